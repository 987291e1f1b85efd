/*
 * Binds one friend row in a user list: an image inside a CardView, name and mail texts, and a dots
 * image. inflate expands the layout and passes the root to bind. bind checks the five children in
 * a fixed order and builds the holder, or throws naming the first one absent. The ids user_image
 * and user_img_cardview also occur in the friend-activity row, but each binding searches only its
 * own root, so they do not clash.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class FriendUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dots is only located here. Any click handling on it is set up by the code using this binding.
   */
  @NonNull
  public final AppCompatImageView dots;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final CardView userImgCardview;

  @NonNull
  public final AppCompatTextView userMail;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * The constructor is private and called only from bind after every view was found, so each field
   * is non-null.
   */
  private FriendUserBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView dots,
      @NonNull AppCompatImageView userImage, @NonNull CardView userImgCardview,
      @NonNull AppCompatTextView userMail, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.dots = dots;
    this.userImage = userImage;
    this.userImgCardview = userImgCardview;
    this.userMail = userMail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root lacks parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach. The addView below attaches instead, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.friend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Because checks stop at the first null, a row missing both dots and user_name reports only
      // dots.
      id = R.id.dots;
      AppCompatImageView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.user_image;
      AppCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_img_cardview;
      CardView userImgCardview = ViewBindings.findChildViewById(rootView, id);
      if (userImgCardview == null) {
        break missingId;
      }

      id = R.id.user_mail;
      AppCompatTextView userMail = ViewBindings.findChildViewById(rootView, id);
      if (userMail == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FriendUserBinding((ConstraintLayout) rootView, dots, userImage, userImgCardview,
          userMail, userName);
    }
    // This is reached only via a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
