/*
 * Binds pin_info_row, a LinearLayout row holding an arrow ImageView, a name text view and a pin
 * image. The inflate methods create the row, optionally add it to a parent, and pass it to bind.
 * bind resolves the three children and constructs the holder, and throws instead if any id is
 * absent.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class PinInfoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final ResourceImageView pin;

  private PinInfoRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TypefacedTextView name, @NonNull ResourceImageView pin) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.name = name;
    this.pin = pin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no container is known yet; the row is returned detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the row itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.pin_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinInfoRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // arrow is checked before name and pin, so when all three are missing the message names
      // arrow.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pin;
      ResourceImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // Fails with ClassCastException if the row's root is not a LinearLayout.
      return new PinInfoRowBinding((LinearLayout) rootView, arrow, name, pin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
