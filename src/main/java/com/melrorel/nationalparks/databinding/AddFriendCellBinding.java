/*
 * Binds the add_friend_cell layout: a ConstraintLayout root holding an icon and a text view, both
 * required. inflate creates the views and defers to bind, which resolves the two ids in order and
 * throws if either is missing, so the resulting object always carries both.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class AddFriendCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addFriendIcon;

  @NonNull
  public final AppCompatTextView addFriendText;

  private AddFriendCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addFriendIcon, @NonNull AppCompatTextView addFriendText) {
    this.rootView = rootView;
    this.addFriendIcon = addFriendIcon;
    this.addFriendText = addFriendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_friend_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendCellBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first missing view.
    int id;
    // The icon is checked first, so if both views are missing the exception names add_friend_icon,
    // not add_friend_text.
    missingId: {
      id = R.id.add_friend_icon;
      AppCompatImageView addFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (addFriendIcon == null) {
        break missingId;
      }

      id = R.id.add_friend_text;
      AppCompatTextView addFriendText = ViewBindings.findChildViewById(rootView, id);
      if (addFriendText == null) {
        break missingId;
      }

      // Only reached with both views present; the cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new AddFriendCellBinding((ConstraintLayout) rootView, addFriendIcon, addFriendText);
    }
    // The message carries the full package:id/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
