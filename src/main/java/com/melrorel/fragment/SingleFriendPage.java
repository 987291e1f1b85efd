package com.melrorel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.melrorel.bigisland.R;
import com.melrorel.component.ExpandableFriendsView;
import com.melrorel.entities.UserEntity;
import com.melrorel.nationalparks.databinding.FriendsIconBinding;
import com.melrorel.utils.RESOURCE_RESIZE;

import java.util.ArrayList;

/**
 * One page of FriendsFragment: its (up to six) friends side by side, each an avatar and a name.
 * A tap hands the friend, or the "Add friend" placeholder (id -2), to the option listener.
 */
public class SingleFriendPage extends Fragment {

    private static final int PAGE_SIZE = 6;

    private ExpandableFriendsView.expandableOption optionListener;

    public void setOptionListener(ExpandableFriendsView.expandableOption optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        // The weight sum keeps every cell one sixth wide, so a short last page lines up with the others.
        page.setWeightSum(PAGE_SIZE);
        // The page's friends arrive as a serializable list under "entity". With no arguments or no
        // list, the page is left empty instead of failing.
        ArrayList<UserEntity> friends = getArguments() != null ? (ArrayList<UserEntity>) getArguments().getSerializable("entity") : null;
        if (friends == null)
            return page;
        for (final UserEntity friend : friends) {
            FriendsIconBinding cell = FriendsIconBinding.inflate(inflater, page, false);
            // The "Add friend" placeholder (id -2) is labelled with its first name only. Real
            // friends show their full name.
            cell.name.setText(friend.getId() == -2 ? friend.getFirstName() : friend.getFullName());
            cell.image.setScaleType(RESOURCE_RESIZE.CENTER_CROP).setDrawAsOval(true);
            if (friend.getId() == -2) {
                cell.image.setImageResource(R.drawable.ic_friend_icon);
            } else {
                // The avatar wins over the photo, and the photo is used only when the avatar is
                // null.
                cell.image.setDefaultImage(com.melrorel.nationalparks.R.drawable.np_noavatar)
                        .setImageResource(friend.getAvatar() != null ? friend.getAvatar() : friend.getPhoto());
            }
            cell.getRoot().setOnClickListener(v -> {
                // The listener field is read at tap time, so setOptionListener still takes effect
                // if it is called after the view is built.
                if (optionListener != null)
                    optionListener.onFriendSelected(friend);
            });
            // Width 0 with weight 1 lets the weight sum split the row into equal sixths.
            page.addView(cell.getRoot(), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return page;
    }
}
