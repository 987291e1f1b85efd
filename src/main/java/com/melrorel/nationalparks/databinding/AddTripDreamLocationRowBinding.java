/*
 * Binds the views of the add_trip_dream_location_row layout, whose root is a FrameLayout, to typed
 * final fields. inflate produces that root and hands it to bind. bind looks up three required
 * children by id and returns a binding only when all three are found. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class AddTripDreamLocationRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView bigName;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TypefacedTextView smallName;

  private AddTripDreamLocationRowBinding(@NonNull FrameLayout rootView,
      @NonNull TypefacedTextView bigName, @NonNull ImageView checkIcon,
      @NonNull TypefacedTextView smallName) {
    this.rootView = rootView;
    this.bigName = bigName;
    this.checkIcon = checkIcon;
    this.smallName = smallName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTripDreamLocationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTripDreamLocationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself. It is attached to parent
    // afterwards only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.add_trip_dream_location_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTripDreamLocationRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order big_name, check_icon, small_name, so if big_name and small_name
    // are both absent, only big_name is reported.
    missingId: {
      id = R.id.big_name;
      TypefacedTextView bigName = ViewBindings.findChildViewById(rootView, id);
      if (bigName == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.small_name;
      TypefacedTextView smallName = ViewBindings.findChildViewById(rootView, id);
      if (smallName == null) {
        break missingId;
      }

      // This cast requires the bound view to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new AddTripDreamLocationRowBinding((FrameLayout) rootView, bigName, checkIcon,
          smallName);
    }
    // id still holds the last id that was tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
