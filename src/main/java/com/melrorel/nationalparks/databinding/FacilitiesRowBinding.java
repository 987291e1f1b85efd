/*
 * Gives typed access to the facilities_row layout, whose LinearLayout root holds a distance text,
 * an image, an item number and a name. The inflate overloads inflate the tree and pass it to bind.
 * bind finds the four child views by id and stores the root in both rootView and dreamRow. It
 * throws a NullPointerException naming the first missing id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.AutoResizeTextView;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FacilitiesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoResizeTextView distance;

  /**
   * The same object as rootView, since bind takes it from the root directly instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout dreamRow;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final TypefacedTextView itemNumber;

  @NonNull
  public final TypefacedTextView name;

  private FacilitiesRowBinding(@NonNull LinearLayout rootView,
      @NonNull AutoResizeTextView distance, @NonNull LinearLayout dreamRow,
      @NonNull ResourceImageView image, @NonNull TypefacedTextView itemNumber,
      @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.distance = distance;
    this.dreamRow = dreamRow;
    this.image = image;
    this.itemNumber = itemNumber;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilitiesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilitiesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params, and the root is attached only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.facilities_row, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilitiesRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // On a break, id names the view that failed, and the later lookups are skipped.
    missingId: {
      id = R.id.distance;
      AutoResizeTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and would never find the root, so
      // the root is cast and used here, and id is not changed.
      LinearLayout dreamRow = (LinearLayout) rootView;

      id = R.id.image;
      ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_number;
      TypefacedTextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both casts fail with ClassCastException if the inflated root is not a LinearLayout.
      return new FacilitiesRowBinding((LinearLayout) rootView, distance, dreamRow, image,
          itemNumber, name);
    }
    // The message uses the full resource name, e.g. com.melrorel.nationalparks:id/item_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
