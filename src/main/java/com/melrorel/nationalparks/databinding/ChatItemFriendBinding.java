/*
 * Binds the chat_item_friend layout: a message card, its text and a user image under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the three children in
 * field order and throws, naming the first one missing. Its fields and types match
 * ChatItemUserBinding; only the layout resource differs.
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

public final class ChatItemFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView messageBox;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatImageView userImage;

  private ChatItemFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView messageBox, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatImageView userImage) {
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
  public static ChatItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind always receives the row root; attaching, if asked for,
    // follows by hand.
    View root = inflater.inflate(R.layout.chat_item_friend, parent, false);
    // Needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemFriendBinding bind(@NonNull View rootView) {
    int id;
    // If message_text is absent, the block breaks with id still set to R.id.message_text, and the
    // already found message_box is discarded.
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

      // Throws ClassCastException when the root is not a ConstraintLayout, even with every child
      // present.
      return new ChatItemFriendBinding((ConstraintLayout) rootView, messageBox, messageText,
          userImage);
    }
    // Only a break reaches this line; getResourceName gives the package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
