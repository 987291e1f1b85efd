/*
 * Wraps the cell_content_news layout, a FrameLayout holding a date label, a CardView image
 * container, a photo view and a title label, in a holder with typed fields. inflate builds the
 * tree and calls bind, which resolves all four children by id in order. bind either returns the
 * holder or throws, naming the first child it could not find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class CellContentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView date;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final TypefacedTextView title;

  private CellContentNewsBinding(@NonNull FrameLayout rootView, @NonNull TypefacedTextView date,
      @NonNull CardView imageContainer, @NonNull AppCompatImageView photo,
      @NonNull TypefacedTextView title) {
    this.rootView = rootView;
    this.date = date;
    this.imageContainer = imageContainer;
    this.photo = photo;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is added only by the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_content_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContentNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With four lookups, the message names the earliest missing of date, imageContainer, photo and
    // title. For example, if both photo and title are absent, id is R.id.photo at the break and
    // title is never searched.
    missingId: {
      id = R.id.date;
      TypefacedTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or a ClassCastException is thrown.
      return new CellContentNewsBinding((FrameLayout) rootView, date, imageContainer, photo, title);
    }
    // This line is reached only by a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
