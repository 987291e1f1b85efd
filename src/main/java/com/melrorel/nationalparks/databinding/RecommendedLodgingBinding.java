/*
 * Gives typed access to the recommended_lodging layout: a LoadMoreListView, a FrameLayout for a
 * map, a SearchView, a plain View and a SwipeRefreshLayout, all under a CustomFrameLayout root.
 * inflate builds the view tree and passes it to bind. bind finds the five children in a fixed
 * order and constructs the binding only when all are present. The first missing id, in the order
 * list, mapLayout, query, single_line_at_top, swipe, ends binding with a NullPointerException, so
 * a returned binding never holds a null field.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomFrameLayout;
import com.melrorel.component.LoadMoreListView;
import com.melrorel.nationalparks.R;

public final class RecommendedLodgingBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final LoadMoreListView list;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final SearchView query;

  /**
   * Typed as a plain View, so any view class carrying the single_line_at_top id satisfies bind.
   */
  @NonNull
  public final View singleLineAtTop;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private RecommendedLodgingBinding(@NonNull CustomFrameLayout rootView,
      @NonNull LoadMoreListView list, @NonNull FrameLayout mapLayout, @NonNull SearchView query,
      @NonNull View singleLineAtTop, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.list = list;
    this.mapLayout = mapLayout;
    this.query = query;
    this.singleLineAtTop = singleLineAtTop;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedLodgingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedLodgingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens next, and
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.recommended_lodging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedLodgingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id set to the lookup that failed. For example, if query and swipe are both
    // missing, query is checked first, so query is the id reported.
    missingId: {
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

      id = R.id.query;
      SearchView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.single_line_at_top;
      View singleLineAtTop = ViewBindings.findChildViewById(rootView, id);
      if (singleLineAtTop == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The root must be a CustomFrameLayout; any other root class throws ClassCastException even
      // when all five children were found.
      return new RecommendedLodgingBinding((CustomFrameLayout) rootView, list, mapLayout, query,
          singleLineAtTop, swipe);
    }
    // The id is turned into its resource name, so the message names the missing view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
