/*
 * Gives typed access to the children of the search_fragment layout: the label, the query
 * SearchView, the search Button, the search icon and the near-me checkbox, all under a
 * CustomLinearLayout root. Instances come only from the static methods. inflate builds the tree
 * from R.layout.search_fragment and passes it to bind. bind looks up each required child, then
 * either builds the binding or throws. Every reference is final and is checked for null before the
 * constructor runs, so callers can use the fields directly.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomLinearLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final TypefacedTextView label;

  @NonNull
  public final SearchView query;

  @NonNull
  public final Button search;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatCheckBox searchNearMe;

  private SearchFragmentBinding(@NonNull CustomLinearLayout rootView,
      @NonNull TypefacedTextView label, @NonNull SearchView query, @NonNull Button search,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatCheckBox searchNearMe) {
    this.rootView = rootView;
    this.label = label;
    this.query = query;
    this.search = search;
    this.searchIcon = searchIcon;
    this.searchNearMe = searchNearMe;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only for resolving layout parameters, so the inflater returns
    // the inflated view rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.label;
      TypefacedTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.query;
      SearchView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_near_me;
      AppCompatCheckBox searchNearMe = ViewBindings.findChildViewById(rootView, id);
      if (searchNearMe == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CustomLinearLayout; it runs only after
      // all five children have been found.
      return new SearchFragmentBinding((CustomLinearLayout) rootView, label, query, search,
          searchIcon, searchNearMe);
    }
    // getResourceName turns the int id into its full resource name. For example, if label is found
    // but query is not, the message names the query id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
