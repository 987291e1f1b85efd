/*
 * Binds the dream_fragment_info_section layout: a ConstraintLayout root that also serves as
 * dreamFrInfoSection, plus a header text and a LinearLayout container. inflate creates the tree
 * and hands it to bind. bind casts the root first, then looks up header and view_conteiner by id,
 * and throws a NullPointerException naming the first missing one.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class DreamFragmentInfoSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout dreamFrInfoSection;

  @NonNull
  public final AppCompatTextView header;

  /**
   * LinearLayout found by the view_conteiner id.
   */
  @NonNull
  public final LinearLayout viewConteiner;

  private DreamFragmentInfoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dreamFrInfoSection, @NonNull AppCompatTextView header,
      @NonNull LinearLayout viewConteiner) {
    this.rootView = rootView;
    this.dreamFrInfoSection = dreamFrInfoSection;
    this.header = header;
    this.viewConteiner = viewConteiner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamFragmentInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static DreamFragmentInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dream_fragment_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamFragmentInfoSectionBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root of the wrong type therefore fails with
    // ClassCastException even when both children exist, and before any missing-id check.
    ConstraintLayout dreamFrInfoSection = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // findChildViewById searches only below the root, so header must be a descendant, not the
      // root itself.
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.view_conteiner;
      LinearLayout viewConteiner = ViewBindings.findChildViewById(rootView, id);
      if (viewConteiner == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so getRoot and
      // dreamFrInfoSection return the same view.
      return new DreamFragmentInfoSectionBinding((ConstraintLayout) rootView, dreamFrInfoSection,
          header, viewConteiner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
