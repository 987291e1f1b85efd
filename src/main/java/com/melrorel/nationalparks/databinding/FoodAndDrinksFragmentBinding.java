/*
 * Inflates the food_and_drinks_fragment layout, or wraps a view already inflated from it, and
 * keeps typed references to its root and eight child views. Both inflate overloads end in bind,
 * which looks up each child by id and passes the results to the private constructor. bind can also
 * be called alone on a view inflated elsewhere. All fields are final and set once, so an instance
 * reflects the view tree as it was when bind ran.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomLinearLayout;
import com.melrorel.component.LoadMoreListView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FoodAndDrinksFragmentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the same object that bind received and cast
   * to CustomLinearLayout.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final TypefacedTextView mainButton;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final TypefacedTextView otherButton;

  @NonNull
  public final SearchView query;

  @NonNull
  public final LoadMoreListView recommendedList;

  @NonNull
  public final SwipeRefreshLayout recommendedSwipe;

  @NonNull
  public final View singleLineAtTop;

  @NonNull
  public final LinearLayout topBar;

  private FoodAndDrinksFragmentBinding(@NonNull CustomLinearLayout rootView,
      @NonNull TypefacedTextView mainButton, @NonNull FrameLayout mapLayout,
      @NonNull TypefacedTextView otherButton, @NonNull SearchView query,
      @NonNull LoadMoreListView recommendedList, @NonNull SwipeRefreshLayout recommendedSwipe,
      @NonNull View singleLineAtTop, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.mapLayout = mapLayout;
    this.otherButton = otherButton;
    this.query = query;
    this.recommendedList = recommendedList;
    this.recommendedSwipe = recommendedSwipe;
    this.singleLineAtTop = singleLineAtTop;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodAndDrinksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached and without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodAndDrinksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout parameters for the root.
    // Attachment is always false here and is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.food_and_drinks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodAndDrinksFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. A break leaves the labeled block with id still
    // naming the view that was not found, and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.mainButton;
      // Lookups run in a fixed order and stop at the first absent view. If mainButton resolves but
      // mapLayout does not, the exception names mapLayout and no later id is checked.
      TypefacedTextView mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.otherButton;
      TypefacedTextView otherButton = ViewBindings.findChildViewById(rootView, id);
      if (otherButton == null) {
        break missingId;
      }

      id = R.id.query;
      SearchView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.recommended_list;
      LoadMoreListView recommendedList = ViewBindings.findChildViewById(rootView, id);
      if (recommendedList == null) {
        break missingId;
      }

      id = R.id.recommended_swipe;
      SwipeRefreshLayout recommendedSwipe = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSwipe == null) {
        break missingId;
      }

      id = R.id.single_line_at_top;
      View singleLineAtTop = ViewBindings.findChildViewById(rootView, id);
      if (singleLineAtTop == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The cast throws ClassCastException if
      // the given root is not a CustomLinearLayout.
      return new FoodAndDrinksFragmentBinding((CustomLinearLayout) rootView, mainButton, mapLayout,
          otherButton, query, recommendedList, recommendedSwipe, singleLineAtTop, topBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
