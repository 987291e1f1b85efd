/*
 * Wraps one facility category row: a ConstraintLayout root holding an icon and a name label,
 * exposed as typed fields. Callers either call inflate, which builds the tree and hands it to
 * bind, or call bind on a tree they already hold. Bind resolves every child before an instance
 * exists, so a returned binding never carries a null field.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.nationalparks.R;

public final class FacilityCategoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ResourceImageView facilityCategoryIcon;

  @NonNull
  public final AppCompatTextView facilityCategoryName;

  /**
   * The constructor is private, so bind is the only route to an instance and every argument has
   * already passed its null check.
   */
  private FacilityCategoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResourceImageView facilityCategoryIcon,
      @NonNull AppCompatTextView facilityCategoryName) {
    this.rootView = rootView;
    this.facilityCategoryIcon = facilityCategoryIcon;
    this.facilityCategoryName = facilityCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters and the root is
    // added by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.facility_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityCategoryRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.facility_category_icon;
      ResourceImageView facilityCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (facilityCategoryIcon == null) {
        break missingId;
      }

      id = R.id.facility_category_name;
      AppCompatTextView facilityCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (facilityCategoryName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a ConstraintLayout.
      return new FacilityCategoryRowBinding((ConstraintLayout) rootView, facilityCategoryIcon,
          facilityCategoryName);
    }
    // Only a break reaches here, so id still holds the last id tried; if the icon is found but the
    // name is absent, the message names facility_category_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
