/*
 * Binds the fragment_preference_personal_settings layout, rooted at a LinearLayout, to four
 * settings switches, two text views and a ConstraintLayout section. The inflate overloads create
 * the tree and call bind. bind looks up the seven children in a fixed order and throws, naming the
 * first one absent; otherwise it builds the holder. personalSettings and getRoot give the same
 * root view, while userProfile is a separate child found by id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.component.switchbutton.SwitchButton;
import com.melrorel.nationalparks.R;

public final class FragmentPreferencePersonalSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton displayMyProfile;

  @NonNull
  public final SwitchButton hideVisitedPlaces;

  /**
   * Alias of rootView, filled by cast rather than lookup; it and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout personalSettings;

  @NonNull
  public final SwitchButton showMyEmail;

  @NonNull
  public final SwitchButton unreviewedDreams;

  @NonNull
  public final TypefacedTextView unreviewedDreamsDesc;

  @NonNull
  public final TypefacedTextView unreviewedDreamsHeader;

  @NonNull
  public final ConstraintLayout userProfile;

  /**
   * Private, so every instance has passed bind's seven null checks and its root cast.
   */
  private FragmentPreferencePersonalSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton displayMyProfile, @NonNull SwitchButton hideVisitedPlaces,
      @NonNull LinearLayout personalSettings, @NonNull SwitchButton showMyEmail,
      @NonNull SwitchButton unreviewedDreams, @NonNull TypefacedTextView unreviewedDreamsDesc,
      @NonNull TypefacedTextView unreviewedDreamsHeader, @NonNull ConstraintLayout userProfile) {
    this.rootView = rootView;
    this.displayMyProfile = displayMyProfile;
    this.hideVisitedPlaces = hideVisitedPlaces;
    this.personalSettings = personalSettings;
    this.showMyEmail = showMyEmail;
    this.unreviewedDreams = unreviewedDreams;
    this.unreviewedDreamsDesc = unreviewedDreamsDesc;
    this.unreviewedDreamsHeader = unreviewedDreamsHeader;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencePersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, letting parent supply layout params, then calls addView only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentPreferencePersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preference_personal_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Both casts below depend on it, and neither is guarded.
   */
  @NonNull
  public static FragmentPreferencePersonalSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which view the failure names. If display_my_profile and
      // hide_visited_places exist but show_my_email does not, id holds show_my_email when the
      // block exits.
      id = R.id.display_my_profile;
      SwitchButton displayMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (displayMyProfile == null) {
        break missingId;
      }

      id = R.id.hide_visited_places;
      SwitchButton hideVisitedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (hideVisitedPlaces == null) {
        break missingId;
      }

      // The root is not searched for, so id is left unchanged here and still refers to
      // hide_visited_places until the next assignment.
      LinearLayout personalSettings = (LinearLayout) rootView;

      id = R.id.show_my_email;
      SwitchButton showMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (showMyEmail == null) {
        break missingId;
      }

      id = R.id.unreviewed_dreams;
      SwitchButton unreviewedDreams = ViewBindings.findChildViewById(rootView, id);
      if (unreviewedDreams == null) {
        break missingId;
      }

      id = R.id.unreviewed_dreams_desc;
      TypefacedTextView unreviewedDreamsDesc = ViewBindings.findChildViewById(rootView, id);
      if (unreviewedDreamsDesc == null) {
        break missingId;
      }

      id = R.id.unreviewed_dreams_header;
      TypefacedTextView unreviewedDreamsHeader = ViewBindings.findChildViewById(rootView, id);
      if (unreviewedDreamsHeader == null) {
        break missingId;
      }

      // Last lookup; a ConstraintLayout child is required even though the root is a LinearLayout.
      id = R.id.user_profile;
      ConstraintLayout userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // Reached only with all seven children found; the root is passed both as rootView and as
      // personalSettings.
      return new FragmentPreferencePersonalSettingsBinding((LinearLayout) rootView, displayMyProfile,
          hideVisitedPlaces, personalSettings, showMyEmail, unreviewedDreams, unreviewedDreamsDesc,
          unreviewedDreamsHeader, userProfile);
    }
    // Reports the last assigned id by its resource name, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
