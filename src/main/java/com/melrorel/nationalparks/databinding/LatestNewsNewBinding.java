/*
 * Binds the latest_news_new layout, a LinearLayout root holding one LoadMoreListView, to a binding
 * with a single public list field. inflate creates the tree and passes the root to bind, which
 * requires the list child and throws a NullPointerException if it is absent.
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

import com.melrorel.component.LoadMoreListView;
import com.melrorel.nationalparks.R;

public final class LatestNewsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreListView list;

  private LatestNewsNewBinding(@NonNull LinearLayout rootView, @NonNull LoadMoreListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestNewsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestNewsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.latest_news_new, parent, false);
    if (attachToParent) {
      // A non-null parent is required here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestNewsNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    @SuppressWarnings("unused") int id;
    // With a single lookup, a failure always reports R.id.list.
    missingId: {
      id = R.id.list;
      LoadMoreListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though list
      // was found.
      return new LatestNewsNewBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
