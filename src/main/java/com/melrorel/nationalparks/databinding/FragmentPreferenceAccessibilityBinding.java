/*
 * Binds the fragment_preference_accessibility layout, rooted at a ConstraintLayout, to a
 * description text, a label and a large-font switch. The inflate overloads produce the tree and
 * defer to bind. bind checks the three children in order, then builds the holder with the root
 * also exposed as preferencesAccessibility.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.component.switchbutton.SwitchButton;
import com.melrorel.nationalparks.R;

public final class FragmentPreferenceAccessibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedTextView description;

  @NonNull
  public final TypefacedTextView label;

  @NonNull
  public final SwitchButton largeFont;

  /**
   * Alias of rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout preferencesAccessibility;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private FragmentPreferenceAccessibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedTextView description, @NonNull TypefacedTextView label,
      @NonNull SwitchButton largeFont, @NonNull ConstraintLayout preferencesAccessibility) {
    this.rootView = rootView;
    this.description = description;
    this.label = label;
    this.largeFont = largeFont;
    this.preferencesAccessibility = preferencesAccessibility;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferenceAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is deferred to addView after inflation, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentPreferenceAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preference_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentPreferenceAccessibilityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id always tracks the lookup in progress, so after a break it identifies the absent view,
      // for example large_font when only description and label exist.
      id = R.id.description;
      TypefacedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.label;
      TypefacedTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.large_font;
      SwitchButton largeFont = ViewBindings.findChildViewById(rootView, id);
      if (largeFont == null) {
        break missingId;
      }

      // Placed after the lookups, so a root of the wrong type is caught only once all three
      // children are found.
      ConstraintLayout preferencesAccessibility = (ConstraintLayout) rootView;

      return new FragmentPreferenceAccessibilityBinding((ConstraintLayout) rootView, description,
          label, largeFont, preferencesAccessibility);
    }
    // Resolves the numeric id to its resource name so the failure message reads as a layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
