/*
 * Holds the user row layout: a LinearLayout root with a shadow view, a user image and a user name
 * text. bind resolves image_shadow, user_image and user_name in that order and throws on the first
 * one missing. The two inflate overloads build the tree from the layout and pass it to bind.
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

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FriendsUsersRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so the shadow element is not required to be any specific widget
   * type.
   */
  @NonNull
  public final View imageShadow;

  @NonNull
  public final ResourceImageView userImage;

  @NonNull
  public final TypefacedTextView userName;

  private FriendsUsersRowBinding(@NonNull LinearLayout rootView, @NonNull View imageShadow,
      @NonNull ResourceImageView userImage, @NonNull TypefacedTextView userName) {
    this.rootView = rootView;
    this.imageShadow = imageShadow;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsUsersRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsUsersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate with a non-null parent and false uses the parent only to build the
    // root's layout params; the view is not attached until addView.
    View root = inflater.inflate(R.layout.friends_users_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsUsersRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_shadow;
      View imageShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageShadow == null) {
        break missingId;
      }

      id = R.id.user_image;
      ResourceImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TypefacedTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The holder is built only after all three lookups succeed, so none of its child fields is
      // ever null.
      return new FriendsUsersRowBinding((LinearLayout) rootView, imageShadow, userImage, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
