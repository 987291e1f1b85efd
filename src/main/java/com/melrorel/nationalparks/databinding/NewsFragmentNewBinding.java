/*
 * Binds the news_fragment_new layout, whose CoordinatorLayout root holds seven views: an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a ResourceImageView banerImage, an
 * AppCompatTextView name, a plain View named alpha and a RecyclerView. bind looks up all seven by
 * id and either returns a binding with every field set or throws naming the first missing id. The
 * inflate methods inflate the layout and pass its root to bind.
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

public final class NewsFragmentNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed only as View, so just the base View API is available here without a cast.
   */
  @NonNull
  public final View alpha;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ResourceImageView banerImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Typed as AppCompatTextView, unlike the TypefacedTextView that NewTripMapCellBinding binds
   * under the same R.id.name. The type comes from this layout alone, so code shared between the
   * two bindings must not assume the same class.
   */
  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView viewRecycler;

  private NewsFragmentNewBinding(@NonNull CoordinatorLayout rootView, @NonNull View alpha,
      @NonNull AppBarLayout appBar, @NonNull ResourceImageView banerImage,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull AppCompatTextView name,
      @NonNull Toolbar toolbar, @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.appBar = appBar;
    this.banerImage = banerImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.name = name;
    this.toolbar = toolbar;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static NewsFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentNewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, alpha first and view_recycler last. If toolbar and
      // view_recycler were both missing, only toolbar would be named.
      id = R.id.alpha;
      View alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all seven lookups succeed, so a wrong
      // root type is reported only when every id is present.
      return new NewsFragmentNewBinding((CoordinatorLayout) rootView, alpha, appBar, banerImage,
          collapsingToolbarLayout, name, toolbar, viewRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
