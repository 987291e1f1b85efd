/*
 * Binds the dream_directions_dialog layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up six required children by id in a fixed order. bind
 * constructs the instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id it could not find. Each instance keeps final references
 * into one inflated tree.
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

public final class DreamDirectionsDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the root to ConstraintLayout, so a
   * layout with a different root type fails with a ClassCastException.
   */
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

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TypefacedTextView rightButton;

  private DreamDirectionsDialogBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is
   * returned detached.
   */
  @NonNull
  public static DreamDirectionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then calls addView itself, so the parent only supplies
   * layout params and the returned view is the layout root, not the parent. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DreamDirectionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dream_directions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamDirectionsDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the failing id. For example,
    // if guideline3 and header are found but imageView5 is not, the message ends with imageView5's
    // resource name.
    int id;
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

      return new DreamDirectionsDialogBinding((ConstraintLayout) rootView, guideline3, header,
          imageView5, leftButton, optionList, rightButton);
    }
    // getResourceName turns the int id into its package:type/entry form, which gives a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
