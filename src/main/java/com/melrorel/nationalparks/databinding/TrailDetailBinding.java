/*
 * Gives typed, final references to the trail_detail views under a CoordinatorLayout root. Both
 * inflate variants inflate the layout and pass the root to bind. bind finds ten required children
 * by id in field order and builds the holder, or throws on the first id that is missing. Each
 * field is assigned once, so the holder reflects only the tree it was bound to.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.nationalparks.R;

public final class TrailDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a CoordinatorLayout; the cast in bind enforces that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final SquareAppCompatImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final FrameLayout panorama;

  @NonNull
  public final FrameLayout photosContener;

  @NonNull
  public final AppCompatTextView premiumBtn;

  @NonNull
  public final SquareAppCompatImageView sphereClick;

  @NonNull
  public final Toolbar toolbar;

  private TrailDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull SquareAppCompatImageView image, @NonNull RecyclerView list,
      @NonNull AppCompatTextView name, @NonNull FrameLayout panorama,
      @NonNull FrameLayout photosContener, @NonNull AppCompatTextView premiumBtn,
      @NonNull SquareAppCompatImageView sphereClick, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.image = image;
    this.list = list;
    this.name = name;
    this.panorama = panorama;
    this.photosContener = photosContener;
    this.premiumBtn = premiumBtn;
    this.sphereClick = sphereClick;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params that suit parent while leaving the attach
    // decision to the explicit addView below.
    View root = inflater.inflate(R.layout.trail_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.image;
      SquareAppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // R.id.name is one app-wide id value, and other layouts use it too. The lookup is scoped to
      // rootView, so it finds this layout's name view and not one elsewhere on screen.
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.panorama;
      FrameLayout panorama = ViewBindings.findChildViewById(rootView, id);
      if (panorama == null) {
        break missingId;
      }

      id = R.id.photos_contener;
      FrameLayout photosContener = ViewBindings.findChildViewById(rootView, id);
      if (photosContener == null) {
        break missingId;
      }

      id = R.id.premium_btn;
      AppCompatTextView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.sphere_click;
      SquareAppCompatImageView sphereClick = ViewBindings.findChildViewById(rootView, id);
      if (sphereClick == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must itself be a CoordinatorLayout, or
      // this cast throws ClassCastException.
      return new TrailDetailBinding((CoordinatorLayout) rootView, appBar, collapsingToolbarLayout,
          image, list, name, panorama, photosContener, premiumBtn, sphereClick, toolbar);
    }
    // id still holds the lookup that failed, and getResourceName converts it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
