/*
 * Binds the latest_news_item layout, a LinearLayout root with two labels and an image, to typed
 * fields. inflate creates the view tree and hands its root to bind. bind finds each of the three
 * children by id, then builds the binding through the private constructor. A missing child stops
 * bind with a NullPointerException that names it.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class LatestNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView dataLabel;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TypefacedTextView titleLabel;

  private LatestNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView dataLabel, @NonNull AppCompatImageView image,
      @NonNull TypefacedTextView titleLabel) {
    this.rootView = rootView;
    this.dataLabel = dataLabel;
    this.image = image;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the item is returned detached, for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that root is the item view itself and not the parent, which bind would
    // not be able to cast to LinearLayout.
    View root = inflater.inflate(R.layout.latest_news_item, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestNewsItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    @SuppressWarnings("unused") int id;
    // Lookups run dataLabel, image, titleLabel; if image and titleLabel are both absent, id stops
    // at R.id.image and only that view is named.
    missingId: {
      id = R.id.dataLabel;
      TypefacedTextView dataLabel = ViewBindings.findChildViewById(rootView, id);
      if (dataLabel == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TypefacedTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException.
      return new LatestNewsItemBinding((LinearLayout) rootView, dataLabel, image, titleLabel);
    }
    // The id is turned into its package:type/entry resource name so the exception text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
