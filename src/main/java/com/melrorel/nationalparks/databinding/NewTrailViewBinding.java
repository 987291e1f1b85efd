/*
 * Binds the new_trail_view layout, rooted in a CoordinatorLayout, to fields for its app bar,
 * collapsing toolbar, toolbar, two PanoramaView instances, image views, stop arrows, text views
 * and a RecyclerView. inflate creates the layout without attaching it, optionally adds it to a
 * parent, then hands the root to bind. bind finds each of the fifteen children by id, in a fixed
 * order, and gives them to the private constructor. A binding is either complete or not created at
 * all, because the first missing id stops bind with an exception that names it.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.fragment.panorama.PanoramaView;
import com.melrorel.nationalparks.R;

/**
 * Instances come only from bind, as the constructor is private, so every field refers to a view
 * found under the same root.
 */
public final class NewTrailViewBinding implements ViewBinding {
  /**
   * The root cast to CoordinatorLayout; getRoot returns this exact object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView closePanorama;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TypefacedTextView finishTrail;

  @NonNull
  public final SquareAppCompatImageView image;

  @NonNull
  public final SquareAppCompatImageView imageAlpha;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView nextStop;

  /**
   * Found under its own id, apart from panoramaFullScreen, so the two are always distinct views
   * even though they share a type.
   */
  @NonNull
  public final PanoramaView panorama;

  @NonNull
  public final PanoramaView panoramaFullScreen;

  @NonNull
  public final AppCompatImageView prevStop;

  @NonNull
  public final SquareAppCompatImageView sphereClick;

  @NonNull
  public final TypefacedTextView stopInfoText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView viewRecycler;

  /**
   * Only stores its arguments; the non-null guarantees come from bind, which breaks out before
   * reaching here if any lookup returned null.
   */
  private NewTrailViewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView closePanorama,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TypefacedTextView finishTrail, @NonNull SquareAppCompatImageView image,
      @NonNull SquareAppCompatImageView imageAlpha, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView nextStop, @NonNull PanoramaView panorama,
      @NonNull PanoramaView panoramaFullScreen, @NonNull AppCompatImageView prevStop,
      @NonNull SquareAppCompatImageView sphereClick, @NonNull TypefacedTextView stopInfoText,
      @NonNull Toolbar toolbar, @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closePanorama = closePanorama;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.finishTrail = finishTrail;
    this.image = image;
    this.imageAlpha = imageAlpha;
    this.name = name;
    this.nextStop = nextStop;
    this.panorama = panorama;
    this.panoramaFullScreen = panoramaFullScreen;
    this.prevStop = prevStop;
    this.sphereClick = sphereClick;
    this.stopInfoText = stopInfoText;
    this.toolbar = toolbar;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTrailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTrailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent.
    // bind needs that root for its cast and lookups. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.new_trail_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a CoordinatorLayout containing all fifteen ids. A missing id ends in
   * NullPointerException and a root of another type in ClassCastException.
   */
  @NonNull
  public static NewTrailViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so the message reports the earliest gap in this order.
    // For example, if both image and toolbar are absent, bind stops at image and never reaches
    // toolbar.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.close_panorama;
      AppCompatImageView closePanorama = ViewBindings.findChildViewById(rootView, id);
      if (closePanorama == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.finish_trail;
      TypefacedTextView finishTrail = ViewBindings.findChildViewById(rootView, id);
      if (finishTrail == null) {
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

      id = R.id.next_stop;
      AppCompatImageView nextStop = ViewBindings.findChildViewById(rootView, id);
      if (nextStop == null) {
        break missingId;
      }

      id = R.id.panorama;
      PanoramaView panorama = ViewBindings.findChildViewById(rootView, id);
      if (panorama == null) {
        break missingId;
      }

      id = R.id.panorama_full_screen;
      PanoramaView panoramaFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (panoramaFullScreen == null) {
        break missingId;
      }

      id = R.id.prev_stop;
      AppCompatImageView prevStop = ViewBindings.findChildViewById(rootView, id);
      if (prevStop == null) {
        break missingId;
      }

      id = R.id.sphere_click;
      SquareAppCompatImageView sphereClick = ViewBindings.findChildViewById(rootView, id);
      if (sphereClick == null) {
        break missingId;
      }

      id = R.id.stop_info_text;
      TypefacedTextView stopInfoText = ViewBindings.findChildViewById(rootView, id);
      if (stopInfoText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast then fails with ClassCastException if the
      // root is not a CoordinatorLayout.
      return new NewTrailViewBinding((CoordinatorLayout) rootView, appBar, closePanorama,
          collapsingToolbarLayout, finishTrail, image, imageAlpha, name, nextStop, panorama,
          panoramaFullScreen, prevStop, sphereClick, stopInfoText, toolbar, viewRecycler);
    }
    // Converts the numeric id left by the break into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an exception, never a null return, so callers cannot get a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
