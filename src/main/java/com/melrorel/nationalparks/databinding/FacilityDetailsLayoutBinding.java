/*
 * Wraps the facility details screen: a CoordinatorLayout root with an app bar, a collapsing
 * toolbar, a toolbar, two square images, a name label, a card and a RecyclerView. Inflate builds
 * the tree and hands it to bind, which resolves all eight children in a fixed order. Construction
 * happens only after every lookup succeeds, so each public field is non-null for the life of the
 * binding. The same bind path serves callers that already hold an inflated tree.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.nationalparks.R;

public final class FacilityDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView facilityList;

  /**
   * Both image fields share the SquareAppCompatImageView type, so telling them apart relies on
   * their ids, not their types.
   */
  @NonNull
  public final SquareAppCompatImageView image;

  @NonNull
  public final SquareAppCompatImageView imageAlpha;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final CollapsingToolbarLayout resizing;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional, and image and imageAlpha have the same type, so swapping them in the
   * call would still compile while binding the wrong views.
   */
  private FacilityDetailsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CardView cardView,
      @NonNull RecyclerView facilityList, @NonNull SquareAppCompatImageView image,
      @NonNull SquareAppCompatImageView imageAlpha, @NonNull AppCompatTextView name,
      @NonNull CollapsingToolbarLayout resizing, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardView = cardView;
    this.facilityList = facilityList;
    this.image = image;
    this.imageAlpha = imageAlpha;
    this.name = name;
    this.resizing = resizing;
    this.toolbar = toolbar;
  }

  /**
   * Returned typed as CoordinatorLayout, so callers need no cast to use coordinator behaviour on
   * the root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the branch below adds the root only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.facility_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run app bar, card, list, image, image alpha, name, resizing, toolbar; when several
    // are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.facility_list;
      RecyclerView facilityList = ViewBindings.findChildViewById(rootView, id);
      if (facilityList == null) {
        break missingId;
      }

      id = R.id.image;
      SquareAppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_alpha;
      SquareAppCompatImageView imageAlpha = ViewBindings.findChildViewById(rootView, id);
      if (imageAlpha == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.resizing;
      CollapsingToolbarLayout resizing = ViewBindings.findChildViewById(rootView, id);
      if (resizing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a CoordinatorLayout.
      return new FacilityDetailsLayoutBinding((CoordinatorLayout) rootView, appBar, cardView,
          facilityList, image, imageAlpha, name, resizing, toolbar);
    }
    // If every lookup succeeds up to resizing but toolbar is absent, id holds R.id.toolbar, and
    // that name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
