/*
 * Binds the add_friend_confirm_dialog layout, whose CardView root holds six required views: a
 * header, a message, an image inside a nested CardView, and two text views for closing and
 * sending. inflate creates the tree and calls bind, which resolves all six ids in order before
 * building the object, so either every field is set or an exception is thrown and nothing is
 * returned.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class AddFriendConfirmDialogBinding implements ViewBinding {
  /**
   * Typed CardView and exposed through getRoot; it is a different object from friendImgConteiner,
   * which is a CardView nested below it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView closeDialog;

  @NonNull
  public final CardView friendImgConteiner;

  @NonNull
  public final AppCompatTextView friendInviMsg;

  @NonNull
  public final AppCompatTextView friendInvitationHeader;

  @NonNull
  public final AppCompatImageView invitationFriendImg;

  @NonNull
  public final AppCompatTextView sendInvitationBtn;

  private AddFriendConfirmDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView closeDialog, @NonNull CardView friendImgConteiner,
      @NonNull AppCompatTextView friendInviMsg, @NonNull AppCompatTextView friendInvitationHeader,
      @NonNull AppCompatImageView invitationFriendImg,
      @NonNull AppCompatTextView sendInvitationBtn) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.friendImgConteiner = friendImgConteiner;
    this.friendInviMsg = friendInviMsg;
    this.friendInvitationHeader = friendInvitationHeader;
    this.invitationFriendImg = invitationFriendImg;
    this.sendInvitationBtn = sendInvitationBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the card root, while attachToRoot false makes
    // inflate return the card itself for bind.
    View root = inflater.inflate(R.layout.add_friend_confirm_dialog, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendConfirmDialogBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first missing view.
    int id;
    // Six lookups in layout-id order; the first null ends the block with id set to that view, so a
    // missing send_invitation_btn is only detected after the other five succeed.
    missingId: {
      id = R.id.close_dialog;
      AppCompatTextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.friend_img_conteiner;
      // Because findChildViewById skips rootView itself, this match must be a CardView below the
      // root card, not the root.
      CardView friendImgConteiner = ViewBindings.findChildViewById(rootView, id);
      if (friendImgConteiner == null) {
        break missingId;
      }

      id = R.id.friend_invi_msg;
      AppCompatTextView friendInviMsg = ViewBindings.findChildViewById(rootView, id);
      if (friendInviMsg == null) {
        break missingId;
      }

      id = R.id.friend_invitation_header;
      AppCompatTextView friendInvitationHeader = ViewBindings.findChildViewById(rootView, id);
      if (friendInvitationHeader == null) {
        break missingId;
      }

      id = R.id.invitation_friend_img;
      AppCompatImageView invitationFriendImg = ViewBindings.findChildViewById(rootView, id);
      if (invitationFriendImg == null) {
        break missingId;
      }

      id = R.id.send_invitation_btn;
      AppCompatTextView sendInvitationBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendInvitationBtn == null) {
        break missingId;
      }

      // The root is cast to CardView; any other root type throws ClassCastException here.
      return new AddFriendConfirmDialogBinding((CardView) rootView, closeDialog, friendImgConteiner,
          friendInviMsg, friendInvitationHeader, invitationFriendImg, sendInvitationBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
