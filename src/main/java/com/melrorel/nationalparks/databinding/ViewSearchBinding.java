/*
 * Wraps the search layout, a LinearLayout root with a RecyclerView, a SearchView and a CardView,
 * in a holder of typed final fields. inflate builds the tree and bind resolves the three children
 * by id. bind returns a holder, or throws with the first id it did not find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final SearchView search;

  @NonNull
  public final CardView searchCardView;

  private ViewSearchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView filterList,
      @NonNull SearchView search, @NonNull CardView searchCardView) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.search = search;
    this.searchCardView = searchCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped and the view stays detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for it and still
    // return this layout's own root.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The order is filterList, search, search_card_view; a layout lacking both search and
    // search_card_view reports only search.
    missingId: {
      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_card_view;
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new ViewSearchBinding((LinearLayout) rootView, filterList, search, searchCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
