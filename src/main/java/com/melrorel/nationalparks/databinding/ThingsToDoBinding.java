/*
 * Holds typed references to the views of the things_to_do layout, whose root is a LinearLayout.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up baner,
 * content, image and link by id, then either returns a binding holding all four or throws naming
 * the first one it could not find. An already inflated view can go straight to bind. The fields
 * are final, so a binding keeps pointing at the views found when it was built.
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

public final class ThingsToDoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView baner;

  @NonNull
  public final TypefacedTextView content;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final LinearLayout link;

  private ThingsToDoBinding(@NonNull LinearLayout rootView, @NonNull TypefacedTextView baner,
      @NonNull TypefacedTextView content, @NonNull ResourceImageView image,
      @NonNull LinearLayout link) {
    this.rootView = rootView;
    this.baner = baner;
    this.content = content;
    this.image = image;
    this.link = link;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThingsToDoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent to take layout params from, so callers must add
    // getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThingsToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the inflated root rather than the parent, while
    // a given parent still supplies layout params. When attachToParent is true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.things_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThingsToDoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the missing view.
      // Lookups run in this fixed order, so if baner and link are both absent the message reports
      // baner.
      id = R.id.baner;
      TypefacedTextView baner = ViewBindings.findChildViewById(rootView, id);
      if (baner == null) {
        break missingId;
      }

      id = R.id.content;
      TypefacedTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.link;
      LinearLayout link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when all four children were found.
      return new ThingsToDoBinding((LinearLayout) rootView, baner, content, image, link);
    }
    // Turns the numeric id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
