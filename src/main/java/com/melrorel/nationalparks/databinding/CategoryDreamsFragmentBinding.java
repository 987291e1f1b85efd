/*
 * Collects the views of the category_dreams_fragment layout: a search field, a FlowLayout
 * container, a swipe-refresh wrapper, a load-more list, a map frame, a no-result panel and a
 * see-all button, all under a CustomFrameLayout root. Callers inflate, which delegates to bind,
 * and bind resolves the seven children by ID in a fixed order, building the holder only when every
 * one is found. categoryDreamsFrag is the root view itself, so it and getRoot return the same
 * object.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomFrameLayout;
import com.melrorel.component.LoadMoreListView;
import com.melrorel.nationalparks.R;
import com.wefika.flowlayout.FlowLayout;

public final class CategoryDreamsFragmentBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final CustomFrameLayout categoryDreamsFrag;

  @NonNull
  public final FlowLayout contener;

  @NonNull
  public final LoadMoreListView list;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final LinearLayout noResult;

  @NonNull
  public final EditText search;

  @NonNull
  public final Button seeAll;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private CategoryDreamsFragmentBinding(@NonNull CustomFrameLayout rootView,
      @NonNull CustomFrameLayout categoryDreamsFrag, @NonNull FlowLayout contener,
      @NonNull LoadMoreListView list, @NonNull FrameLayout mapLayout,
      @NonNull LinearLayout noResult, @NonNull EditText search, @NonNull Button seeAll,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.categoryDreamsFrag = categoryDreamsFrag;
    this.contener = contener;
    this.list = list;
    this.mapLayout = mapLayout;
    this.noResult = noResult;
    this.search = search;
    this.seeAll = seeAll;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryDreamsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryDreamsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to shape the root's layout params, and adding
    // happens in the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.category_dreams_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDreamsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root is cast, not searched for, and must be a CustomFrameLayout or this throws
      // ClassCastException before any child check.
      CustomFrameLayout categoryDreamsFrag = (CustomFrameLayout) rootView;

      id = R.id.contener;
      // Each lookup is typed by its local variable, so a view with this ID but a different class
      // fails at the assignment with ClassCastException instead of taking the missing-view path.
      FlowLayout contener = ViewBindings.findChildViewById(rootView, id);
      if (contener == null) {
        break missingId;
      }

      id = R.id.list;
      LoadMoreListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.no_result;
      LinearLayout noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.see_all;
      Button seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // By this point all seven lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new CategoryDreamsFragmentBinding((CustomFrameLayout) rootView,
          categoryDreamsFrag, contener, list, mapLayout, noResult, search, seeAll, swipe);
    }
    // id still holds the last ID tried, so if list and swipe are both absent the message names
    // list, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
