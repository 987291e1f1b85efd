/*
 * Binds the friend icon layout, a FrameLayout holding a plain View named alpha, a
 * ResourceImageView and a name TextView. inflate produces the tree and passes it to bind. bind
 * resolves the three children in the order alpha, image, name and fails on the first that is
 * missing. The holder keeps references only and sets no content.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.nationalparks.R;

public final class FriendsIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view class in the layout under this ID binds without a cast
   * failure.
   */
  @NonNull
  public final View alpha;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final TextView name;

  private FriendsIconBinding(@NonNull FrameLayout rootView, @NonNull View alpha,
      @NonNull ResourceImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friends_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps root; when attachToParent is true, that same root has already been added
    // to parent before binding.
    return bind(root);
  }

  @NonNull
  public static FriendsIconBinding bind(@NonNull View rootView) {
    int id;
    // alpha is checked first, so if both alpha and image are missing, the message names alpha.
    missingId: {
      id = R.id.alpha;
      View alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.image;
      ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new FriendsIconBinding((FrameLayout) rootView, alpha, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
