/*
 * Binds the chat_item_user layout: a message card, its text and a user image under a
 * ConstraintLayout root. Either inflate overload creates the row and calls bind, which checks the
 * three children in field order and throws on the first one missing. Its fields and checks match
 * ChatItemFriendBinding, so each view holder can treat both bindings the same way.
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

public final class ChatItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView messageBox;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatImageView userImage;

  private ChatItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull CardView messageBox,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatImageView userImage) {
    this.rootView = rootView;
    this.messageBox = messageBox;
    this.messageText = messageText;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view passed to bind is this row and not the parent
    // container.
    View root = inflater.inflate(R.layout.chat_item_user, parent, false);
    // When true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemUserBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its search; if user_image alone is missing, the exception names
    // R.id.user_image after both earlier lookups have succeeded.
    missingId: {
      id = R.id.message_box;
      CardView messageBox = ViewBindings.findChildViewById(rootView, id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.user_image;
      AppCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ChatItemUserBinding((ConstraintLayout) rootView, messageBox, messageText,
          userImage);
    }
    // Converts the numeric id into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
