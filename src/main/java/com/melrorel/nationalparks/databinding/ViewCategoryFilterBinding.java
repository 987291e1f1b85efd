/*
 * Wraps the category filter layout and exposes its views as typed final fields, so callers skip
 * repeated lookups. Both inflate methods build the view tree and pass it to bind. bind finds each
 * required child and builds the holder, or throws naming the first child it could not find. A
 * holder exists only once every lookup has succeeded, so callers can use any field without a null
 * check.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ViewCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView allFilter;

  @NonNull
  public final TypefacedTextView checkOffFilter;

  @NonNull
  public final TypefacedTextView continentFilter;

  @NonNull
  public final TypefacedTextView countryFilter;

  /**
   * Not a separate child: bind stores the root view itself here, so filterContainer and getRoot()
   * return the same LinearLayout instance.
   */
  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final LinearLayout selectedFilterList;

  @NonNull
  public final TypefacedTextView statesFilter;

  @NonNull
  public final TypefacedTextView wantToDoFilter;

  private ViewCategoryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView allFilter, @NonNull TypefacedTextView checkOffFilter,
      @NonNull TypefacedTextView continentFilter, @NonNull TypefacedTextView countryFilter,
      @NonNull LinearLayout filterContainer, @NonNull LinearLayout selectedFilterList,
      @NonNull TypefacedTextView statesFilter, @NonNull TypefacedTextView wantToDoFilter) {
    this.rootView = rootView;
    this.allFilter = allFilter;
    this.checkOffFilter = checkOffFilter;
    this.continentFilter = continentFilter;
    this.countryFilter = countryFilter;
    this.filterContainer = filterContainer;
    this.selectedFilterList = selectedFilterList;
    this.statesFilter = statesFilter;
    this.wantToDoFilter = wantToDoFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes are dropped until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by hand in the next step, because inflating with attach set would return the parent
    // instead of the layout's own root.
    View root = inflater.inflate(R.layout.view_category_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only that id is
    // reported; if both country_filter and states_filter are absent, the message names
    // country_filter.
    missingId: {
      id = R.id.all_filter;
      TypefacedTextView allFilter = ViewBindings.findChildViewById(rootView, id);
      if (allFilter == null) {
        break missingId;
      }

      id = R.id.check_off_filter;
      TypefacedTextView checkOffFilter = ViewBindings.findChildViewById(rootView, id);
      if (checkOffFilter == null) {
        break missingId;
      }

      id = R.id.continent_filter;
      TypefacedTextView continentFilter = ViewBindings.findChildViewById(rootView, id);
      if (continentFilter == null) {
        break missingId;
      }

      id = R.id.country_filter;
      TypefacedTextView countryFilter = ViewBindings.findChildViewById(rootView, id);
      if (countryFilter == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast rather than looked up;
      // a root of another type throws ClassCastException here.
      LinearLayout filterContainer = (LinearLayout) rootView;

      id = R.id.selected_filter_list;
      LinearLayout selectedFilterList = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilterList == null) {
        break missingId;
      }

      id = R.id.states_filter;
      TypefacedTextView statesFilter = ViewBindings.findChildViewById(rootView, id);
      if (statesFilter == null) {
        break missingId;
      }

      id = R.id.want_to_do_filter;
      TypefacedTextView wantToDoFilter = ViewBindings.findChildViewById(rootView, id);
      if (wantToDoFilter == null) {
        break missingId;
      }

      return new ViewCategoryFilterBinding((LinearLayout) rootView, allFilter, checkOffFilter,
          continentFilter, countryFilter, filterContainer, selectedFilterList, statesFilter,
          wantToDoFilter);
    }
    // getResourceName gives a package:type/entry string such as <package>:id/all_filter, which the
    // message then ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
