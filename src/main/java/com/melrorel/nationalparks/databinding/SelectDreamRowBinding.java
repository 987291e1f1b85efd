/*
 * Binds one row of the select_dream_row layout: a check image, a main image and a name text view
 * inside a LinearLayout root. inflate creates the row and hands it to bind. bind resolves check,
 * image and name in that order and throws on the first one that is absent.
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

public final class SelectDreamRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TypefacedTextView name;

  private SelectDreamRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView check,
      @NonNull AppCompatImageView image, @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.check = check;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDreamRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout_ attributes are dropped, so list rows normally go
    // through the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDreamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the returned view is the row itself; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.select_dream_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDreamRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check;
      // check and image are both AppCompatImageView and are told apart only by their ids, so
      // swapping the ids in the layout would swap the fields silently.
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A LinearLayout root is required by the cast, which runs only after all three children are
      // found.
      return new SelectDreamRowBinding((LinearLayout) rootView, check, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
