/*
 * Binds the scrapbook_detail screen, a CoordinatorLayout holding an app bar, collapsing toolbar,
 * toolbar, banner image, name text and a RecyclerView list, to one object with a final field for
 * each. inflate inflates the layout and hands its root to bind, which looks up all seven children
 * by id and either builds the binding or throws with the first missing id. The fields are set once
 * in the private constructor, so every view a caller reaches through this object is fixed for its
 * lifetime.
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

public final class ScrapbookDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View alpha;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ResourceImageView banerImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RecyclerView scrapbookList;

  @NonNull
  public final Toolbar toolbar;

  private ScrapbookDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull View alpha,
      @NonNull AppBarLayout appBar, @NonNull ResourceImageView banerImage,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull AppCompatTextView name,
      @NonNull RecyclerView scrapbookList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.appBar = appBar;
    this.banerImage = banerImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.name = name;
    this.scrapbookList = scrapbookList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrapbookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrapbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps root as the inflated layout rather than
    // the parent; attachToParent true with a null parent throws a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.scrapbook_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrapbookDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // The order is alpha, app_bar, banerImage, collapsing_toolbar_layout, name, scrapbook_list,
    // toolbar, and the first miss ends the search; a layout lacking both name and toolbar reports
    // only name.
    missingId: {
      id = R.id.alpha;
      View alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // The lookup's generic result is cast to the declared type on assignment, so a view under
      // app_bar that is not an AppBarLayout throws ClassCastException rather than reaching the
      // missing-id path.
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

      id = R.id.scrapbook_list;
      RecyclerView scrapbookList = ViewBindings.findChildViewById(rootView, id);
      if (scrapbookList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout for this cast to succeed.
      return new ScrapbookDetailBinding((CoordinatorLayout) rootView, alpha, appBar, banerImage,
          collapsingToolbarLayout, name, scrapbookList, toolbar);
    }
    // getResourceName turns the numeric id left in id into a readable package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
