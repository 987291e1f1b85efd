/*
 * Inflates dream_news_list, or wraps an existing view from it, and exposes its single ListView
 * child with a LinearLayout as the root. Both inflate overloads feed the root to bind. bind finds
 * list_news by id and builds the instance only if the view exists, otherwise it throws a
 * NullPointerException naming the id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class DreamNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listNews;

  private DreamNewsListBinding(@NonNull LinearLayout rootView, @NonNull ListView listNews) {
    this.rootView = rootView;
    this.listNews = listNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the layout root. The parent only
    // decides the layout params type.
    View root = inflater.inflate(R.layout.dream_news_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamNewsListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // With a single child, any failure in this block is always for list_news.
    missingId: {
      id = R.id.list_news;
      ListView listNews = ViewBindings.findChildViewById(rootView, id);
      if (listNews == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new DreamNewsListBinding((LinearLayout) rootView, listNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
