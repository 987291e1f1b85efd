/*
 * Binds the tour_desc_row layout, a LinearLayout root containing a TranslateButton, bTranslate,
 * and two TypefacedTextView children, descriptionText and headerText. inflate turns the layout
 * into views and passes the root to bind. bind resolves b_translate, description_text and
 * header_text in that order and returns a binding only when all three exist. Any absence ends in a
 * NullPointerException carrying that view's resource name.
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

public final class TourDescRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslateButton bTranslate;

  @NonNull
  public final TypefacedTextView descriptionText;

  @NonNull
  public final TypefacedTextView headerText;

  private TourDescRowBinding(@NonNull LinearLayout rootView, @NonNull TranslateButton bTranslate,
      @NonNull TypefacedTextView descriptionText, @NonNull TypefacedTextView headerText) {
    this.rootView = rootView;
    this.bTranslate = bTranslate;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourDescRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is created detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourDescRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the row rather than the parent relies on attach being false here. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tour_desc_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourDescRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path can report exactly which one broke
      // out of the block.
      id = R.id.b_translate;
      TranslateButton bTranslate = ViewBindings.findChildViewById(rootView, id);
      if (bTranslate == null) {
        break missingId;
      }

      id = R.id.description_text;
      TypefacedTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TypefacedTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root element is not a LinearLayout.
      return new TourDescRowBinding((LinearLayout) rootView, bTranslate, descriptionText,
          headerText);
    }
    // Only reached by a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
