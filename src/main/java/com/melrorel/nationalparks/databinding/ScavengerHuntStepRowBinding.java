/*
 * Wraps the scavenger_hunt_step_row layout, a LinearLayout root with two ImageViews and two
 * TypefacedTextViews, in one object with a final field per view. The inflate overloads inflate the
 * layout and pass its root to bind, which finds icon, mask, name and points by id in that order
 * and throws naming the first one absent. The root is exposed twice, through getRoot and through
 * the scavengerHuntStepRow field.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ScavengerHuntStepRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedTextView points;

  /**
   * Holds the same object as rootView; it is the root itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout scavengerHuntStepRow;

  private ScavengerHuntStepRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView mask, @NonNull TypefacedTextView name, @NonNull TypefacedTextView points,
      @NonNull LinearLayout scavengerHuntStepRow) {
    this.rootView = rootView;
    this.icon = icon;
    this.mask = mask;
    this.name = name;
    this.points = points;
    this.scavengerHuntStepRow = scavengerHuntStepRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScavengerHuntStepRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScavengerHuntStepRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view, so root is always the row itself; a true
    // attachToParent needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.scavenger_hunt_step_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScavengerHuntStepRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.points;
      TypefacedTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // No lookup is done for this field: the root is cast and reused, so it can never be the
      // reported missing id, but a root that is not a LinearLayout throws ClassCastException.
      LinearLayout scavengerHuntStepRow = (LinearLayout) rootView;

      return new ScavengerHuntStepRowBinding((LinearLayout) rootView, icon, mask, name, points,
          scavengerHuntStepRow);
    }
    // For example, with icon present but mask missing, the search stops at mask, so id is
    // R.id.mask and the message carries its full package:id/mask name; name and points are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
