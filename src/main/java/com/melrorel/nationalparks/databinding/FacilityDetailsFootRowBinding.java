/*
 * Wraps the foot row of facility details: a vertical LinearLayout root holding a description text
 * view and a translate button. Inflate builds the tree and hands it to bind, which checks both
 * children before constructing the binding. A missing child ends in a NullPointerException naming
 * that child's resource.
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
import com.melrorel.component.translate.TranslateButton;
import com.melrorel.nationalparks.R;

public final class FacilityDetailsFootRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView desc;

  @NonNull
  public final TranslateButton translateBtn;

  /**
   * Private, so every instance comes from bind with both children already checked.
   */
  private FacilityDetailsFootRowBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView desc, @NonNull TranslateButton translateBtn) {
    this.rootView = rootView;
    this.desc = desc;
    this.translateBtn = translateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityDetailsFootRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityDetailsFootRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching happens below only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.facility_details_foot_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityDetailsFootRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.desc;
      TypefacedTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.translate_btn;
      TranslateButton translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new FacilityDetailsFootRowBinding((LinearLayout) rootView, desc, translateBtn);
    }
    // If desc exists but translate_btn does not, id was last set to R.id.translate_btn, so that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
