/*
 * Finds the five star image views of an inflated stars_small layout and holds them as fields, so a
 * caller sets each star without an id lookup. Both inflate overloads inflate without attaching,
 * add the root to the parent only when asked, and finish in bind. bind insists on all five stars
 * and throws on the first one the layout lacks.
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

import com.melrorel.nationalparks.R;

/**
 * Binding for the stars_small layout: a row of five star images that a rating selects.
 */
public final class StarsSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  private StarsSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root after an unattached inflate keeps root as the layout's own root for bind; a
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.stars_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarsSmallBinding bind(@NonNull View rootView) {
    // The loop fills stars in id order, so index 0 is star1 and index 4 is star5, the order the
    // constructor takes.
    int[] ids = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};
    ImageView[] stars = new ImageView[ids.length];
    for (int i = 0; i < ids.length; i++) {
      stars[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (stars[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        // The message names the resource of the first absent id; later ids are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new StarsSmallBinding((LinearLayout) rootView, stars[0], stars[1], stars[2], stars[3], stars[4]);
  }
}
