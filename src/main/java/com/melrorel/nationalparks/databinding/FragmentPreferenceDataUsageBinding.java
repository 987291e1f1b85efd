/*
 * Binds the fragment_preference_data_usage layout, rooted at a ConstraintLayout, to its single
 * roaming-protection switch and to the root itself under the name dataUsage. Inflation goes
 * through inflate into bind, which does one lookup and throws with the view name if that lookup
 * fails.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.switchbutton.SwitchButton;
import com.melrorel.nationalparks.R;

public final class FragmentPreferenceDataUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by a cast in bind instead of a child search.
   */
  @NonNull
  public final ConstraintLayout dataUsage;

  @NonNull
  public final SwitchButton roamingProtection;

  private FragmentPreferenceDataUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dataUsage, @NonNull SwitchButton roamingProtection) {
    this.rootView = rootView;
    this.dataUsage = dataUsage;
    this.roamingProtection = roamingProtection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferenceDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, then added to parent only on request; a null parent with true
   * fails at addView.
   */
  @NonNull
  public static FragmentPreferenceDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preference_data_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferenceDataUsageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a wrong root type fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout dataUsage = (ConstraintLayout) rootView;

      // The only child lookup; on a break, id is the roaming_protection id.
      id = R.id.roaming_protection;
      SwitchButton roamingProtection = ViewBindings.findChildViewById(rootView, id);
      if (roamingProtection == null) {
        break missingId;
      }

      return new FragmentPreferenceDataUsageBinding((ConstraintLayout) rootView, dataUsage,
          roamingProtection);
    }
    // Turns that id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
