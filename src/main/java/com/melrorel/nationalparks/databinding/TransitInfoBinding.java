/*
 * Binds the transit_info layout, a LinearLayout holding a TranslateButton and two
 * TypefacedTextViews, to final public fields. inflate builds the tree and may add it to a parent,
 * then hands it to bind. bind resolves each child by ID in a fixed order and returns the filled
 * instance. It stops at the first absent child and throws a NullPointerException whose message
 * carries that child's resource name.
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

public final class TransitInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslateButton bTranslate;

  @NonNull
  public final TypefacedTextView openDirection;

  @NonNull
  public final TypefacedTextView webPage;

  /**
   * The constructor is private, so instances come only from bind after every child has been found,
   * and the fields are never null.
   */
  private TransitInfoBinding(@NonNull LinearLayout rootView, @NonNull TranslateButton bTranslate,
      @NonNull TypefacedTextView openDirection, @NonNull TypefacedTextView webPage) {
    this.rootView = rootView;
    this.bTranslate = bTranslate;
    this.openDirection = openDirection;
    this.webPage = webPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout attributes have no container to take LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater does not add the root a second time.
    View root = inflater.inflate(R.layout.transit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run b_translate, open_direction, then web_page. A layout missing both open_direction
    // and web_page names only open_direction in the error.
    missingId: {
      id = R.id.b_translate;
      TranslateButton bTranslate = ViewBindings.findChildViewById(rootView, id);
      if (bTranslate == null) {
        break missingId;
      }

      id = R.id.open_direction;
      TypefacedTextView openDirection = ViewBindings.findChildViewById(rootView, id);
      if (openDirection == null) {
        break missingId;
      }

      id = R.id.web_page;
      TypefacedTextView webPage = ViewBindings.findChildViewById(rootView, id);
      if (webPage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here instead of the missing-view exception.
      return new TransitInfoBinding((LinearLayout) rootView, bTranslate, openDirection, webPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
