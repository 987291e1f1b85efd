/*
 * Binds the trail_step_counter_map_fragment layout, a ConstraintLayout root holding an activate
 * button, a FrameLayout map container, a MapWrapperLayout, and four text views. It keeps the seven
 * children as final fields. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, and call bind. bind resolves the seven ids in a fixed order and either returns
 * a binding with every field non-null or throws, naming the first absent id. Instances hold no
 * state beyond these view references.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.MapWrapperLayout;
import com.melrorel.nationalparks.R;

public final class TrailStepCounterMapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton activate;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MapWrapperLayout mapWrapper;

  @NonNull
  public final AppCompatTextView soFarToday;

  @NonNull
  public final AppCompatTextView thisWeek;

  @NonNull
  public final AppCompatTextView totalDistance;

  @NonNull
  public final AppCompatTextView totalSteps;

  /**
   * Private so that bind, after confirming every view exists, is the only path that creates an
   * instance.
   */
  private TrailStepCounterMapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton activate, @NonNull FrameLayout mapContainer,
      @NonNull MapWrapperLayout mapWrapper, @NonNull AppCompatTextView soFarToday,
      @NonNull AppCompatTextView thisWeek, @NonNull AppCompatTextView totalDistance,
      @NonNull AppCompatTextView totalSteps) {
    this.rootView = rootView;
    this.activate = activate;
    this.mapContainer = mapContainer;
    this.mapWrapper = mapWrapper;
    this.soFarToday = soFarToday;
    this.thisWeek = thisWeek;
    this.totalDistance = totalDistance;
    this.totalSteps = totalSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailStepCounterMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailStepCounterMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the ConstraintLayout itself. Attaching is left to
    // the addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.trail_step_counter_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailStepCounterMapFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup a single exit to the error path. id holds whichever id
    // was being sought when a lookup returned null.
    missingId: {
      id = R.id.activate;
      AppCompatButton activate = ViewBindings.findChildViewById(rootView, id);
      if (activate == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_wrapper;
      MapWrapperLayout mapWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mapWrapper == null) {
        break missingId;
      }

      id = R.id.so_far_today;
      AppCompatTextView soFarToday = ViewBindings.findChildViewById(rootView, id);
      if (soFarToday == null) {
        break missingId;
      }

      id = R.id.this_week;
      AppCompatTextView thisWeek = ViewBindings.findChildViewById(rootView, id);
      if (thisWeek == null) {
        break missingId;
      }

      id = R.id.total_distance;
      AppCompatTextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.total_steps;
      AppCompatTextView totalSteps = ViewBindings.findChildViewById(rootView, id);
      if (totalSteps == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new TrailStepCounterMapFragmentBinding((ConstraintLayout) rootView, activate,
          mapContainer, mapWrapper, soFarToday, thisWeek, totalDistance, totalSteps);
    }
    // For example, if total_distance is absent, the lookups for activate through this_week
    // succeed, the break leaves id at R.id.total_distance, and the message ends in
    // id/total_distance. total_steps is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
