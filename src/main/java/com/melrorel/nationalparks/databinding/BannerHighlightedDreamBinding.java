/*
 * Binds the banner_highlighted_dream layout: a CardView root holding a header text, a background
 * image and a name text. Either inflate overload passes the new tree to bind, which resolves the
 * three children by id in the order header, image_bg, name. If any of them is absent, bind fails
 * with a NullPointerException instead of returning a partly filled binding.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class BannerHighlightedDreamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Reached only from bind, after all three views have been found.
   */
  private BannerHighlightedDreamBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView header, @NonNull AppCompatImageView imageBg,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.header = header;
    this.imageBg = imageBg;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHighlightedDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHighlightedDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent only supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.banner_highlighted_dream, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because nothing checks for null first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHighlightedDreamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The search goes through the root's descendants, so nested views are found as well.
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_bg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Assumes the layout's root is a CardView; any other root type makes this cast throw.
      return new BannerHighlightedDreamBinding((CardView) rootView, header, imageBg, name);
    }
    // Only the first missing id is reported; ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
