/*
 * Holds typed references to the views of the new_trip_detail layout, whose root is a
 * CoordinatorLayout. Callers either call inflate, which builds the layout from XML and passes it
 * to bind, or call bind directly on a view tree that already exists. bind looks up eight child
 * views by id in a fixed order and stops at the first one that is absent, throwing an exception
 * that names its resource. Only when all eight are found does it cast the root and call the
 * private constructor. Every field is final and set once, so a binding describes a single view
 * tree for its whole life.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.component.ResourceImageView;
import com.melrorel.nationalparks.R;

public final class NewTripDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as CoordinatorLayout because bind casts
   * the root view to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View alpha;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView assignPublicTrip;

  @NonNull
  public final ResourceImageView banerImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView tripDetialList;

  private NewTripDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull View alpha,
      @NonNull AppBarLayout appBar, @NonNull AppCompatTextView assignPublicTrip,
      @NonNull ResourceImageView banerImage, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatTextView name, @NonNull Toolbar toolbar,
      @NonNull RecyclerView tripDetialList) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.appBar = appBar;
    this.assignPublicTrip = assignPublicTrip;
    this.banerImage = banerImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.name = name;
    this.toolbar = toolbar;
    this.tripDetialList = tripDetialList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not turned into LayoutParams,
    // and the returned view is not attached, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build LayoutParams suited
    // to it without adding the view; adding happens below only on request, and parent must then be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.new_trip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTripDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // id always holds the resource being sought, so when a lookup fails and break skips the
    // return, the code after the block reports exactly that id. For example, if alpha and app_bar
    // are found but assign_public_trip is not, id equals R.id.assign_public_trip and the later
    // views are never searched.
    missingId: {
      id = R.id.alpha;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // the id; the root itself is never matched.
      View alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.assign_public_trip;
      AppCompatTextView assignPublicTrip = ViewBindings.findChildViewById(rootView, id);
      if (assignPublicTrip == null) {
        break missingId;
      }

      id = R.id.banerImage;
      ResourceImageView banerImage = ViewBindings.findChildViewById(rootView, id);
      if (banerImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_detial_list;
      RecyclerView tripDetialList = ViewBindings.findChildViewById(rootView, id);
      if (tripDetialList == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // CoordinatorLayout throws ClassCastException rather than the missing-view error.
      return new NewTripDetailBinding((CoordinatorLayout) rootView, alpha, appBar,
          assignPublicTrip, banerImage, collapsingToolbarLayout, name, toolbar, tripDetialList);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // for example one ending in id/assign_public_trip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
