/*
 * Wraps the category_horizontal_layout layout, a RelativeLayout root holding one RecyclerView
 * exposed as horizontalList. Both inflate overloads reach bind, which looks that RecyclerView up
 * by ID and either builds the holder or throws a NullPointerException with the resolved resource
 * name.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class CategoryHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView horizontalList;

  private CategoryHorizontalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView horizontalList) {
    this.rootView = rootView;
    this.horizontalList = horizontalList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout-param context only, and addView below attaches the root, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.category_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryHorizontalLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.horizontal_list;
      // A view under horizontal_list that is not a RecyclerView fails this assignment with
      // ClassCastException rather than the missing-view error.
      RecyclerView horizontalList = ViewBindings.findChildViewById(rootView, id);
      if (horizontalList == null) {
        break missingId;
      }

      return new CategoryHorizontalLayoutBinding((RelativeLayout) rootView, horizontalList);
    }
    // Only one ID is checked, so a failure here always names horizontal_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
