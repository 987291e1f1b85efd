/*
 * Binds the fragment_preferences_privacy layout, rooted at a LinearLayout, to its privacy chooser
 * and to the root again as preferencesPrivacy. inflate passes the tree to bind, which requires the
 * chooser to exist.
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

import com.melrorel.component.CircleOneOptionView;
import com.melrorel.nationalparks.R;

public final class FragmentPreferencesPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching.
   */
  @NonNull
  public final LinearLayout preferencesPrivacy;

  @NonNull
  public final CircleOneOptionView privacy;

  private FragmentPreferencesPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout preferencesPrivacy, @NonNull CircleOneOptionView privacy) {
    this.rootView = rootView;
    this.preferencesPrivacy = preferencesPrivacy;
    this.privacy = privacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added to parent on request, which requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentPreferencesPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preferences_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout; a root that is not a LinearLayout fails at the first
   * cast.
   */
  @NonNull
  public static FragmentPreferencesPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a wrong root type throws ClassCastException,
      // not the missing-view exception.
      LinearLayout preferencesPrivacy = (LinearLayout) rootView;

      // The single lookup; if it fails, the message names privacy.
      id = R.id.privacy;
      CircleOneOptionView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      return new FragmentPreferencesPrivacyBinding((LinearLayout) rootView, preferencesPrivacy,
          privacy);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
