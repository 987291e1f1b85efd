/*
 * Binds the trail_on_map_view_holder layout, a CardView root with two text views, an image and a
 * LinearLayout around the text, and keeps each view as a final field. Callers either inflate
 * through the overloads or pass an existing root to bind. In both cases bind resolves the four ids
 * in order and either returns a fully filled binding or throws NullPointerException naming the
 * first view that is absent.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class TrailOnMapViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView dreamAction;

  @NonNull
  public final AppCompatTextView dreamName;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout textContainer;

  private TrailOnMapViewHolderBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView dreamAction, @NonNull AppCompatTextView dreamName,
      @NonNull AppCompatImageView image, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.dreamAction = dreamAction;
    this.dreamName = dreamName;
    this.image = image;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailOnMapViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailOnMapViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the inflated CardView itself; when
    // attachToParent is true, the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.trail_on_map_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailOnMapViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought, and
    // the code after the block turns that id into the error message. For example, if
    // text_container is missing, the three earlier lookups succeed and the message names
    // text_container.
    missingId: {
      id = R.id.dream_action;
      AppCompatTextView dreamAction = ViewBindings.findChildViewById(rootView, id);
      if (dreamAction == null) {
        break missingId;
      }

      id = R.id.dream_name;
      AppCompatTextView dreamName = ViewBindings.findChildViewById(rootView, id);
      if (dreamName == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; a different root type throws
      // ClassCastException even when all four children were found.
      return new TrailOnMapViewHolderBinding((CardView) rootView, dreamAction, dreamName, image,
          textContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
