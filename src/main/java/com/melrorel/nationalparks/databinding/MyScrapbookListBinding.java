/*
 * Binds the my_scrapbook_list layout. inflate loads it and passes the root to bind, which finds
 * bottom_recycler and then no_content_layout by id before the private constructor stores them, so
 * every instance holds both views. The root must be a CustomLinearLayout, returned by getRoot. The
 * first missing id ends bind with a NullPointerException naming it.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomLinearLayout;
import com.melrorel.nationalparks.R;

public final class MyScrapbookListBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final LinearLayout noContentLayout;

  /**
   * Private, and reached only after both null checks in bind, so neither field is ever null.
   */
  private MyScrapbookListBinding(@NonNull CustomLinearLayout rootView,
      @NonNull RecyclerView bottomRecycler, @NonNull LinearLayout noContentLayout) {
    this.rootView = rootView;
    this.bottomRecycler = bottomRecycler;
    this.noContentLayout = noContentLayout;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyScrapbookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyScrapbookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, so bind gets the layout's own root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.my_scrapbook_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyScrapbookListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.bottom_recycler;
      RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycler == null) {
        // If both ids are missing, only bottom_recycler is named, because it is checked first.
        break missingId;
      }

      id = R.id.no_content_layout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      // Cast only after both lookups succeed; a root of another class throws ClassCastException
      // here.
      return new MyScrapbookListBinding((CustomLinearLayout) rootView, bottomRecycler,
          noContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
