/*
 * Binds the chat_detail_my_message_row layout: a FrameLayout root holding the text, a user image
 * inside a card, a progress bar and an error icon. The inflate overloads create the row and pass
 * it to bind, which checks the five children in field order and stops at the first one missing.
 * Its text, user_image and user_img_cardview ids match those of the other-message row, and this
 * row adds the progress and error views.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ChatDetailMyMessageRowBinding implements ViewBinding {
  /**
   * Root is a FrameLayout here, unlike the ConstraintLayout of the header row, so getRoot returns
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required like every other child; a layout variant without it cannot be bound.
   */
  @NonNull
  public final AppCompatImageView errorSendingMessage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TypefacedTextView text;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final CardView userImgCardview;

  private ChatDetailMyMessageRowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView errorSendingMessage, @NonNull ProgressBar progress,
      @NonNull TypefacedTextView text, @NonNull AppCompatImageView userImage,
      @NonNull CardView userImgCardview) {
    this.rootView = rootView;
    this.errorSendingMessage = errorSendingMessage;
    this.progress = progress;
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
  public static ChatDetailMyMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDetailMyMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.chat_detail_my_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDetailMyMessageRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order error icon, progress, text, image, card; if both progress and text
    // are absent, the exception names R.id.progress, because the block stops at the first miss.
    missingId: {
      id = R.id.error_sending_message;
      AppCompatImageView errorSendingMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorSendingMessage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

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

      // Casting the root to FrameLayout throws ClassCastException when some other view type is
      // passed to bind.
      return new ChatDetailMyMessageRowBinding((FrameLayout) rootView, errorSendingMessage, progress,
          text, userImage, userImgCardview);
    }
    // Reached only by a break, so id still holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
