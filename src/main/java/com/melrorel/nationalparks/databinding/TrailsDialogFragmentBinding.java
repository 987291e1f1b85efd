/*
 * Gives typed access to the header, image, option list and two buttons of the
 * trails_dialog_fragment layout, plus its guideline. inflate builds the tree from the layout,
 * optionally adds it to a parent by hand, and passes the root to bind. bind looks up six ids in a
 * fixed order under a ConstraintLayout root. If all are found it returns a binding; otherwise it
 * throws with the name of the first id missing.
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

public final class TrailsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is a required lookup like any visible view, so removing it from the layout makes
   * bind throw even though nothing is drawn for it.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final TypefacedTextView leftButton;

  /**
   * Only the RecyclerView itself is held here; nothing in this class gives it an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TypefacedTextView rightButton;

  /**
   * Private so that instances exist only after bind has found every view, keeping each field
   * non-null.
   */
  private TrailsDialogFragmentBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the root as ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachToRoot false it returns the layout
    // root, which is what bind casts and wraps.
    View root = inflater.inflate(R.layout.trails_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailsDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order is guideline3, header, imageView5, left_button, option_list, right_button; for
    // example, with header and right_button both missing, the message names header only.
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

      // All six views were found; the root cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new TrailsDialogFragmentBinding((ConstraintLayout) rootView, guideline3, header,
          imageView5, leftButton, optionList, rightButton);
    }
    // getResourceName turns the id into its full resource name, so the failure names the view and
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
