/*
 * Holds the post_dream_list layout, a LinearLayout root containing the ListView with id
 * post_dream_list. bind locates the ListView or throws. The inflate methods inflate the layout,
 * optionally attach it, and bind it.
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

public final class PostDreamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every instance, because bind throws before construction when the lookup fails.
   */
  @NonNull
  public final ListView postDreamList;

  private PostDreamListBinding(@NonNull LinearLayout rootView, @NonNull ListView postDreamList) {
    this.rootView = rootView;
    this.postDreamList = postDreamList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDreamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here, with attachment false, only lets the inflater derive the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.post_dream_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDreamListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.post_dream_list;
      ListView postDreamList = ViewBindings.findChildViewById(rootView, id);
      if (postDreamList == null) {
        break missingId;
      }

      return new PostDreamListBinding((LinearLayout) rootView, postDreamList);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // id instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
