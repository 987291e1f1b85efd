/*
 * Wraps the home_icon layout and exposes its FrameLayout root along with five descendant views: a
 * background view, a corner image, a resource image, a title and a type icon. Either inflate
 * method creates the layout and passes the root to bind. bind resolves each child by id in a fixed
 * order and throws a NullPointerException naming the first id that has no view. Unlike the
 * frame-rooted cell bindings, none of the fields is the root itself.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * All five public fields are looked up as descendants of the root, and each is non-null once the
 * binding exists.
 */
public final class HomeIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View alphaBg;

  @NonNull
  public final ImageView corner;

  @NonNull
  public final ResourceImageView gbImage;

  @NonNull
  public final TypefacedTextView title;

  @NonNull
  public final ImageView typeIcon;

  private HomeIconBinding(@NonNull FrameLayout rootView, @NonNull View alphaBg,
      @NonNull ImageView corner, @NonNull ResourceImageView gbImage,
      @NonNull TypefacedTextView title, @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.alphaBg = alphaBg;
    this.corner = corner;
    this.gbImage = gbImage;
    this.title = title;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root get the parent's layout params
    // without being added. The separate addView needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its id, so whichever lookup returns null determines the id named
    // in the exception. With alpha_bg present and corner absent, for example, the message names
    // corner.
    missingId: {
      id = R.id.alpha_bg;
      View alphaBg = ViewBindings.findChildViewById(rootView, id);
      if (alphaBg == null) {
        break missingId;
      }

      id = R.id.corner;
      ImageView corner = ViewBindings.findChildViewById(rootView, id);
      if (corner == null) {
        break missingId;
      }

      id = R.id.gb_image;
      ResourceImageView gbImage = ViewBindings.findChildViewById(rootView, id);
      if (gbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type throws a ClassCastException here,
      // after all five children have been found.
      return new HomeIconBinding((FrameLayout) rootView, alphaBg, corner, gbImage, title, typeIcon);
    }
    // getResourceName gives the full resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
