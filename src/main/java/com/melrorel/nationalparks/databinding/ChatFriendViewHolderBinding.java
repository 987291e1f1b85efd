/*
 * Binds the chat_friend_view_holder layout: a user name, email, image inside a card and a check
 * icon under a ConstraintLayout root. The inflate overloads build the row and pass it to bind,
 * which also exposes the root itself as a second field before looking up the five children in
 * order and throwing on the first one missing.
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

public final class ChatFriendViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, set from the root by bind and not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout chatFriendViewHolder;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatTextView userEmail;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final CardView userImgCardview;

  @NonNull
  public final AppCompatTextView userName;

  private ChatFriendViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatFriendViewHolder, @NonNull AppCompatImageView checkIcon,
      @NonNull AppCompatTextView userEmail, @NonNull AppCompatImageView userImage,
      @NonNull CardView userImgCardview, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.chatFriendViewHolder = chatFriendViewHolder;
    this.checkIcon = checkIcon;
    this.userEmail = userEmail;
    this.userImage = userImage;
    this.userImgCardview = userImgCardview;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFriendViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFriendViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by hand so that bind sees this
    // row and not the parent.
    View root = inflater.inflate(R.layout.chat_friend_view_holder, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFriendViewHolderBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before a missing child could be reported.
    ConstraintLayout chatFriendViewHolder = (ConstraintLayout) rootView;

    int id;
    // Because each id is stored before its lookup, a missing user_name with every other child
    // present leaves id as R.id.user_name, and the exception names it.
    missingId: {
      id = R.id.check_icon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.user_email;
      AppCompatTextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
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

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast again here; it passed the earlier cast, so this one cannot fail.
      return new ChatFriendViewHolderBinding((ConstraintLayout) rootView, chatFriendViewHolder,
          checkIcon, userEmail, userImage, userImgCardview, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
