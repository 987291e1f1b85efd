/*
 * Binds the new_trip_detail_dream_row layout. Its LinearLayout root contains a CardView with the
 * id new_trip_detail_dream_row, three AppCompatImageViews (delete_button, drag_handle, image) and
 * three TypefacedTextViews (name_b, name_r, name_v). bind finds all seven children by id in that
 * order and returns a binding only if each one is present; otherwise it throws for the first id
 * not found. inflate builds the layout from XML and delegates to bind, so both entry points apply
 * the same checks.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class NewTripDetailDreamRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatImageView dragHandle;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TypefacedTextView nameB;

  @NonNull
  public final TypefacedTextView nameR;

  @NonNull
  public final TypefacedTextView nameV;

  /**
   * Unlike the root, this CardView is found as a descendant by its own id, so it is a separate
   * view from rootView.
   */
  @NonNull
  public final CardView newTripDetailDreamRow;

  private NewTripDetailDreamRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView deleteButton, @NonNull AppCompatImageView dragHandle,
      @NonNull AppCompatImageView image, @NonNull TypefacedTextView nameB,
      @NonNull TypefacedTextView nameR, @NonNull TypefacedTextView nameV,
      @NonNull CardView newTripDetailDreamRow) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.dragHandle = dragHandle;
    this.image = image;
    this.nameB = nameB;
    this.nameR = nameR;
    this.nameV = nameV;
    this.newTripDetailDreamRow = newTripDetailDreamRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTripDetailDreamRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTripDetailDreamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive LayoutParams; the view is attached below only when
    // attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.new_trip_detail_dream_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTripDetailDreamRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // A failed lookup breaks out with id still set to the missing view. For example, if
    // delete_button and drag_handle exist but image does not, the error names image, and name_b,
    // name_r, name_v and the CardView are never searched.
    missingId: {
      id = R.id.delete_button;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      AppCompatImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_b;
      TypefacedTextView nameB = ViewBindings.findChildViewById(rootView, id);
      if (nameB == null) {
        break missingId;
      }

      id = R.id.name_r;
      TypefacedTextView nameR = ViewBindings.findChildViewById(rootView, id);
      if (nameR == null) {
        break missingId;
      }

      id = R.id.name_v;
      TypefacedTextView nameV = ViewBindings.findChildViewById(rootView, id);
      if (nameV == null) {
        break missingId;
      }

      id = R.id.new_trip_detail_dream_row;
      // findChildViewById matches only below rootView, so this id has to sit on a descendant, not
      // on the root LinearLayout.
      CardView newTripDetailDreamRow = ViewBindings.findChildViewById(rootView, id);
      if (newTripDetailDreamRow == null) {
        break missingId;
      }

      return new NewTripDetailDreamRowBinding((LinearLayout) rootView, deleteButton, dragHandle,
          image, nameB, nameR, nameV, newTripDetailDreamRow);
    }
    // The stored id is expanded into its full resource name, and that name is carried by the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
