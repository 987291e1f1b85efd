/*
 * A list row for the add-friend entry: bind sets a fixed view id and attaches the click listener
 * given at construction.
 */
package com.melrorel.adapters.friends;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;

public class AddFriendViewHolder  extends RecyclerView.ViewHolder {

    private View.OnClickListener onClickListener;

    public AddFriendViewHolder(@NonNull View itemView, final View.OnClickListener onClickListener) {
        super(itemView);
        this.onClickListener = onClickListener;
    }

    public void bind() {
        // The fixed id lets a listener shared with other rows recognise this one through getId().
        itemView.setId(R.id.list_add_friend_section);
        itemView.setOnClickListener(onClickListener);
    }
}
