/*
 * Gives typed access to the children of the search_result_fragment layout: a RecyclerView list, a
 * mapLayout frame and two sort text views, all under a FrameLayout root. inflate builds the tree
 * from R.layout.search_result_fragment and delegates to bind. bind resolves the four children in
 * the order list, mapLayout, sort_btn, sort_describ and throws on the first one that is absent.
 * The object only holds references and does not change the views.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class SearchResultFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final TypefacedTextView sortBtn;

  @NonNull
  public final TypefacedTextView sortDescrib;

  private SearchResultFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull FrameLayout mapLayout, @NonNull TypefacedTextView sortBtn,
      @NonNull TypefacedTextView sortDescrib) {
    this.rootView = rootView;
    this.list = list;
    this.mapLayout = mapLayout;
    this.sortBtn = sortBtn;
    this.sortDescrib = sortDescrib;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root FrameLayout are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new view itself because attachToRoot is false; parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.search_result_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      // findChildViewById searches only beneath rootView. If rootView is not a ViewGroup, this
      // lookup returns null and bind throws naming list.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.sort_btn;
      TypefacedTextView sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.sort_describ;
      TypefacedTextView sortDescrib = ViewBindings.findChildViewById(rootView, id);
      if (sortDescrib == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout, which is a different view from the
      // mapLayout child.
      return new SearchResultFragmentBinding((FrameLayout) rootView, list, mapLayout, sortBtn,
          sortDescrib);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
