/*
 * Binds the dream_fragment_name_section layout: its ConstraintLayout root, three text views, and
 * an included star-rating layout wrapped in its own StarsBinding. bind looks up each child in
 * order, then hands the rating_bar view to StarsBinding.bind so that the nested binding resolves
 * its own children. The object is built only when both steps succeed, and a missing view ends in a
 * NullPointerException.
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

import com.melrorel.nationalparks.R;

public final class DreamFragmentNameSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionVerb;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatTextView dreamName;

  /**
   * A nested binding rather than a view; its root is the view found under rating_bar, and its
   * fields reach the children of that included layout.
   */
  @NonNull
  public final StarsBinding ratingBar;

  private DreamFragmentNameSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionVerb, @NonNull AppCompatTextView distance,
      @NonNull AppCompatTextView dreamName, @NonNull StarsBinding ratingBar) {
    this.rootView = rootView;
    this.actionVerb = actionVerb;
    this.distance = distance;
    this.dreamName = dreamName;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamFragmentNameSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamFragmentNameSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment follows through addView, so true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.dream_fragment_name_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamFragmentNameSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_verb;
      AppCompatTextView actionVerb = ViewBindings.findChildViewById(rootView, id);
      if (actionVerb == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.dream_name;
      AppCompatTextView dreamName = ViewBindings.findChildViewById(rootView, id);
      if (dreamName == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // Fetched as a plain View because only its id is checked here; its concrete type and
      // children are left to StarsBinding.bind.
      View ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }
      // Runs only after the three text views are found, so any failure raised inside
      // StarsBinding.bind surfaces from this call rather than from the labeled block's throw.
      StarsBinding binding_ratingBar = StarsBinding.bind(ratingBar);

      return new DreamFragmentNameSectionBinding((ConstraintLayout) rootView, actionVerb, distance,
          dreamName, binding_ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
