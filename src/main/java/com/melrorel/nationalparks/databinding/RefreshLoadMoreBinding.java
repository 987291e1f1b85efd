/*
 * Gives typed access to the refresh_load_more layout: a LoadMoreListView, a LinearLayout for the
 * empty state, an EditText, two TypefacedTextView buttons and a SwipeRefreshLayout under a
 * CustomLinearLayout root. inflate creates the view tree and defers to bind. bind resolves the six
 * children by id in name order and builds the binding only once all are found. Any missing child
 * ends binding with a NullPointerException that names its id, so callers never see a binding with
 * a null field.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomLinearLayout;
import com.melrorel.component.LoadMoreListView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class RefreshLoadMoreBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final LoadMoreListView list;

  /**
   * A LinearLayout bound by the no_content id; bind rejects a layout in which this id names some
   * other view class only through the cast on assignment.
   */
  @NonNull
  public final LinearLayout noContent;

  @NonNull
  public final EditText search;

  @NonNull
  public final TypefacedTextView showAllBtn;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Bound by what_nearby_btn, the last id looked up, so it is reported only when every earlier
   * child was found.
   */
  @NonNull
  public final TypefacedTextView whatNearbyBtn;

  /**
   * Private; bind is the only caller. showAllBtn and whatNearbyBtn share a type, so swapping those
   * two arguments would still compile but would cross the fields.
   */
  private RefreshLoadMoreBinding(@NonNull CustomLinearLayout rootView,
      @NonNull LoadMoreListView list, @NonNull LinearLayout noContent, @NonNull EditText search,
      @NonNull TypefacedTextView showAllBtn, @NonNull SwipeRefreshLayout swipe,
      @NonNull TypefacedTextView whatNearbyBtn) {
    this.rootView = rootView;
    this.list = list;
    this.noContent = noContent;
    this.search = search;
    this.showAllBtn = showAllBtn;
    this.swipe = swipe;
    this.whatNearbyBtn = whatNearbyBtn;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.refresh_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id naming the failed lookup. The order is list, no_content, search,
    // show_all_btn, swipe, what_nearby_btn; with search and swipe both absent, search is reported.
    missingId: {
      id = R.id.list;
      LoadMoreListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_content;
      LinearLayout noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.show_all_btn;
      TypefacedTextView showAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAllBtn == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.what_nearby_btn;
      TypefacedTextView whatNearbyBtn = ViewBindings.findChildViewById(rootView, id);
      if (whatNearbyBtn == null) {
        break missingId;
      }

      // The root must be a CustomLinearLayout; another class throws ClassCastException after all
      // six lookups have succeeded.
      return new RefreshLoadMoreBinding((CustomLinearLayout) rootView, list, noContent, search,
          showAllBtn, swipe, whatNearbyBtn);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
