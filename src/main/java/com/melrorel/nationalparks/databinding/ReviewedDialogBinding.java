/*
 * Wraps the reviewed_dialog layout, a LinearLayout root holding an image view and a
 * TypefacedTextView, both required. inflate builds the tree and calls bind. bind looks the two
 * views up in order and returns a binding that keeps them with the root, or throws naming the
 * first id not found.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ReviewedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeSmallReviewDialog;

  @NonNull
  public final TypefacedTextView showReviewedDialog;

  private ReviewedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeSmallReviewDialog,
      @NonNull TypefacedTextView showReviewedDialog) {
    this.rootView = rootView;
    this.closeSmallReviewDialog = closeSmallReviewDialog;
    this.showReviewedDialog = showReviewedDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so placing the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reviewed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewedDialogBinding bind(@NonNull View rootView) {
    
    // Tracks the id being looked up. If close_small_review_dialog is found but
    // show_reviewed_dialog is not, the exception names show_reviewed_dialog.
    int id;
    missingId: {
      id = R.id.close_small_review_dialog;
      AppCompatImageView closeSmallReviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeSmallReviewDialog == null) {
        break missingId;
      }

      id = R.id.show_reviewed_dialog;
      TypefacedTextView showReviewedDialog = ViewBindings.findChildViewById(rootView, id);
      if (showReviewedDialog == null) {
        break missingId;
      }

      return new ReviewedDialogBinding((LinearLayout) rootView, closeSmallReviewDialog,
          showReviewedDialog);
    }
    // This is only reached by a break. getResourceName turns the numeric id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
