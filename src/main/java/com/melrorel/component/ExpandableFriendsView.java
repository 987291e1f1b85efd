package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melrorel.entities.UserEntity;

/**
 * The friends strip of a profile, paged by FriendsFragment. expandableOption is told which friend
 * was picked; the "Add friend" entry that leads the first page has id -2.
 */
public class ExpandableFriendsView extends LinearLayout {

    /**
     * onFriendSelected also receives the Add friend entry. Its id is -2, which is not a real
     * user's id.
     */
    public interface expandableOption {
        void onFriendSelected(UserEntity friend);
    }

    public ExpandableFriendsView(Context context) {
        super(context);
    }

    public ExpandableFriendsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableFriendsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
