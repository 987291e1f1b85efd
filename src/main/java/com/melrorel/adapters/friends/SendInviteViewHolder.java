/*
 * A fixed row that triggers sending an invitation; its view id lets the shared click listener tell
 * it apart from result rows.
 */
package com.melrorel.adapters.friends;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;

public class SendInviteViewHolder extends RecyclerView.ViewHolder {
    public SendInviteViewHolder(View itemView, final View.OnClickListener onClickListener) {
        super(itemView);
        itemView.setId(R.id.send_invitation_btn);
        itemView.setOnClickListener(onClickListener);
    }
}
