/*
 * Inflates the city map layout and binds ten required children under a CustomFrameLayout root: two
 * list views, two edit texts, two styled buttons, a no_content text, the map_fragment frame and
 * two container layouts. Every path ends in bind, which resolves the ids one after another and
 * builds the binding only if all ten are found. The first missing id aborts the rest and is
 * reported by resource name in a NullPointerException, so a layout change that drops or renames
 * any of these ids fails at bind time rather than at first use.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomFrameLayout;
import com.melrorel.component.CustomLinearLayout;
import com.melrorel.component.TypefacedButton;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class MapOfCityBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final ListView catList;

  @NonNull
  public final EditText catSearch;

  @NonNull
  public final EditText dreamSearch;

  @NonNull
  public final TypefacedButton largerMap;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final CustomLinearLayout mapListContainer;

  @NonNull
  public final TypefacedTextView noContent;

  @NonNull
  public final TypefacedButton smallerMap;

  private MapOfCityBinding(@NonNull CustomFrameLayout rootView, @NonNull ListView catList,
      @NonNull EditText catSearch, @NonNull EditText dreamSearch,
      @NonNull TypefacedButton largerMap, @NonNull ListView list,
      @NonNull LinearLayout listContainer, @NonNull FrameLayout mapFragment,
      @NonNull CustomLinearLayout mapListContainer, @NonNull TypefacedTextView noContent,
      @NonNull TypefacedButton smallerMap) {
    this.rootView = rootView;
    this.catList = catList;
    this.catSearch = catSearch;
    this.dreamSearch = dreamSearch;
    this.largerMap = largerMap;
    this.list = list;
    this.listContainer = listContainer;
    this.mapFragment = mapFragment;
    this.mapListContainer = mapListContainer;
    this.noContent = noContent;
    this.smallerMap = smallerMap;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapOfCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to take layout parameters from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOfCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and only when asked, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.map_of_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapOfCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the order of the constructor's arguments, and that order decides which id
      // is reported when several are missing; for example, missing cat_search and no_content
      // reports cat_search.
      id = R.id.cat_list;
      ListView catList = ViewBindings.findChildViewById(rootView, id);
      if (catList == null) {
        break missingId;
      }

      id = R.id.cat_search;
      EditText catSearch = ViewBindings.findChildViewById(rootView, id);
      if (catSearch == null) {
        break missingId;
      }

      id = R.id.dream_search;
      EditText dreamSearch = ViewBindings.findChildViewById(rootView, id);
      if (dreamSearch == null) {
        break missingId;
      }

      id = R.id.larger_map;
      TypefacedButton largerMap = ViewBindings.findChildViewById(rootView, id);
      if (largerMap == null) {
        break missingId;
      }

      id = R.id.list;
      // findChildViewById is generic, so if the widget under this id in the layout is not a
      // ListView, this assignment throws ClassCastException.
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.map_list_container;
      CustomLinearLayout mapListContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapListContainer == null) {
        break missingId;
      }

      id = R.id.no_content;
      TypefacedTextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.smaller_map;
      TypefacedButton smallerMap = ViewBindings.findChildViewById(rootView, id);
      if (smallerMap == null) {
        break missingId;
      }

      return new MapOfCityBinding((CustomFrameLayout) rootView, catList, catSearch, dreamSearch,
          largerMap, list, listContainer, mapFragment, mapListContainer, noContent, smallerMap);
    }
    // getResourceName resolves the failing id against the root's resources to produce a name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
