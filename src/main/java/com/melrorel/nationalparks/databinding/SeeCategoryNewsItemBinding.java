/*
 * Binds the see_category_news_item layout, one LinearLayout root holding the seeCategory text
 * view. Callers use inflate to create the item, or bind for a view they already have. Both end in
 * bind, which returns the binding only if the see_category child exists.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class SeeCategoryNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView seeCategory;

  private SeeCategoryNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView seeCategory) {
    this.rootView = rootView;
    this.seeCategory = seeCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeCategoryNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, any layout_ attributes on the LinearLayout root are discarded during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeCategoryNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this item rather than the
    // parent; adding it to the parent is left to the check below.
    View root = inflater.inflate(R.layout.see_category_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeCategoryNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.see_category;
      // Only children of rootView are searched, so a root that is not a ViewGroup fails here and
      // bind throws.
      AppCompatTextView seeCategory = ViewBindings.findChildViewById(rootView, id);
      if (seeCategory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new SeeCategoryNewsItemBinding((LinearLayout) rootView, seeCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
