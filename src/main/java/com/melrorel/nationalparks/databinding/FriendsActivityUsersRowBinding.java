/*
 * Exposes the users row layout: a LinearLayout root with a header text view and a RecyclerView of
 * users. Both inflate overloads build the view tree and then call bind. bind checks header_text
 * first and users_list second, and throws a NullPointerException naming the first one it cannot
 * find.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FriendsActivityUsersRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView headerText;

  @NonNull
  public final RecyclerView usersList;

  private FriendsActivityUsersRowBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView headerText, @NonNull RecyclerView usersList) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.usersList = usersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsActivityUsersRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view to a container itself, and
    // the root's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsActivityUsersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friends_activity_users_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsActivityUsersRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_text;
      TypefacedTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.users_list;
      RecyclerView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      return new FriendsActivityUsersRowBinding((LinearLayout) rootView, headerText, usersList);
    }
    // This point is reached only through break missingId, because every success path returns
    // inside the block, so id here is the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
