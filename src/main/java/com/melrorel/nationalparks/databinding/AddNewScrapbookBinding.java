/*
 * Binds the add_new_scrapbook layout: a FrameLayout root and one required RecyclerView,
 * scrapbookList. Both inflate overloads end in bind, which finds the list once and either returns
 * the pair or throws.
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

import com.melrorel.nationalparks.R;

public final class AddNewScrapbookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView scrapbookList;

  private AddNewScrapbookBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView scrapbookList) {
    this.rootView = rootView;
    this.scrapbookList = scrapbookList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewScrapbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewScrapbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_new_scrapbook, parent, false);
    // Needs a non-null parent whenever attachToParent is true, as addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewScrapbookBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.scrapbook_list;
      // The list must sit below the root; findChildViewById does not test rootView itself against
      // the id.
      RecyclerView scrapbookList = ViewBindings.findChildViewById(rootView, id);
      if (scrapbookList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new AddNewScrapbookBinding((FrameLayout) rootView, scrapbookList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
