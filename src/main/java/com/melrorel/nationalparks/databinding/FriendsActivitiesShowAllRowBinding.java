/*
 * Gives typed access to the show-all row layout: its root LinearLayout and its name text view.
 * inflate creates the view tree and hands it to bind. bind looks up the one child and throws if it
 * is absent; otherwise it stores both views in final fields.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FriendsActivitiesShowAllRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView name;

  private FriendsActivitiesShowAllRowBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsActivitiesShowAllRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsActivitiesShowAllRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching and then calls addView itself, so the returned root is
    // the inflated row and not the parent.
    View root = inflater.inflate(R.layout.friends_activities_show_all_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsActivitiesShowAllRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; binding some other view type
      // here throws ClassCastException.
      return new FriendsActivitiesShowAllRowBinding((LinearLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
