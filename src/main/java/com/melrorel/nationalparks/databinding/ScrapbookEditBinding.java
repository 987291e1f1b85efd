/*
 * Binds the scrapbook_edit screen to one object. Its root is a CoordinatorLayout, and it holds the
 * same seven views as ScrapbookDetailBinding plus a select_default text view. inflate inflates the
 * layout and passes the root to bind, which finds the eight children by id and throws on the first
 * one absent. The fields are final and set only by the private constructor, so callers reach the
 * screen's views through this object rather than by searching for them again.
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
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ScrapbookEditBinding implements ViewBinding {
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

  /**
   * The one view this screen has beyond the detail screen; its lookup sits between scrapbook_list
   * and toolbar, so it is checked in that position.
   */
  @NonNull
  public final TypefacedTextView selectDefault;

  @NonNull
  public final Toolbar toolbar;

  private ScrapbookEditBinding(@NonNull CoordinatorLayout rootView, @NonNull View alpha,
      @NonNull AppBarLayout appBar, @NonNull ResourceImageView banerImage,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull AppCompatTextView name,
      @NonNull RecyclerView scrapbookList, @NonNull TypefacedTextView selectDefault,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.appBar = appBar;
    this.banerImage = banerImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.name = name;
    this.scrapbookList = scrapbookList;
    this.selectDefault = selectDefault;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrapbookEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrapbookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view when asked, so root is the screen's own root;
    // attachToParent true requires a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.scrapbook_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrapbookEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Order is alpha, app_bar, banerImage, collapsing_toolbar_layout, name, scrapbook_list,
    // select_default, toolbar; a layout missing only select_default fails here even though every
    // view shared with the detail screen is present.
    missingId: {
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

      id = R.id.scrapbook_list;
      RecyclerView scrapbookList = ViewBindings.findChildViewById(rootView, id);
      if (scrapbookList == null) {
        break missingId;
      }

      id = R.id.select_default;
      // The found view is cast to TypefacedTextView on assignment, so a view with this id of
      // another type throws ClassCastException rather than being reported missing.
      TypefacedTextView selectDefault = ViewBindings.findChildViewById(rootView, id);
      if (selectDefault == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ScrapbookEditBinding((CoordinatorLayout) rootView, alpha, appBar, banerImage,
          collapsingToolbarLayout, name, scrapbookList, selectDefault, toolbar);
    }
    // id holds the id that failed; for a missing select_default the message names it in
    // package:id/select_default form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
