/*
 * Binds a dialog layout rooted in a ConstraintLayout to six children: a Guideline, an
 * AppCompatTextView, an AppCompatImageView, two TypefacedTextViews and a RecyclerView. Either
 * inflate overload inflates the layout and hands its root to bind. bind resolves the ids in a
 * fixed order and returns a binding only when every one is found; otherwise it throws naming the
 * first absent id. Even the Guideline, an invisible ConstraintLayout helper, must be present or
 * binding fails.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FilterOptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final TypefacedTextView leftButton;

  /**
   * The binding only exposes this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TypefacedTextView rightButton;

  private FilterOptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull AppCompatTextView header,
      @NonNull AppCompatImageView imageView5, @NonNull TypefacedTextView leftButton,
      @NonNull RecyclerView optionList, @NonNull TypefacedTextView rightButton) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.header = header;
    this.imageView5 = imageView5;
    this.leftButton = leftButton;
    this.optionList = optionList;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and no container builds its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below attaches instead, so a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.filter_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionDialogBinding bind(@NonNull View rootView) {
    int id;
    // For example, with guideline3 and header present but imageView5 missing, the block breaks
    // while id equals R.id.imageView5, and the later ids are never looked up.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.left_button;
      TypefacedTextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.option_list;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.right_button;
      TypefacedTextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new FilterOptionDialogBinding((ConstraintLayout) rootView, guideline3, header,
          imageView5, leftButton, optionList, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
