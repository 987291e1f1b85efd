/*
 * Binds the chat_detail_other_message_row layout: a FrameLayout root holding the text and a user
 * image inside a card. Both inflate overloads end in bind, which checks these three children in
 * field order and throws on the first one missing. It uses the same ids as the my-message row but
 * has no progress or error views.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ChatDetailOtherMessageRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView text;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final CardView userImgCardview;

  private ChatDetailOtherMessageRowBinding(@NonNull FrameLayout rootView,
      @NonNull TypefacedTextView text, @NonNull AppCompatImageView userImage,
      @NonNull CardView userImgCardview) {
    this.rootView = rootView;
    this.text = text;
    this.userImage = userImage;
    this.userImgCardview = userImgCardview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDetailOtherMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDetailOtherMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so the row returned is always this layout's root.
    View root = inflater.inflate(R.layout.chat_detail_other_message_row, parent, false);
    // Calls addView on parent, so parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDetailOtherMessageRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each search, so if user_image is missing the error names
    // R.id.user_image and the text view found before it is discarded.
    missingId: {
      id = R.id.text;
      TypefacedTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      // Throws ClassCastException if the root is not a FrameLayout, even when all children are
      // present.
      return new ChatDetailOtherMessageRowBinding((FrameLayout) rootView, text, userImage,
          userImgCardview);
    }
    // Turns the numeric id into its package:type/entry name so the message says which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
