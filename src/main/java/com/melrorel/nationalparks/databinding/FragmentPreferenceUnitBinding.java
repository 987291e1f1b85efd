/*
 * Binds the fragment_preference_unit layout, rooted at a LinearLayout, to three RadioGroups, so
 * callers can read or set their checked options directly. inflate builds the tree and calls bind.
 * bind checks the groups in the order day, distance, temperature, and throws naming the first one
 * absent.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class FragmentPreferenceUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id day_rg; unlike the other two groups, its id ends in rg rather than group.
   */
  @NonNull
  public final RadioGroup dayRg;

  @NonNull
  public final RadioGroup distanceGroup;

  /**
   * Same view as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout preferencesUnits;

  @NonNull
  public final RadioGroup tempGroup;

  private FragmentPreferenceUnitBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup dayRg, @NonNull RadioGroup distanceGroup,
      @NonNull LinearLayout preferencesUnits, @NonNull RadioGroup tempGroup) {
    this.rootView = rootView;
    this.dayRg = dayRg;
    this.distanceGroup = distanceGroup;
    this.preferencesUnits = preferencesUnits;
    this.tempGroup = tempGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferenceUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does, after inflation, and needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentPreferenceUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preference_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for both casts to succeed.
   */
  @NonNull
  public static FragmentPreferenceUnitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.day_rg;
      RadioGroup dayRg = ViewBindings.findChildViewById(rootView, id);
      if (dayRg == null) {
        break missingId;
      }

      id = R.id.distance_group;
      RadioGroup distanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (distanceGroup == null) {
        break missingId;
      }

      // No id update for the root alias, so a failure at temp_group is reported under temp_group,
      // not under this field.
      LinearLayout preferencesUnits = (LinearLayout) rootView;

      id = R.id.temp_group;
      RadioGroup tempGroup = ViewBindings.findChildViewById(rootView, id);
      if (tempGroup == null) {
        break missingId;
      }

      // Runs only when all three RadioGroups were found.
      return new FragmentPreferenceUnitBinding((LinearLayout) rootView, dayRg, distanceGroup,
          preferencesUnits, tempGroup);
    }
    // Builds the readable resource name of whichever group was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
