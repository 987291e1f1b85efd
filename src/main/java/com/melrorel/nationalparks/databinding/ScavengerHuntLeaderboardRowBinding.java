/*
 * Wraps the scavenger_hunt_leaderboard_row layout, a LinearLayout root with four required
 * TypefacedTextViews: name, points, position and steps. inflate builds the tree and passes it to
 * bind, which looks the four up in that order and returns a binding holding them with the root. If
 * any lookup fails, bind throws a NullPointerException naming the first missing id.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ScavengerHuntLeaderboardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedTextView points;

  @NonNull
  public final TypefacedTextView position;

  @NonNull
  public final TypefacedTextView steps;

  private ScavengerHuntLeaderboardRowBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView name, @NonNull TypefacedTextView points,
      @NonNull TypefacedTextView position, @NonNull TypefacedTextView steps) {
    this.rootView = rootView;
    this.name = name;
    this.points = points;
    this.position = position;
    this.steps = steps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScavengerHuntLeaderboardRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from the eventual container are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScavengerHuntLeaderboardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scavenger_hunt_leaderboard_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScavengerHuntLeaderboardRowBinding bind(@NonNull View rootView) {
    
    // Updated before every lookup. For example, if name and points are found but position is not,
    // the block is left with id equal to R.id.position, and the message names position even if
    // steps is missing too.
    int id;
    missingId: {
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

      id = R.id.position;
      TypefacedTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.steps;
      TypefacedTextView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      // All four views are non-null here, and the root must be a LinearLayout for this cast to
      // succeed.
      return new ScavengerHuntLeaderboardRowBinding((LinearLayout) rootView, name, points, position,
          steps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
