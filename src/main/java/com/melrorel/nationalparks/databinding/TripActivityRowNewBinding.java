/*
 * Binds the trip_activity_row_new layout, whose root is a TwoStateHorizontalScrollView, to typed
 * fields for its children and for the root. Both inflate overloads create the tree and pass it to
 * bind, which callers may also use directly on a recycled view. bind finds the children by ID in a
 * fixed order but takes the scroll view from the root by a cast instead of a lookup. The first
 * child not found makes bind throw an exception naming its resource.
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

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.RoundedFrameLayout;
import com.melrorel.component.TwoStateHorizontalScrollView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TripActivityRowNewBinding implements ViewBinding {
  @NonNull
  private final TwoStateHorizontalScrollView rootView;

  @NonNull
  public final TypefacedTextView addidionalDays;

  @NonNull
  public final TypefacedTextView dates;

  @NonNull
  public final RoundedFrameLayout deleteButton;

  @NonNull
  public final AppCompatImageView dragImage;

  @NonNull
  public final RoundedFrameLayout editButton;

  /**
   * This field refers to the same object as rootView; both are set from the root in bind.
   */
  @NonNull
  public final TwoStateHorizontalScrollView horizontalScrollView;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TypefacedTextView name;

  /**
   * The constructor is private, so instances exist only through bind after every child is found.
   */
  private TripActivityRowNewBinding(@NonNull TwoStateHorizontalScrollView rootView,
      @NonNull TypefacedTextView addidionalDays, @NonNull TypefacedTextView dates,
      @NonNull RoundedFrameLayout deleteButton, @NonNull AppCompatImageView dragImage,
      @NonNull RoundedFrameLayout editButton,
      @NonNull TwoStateHorizontalScrollView horizontalScrollView, @NonNull ResourceImageView image,
      @NonNull LinearLayout mainContent, @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.addidionalDays = addidionalDays;
    this.dates = dates;
    this.deleteButton = deleteButton;
    this.dragImage = dragImage;
    this.editButton = editButton;
    this.horizontalScrollView = horizontalScrollView;
    this.image = image;
    this.mainContent = mainContent;
    this.name = name;
  }

  @Override
  @NonNull
  public TwoStateHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripActivityRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripActivityRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching LayoutParams, leaving the single
    // optional attach to addView below.
    View root = inflater.inflate(R.layout.trip_activity_row_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripActivityRowNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing child in
    // the order addidional_days, dates, delete_button, drag_image, edit_button, image,
    // main_content, name.
    missingId: {
      id = R.id.addidional_days;
      TypefacedTextView addidionalDays = ViewBindings.findChildViewById(rootView, id);
      if (addidionalDays == null) {
        break missingId;
      }

      id = R.id.dates;
      TypefacedTextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.delete_button;
      // deleteButton and editButton are both RoundedFrameLayout; a view under either ID that has
      // another class throws ClassCastException at this assignment.
      RoundedFrameLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.drag_image;
      AppCompatImageView dragImage = ViewBindings.findChildViewById(rootView, id);
      if (dragImage == null) {
        break missingId;
      }

      id = R.id.edit_button;
      RoundedFrameLayout editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // The root view itself is the horizontal scroll view.
      TwoStateHorizontalScrollView horizontalScrollView = (TwoStateHorizontalScrollView) rootView;

      // The scroll view step above changes neither id nor the break path, because a cast of the
      // non-null root either succeeds or throws ClassCastException.
      id = R.id.image;
      ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through horizontalScrollView, as a field, so both
      // references point to one view.
      return new TripActivityRowNewBinding((TwoStateHorizontalScrollView) rootView, addidionalDays,
          dates, deleteButton, dragImage, editButton, horizontalScrollView, image, mainContent,
          name);
    }
    // Builds the message from the resource name of the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
