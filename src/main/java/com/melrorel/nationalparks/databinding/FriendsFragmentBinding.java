/*
 * Wraps the friends screen layout, whose LinearLayout root holds a ViewPager. inflate and bind
 * both produce one holder per inflated view tree. If the pager is absent, bind throws a
 * NullPointerException with the resource name rather than returning null.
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
import androidx.viewpager.widget.ViewPager;

import com.melrorel.nationalparks.R;

public final class FriendsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read the pager directly and it cannot be reassigned after bind.
   */
  @NonNull
  public final ViewPager friendPager;

  private FriendsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager friendPager) {
    this.rootView = rootView;
    this.friendPager = friendPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friends_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.friend_pager;
      // findChildViewById returns the view typed as the variable, so a friend_pager element that
      // is not a ViewPager fails with ClassCastException here rather than later at use.
      ViewPager friendPager = ViewBindings.findChildViewById(rootView, id);
      if (friendPager == null) {
        break missingId;
      }

      return new FriendsFragmentBinding((LinearLayout) rootView, friendPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
