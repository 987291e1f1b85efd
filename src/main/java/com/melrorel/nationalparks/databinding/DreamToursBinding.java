/*
 * Binds the dream_tours layout. inflate builds the view tree and bind resolves five required
 * children under the LinearLayout root: the dream tour header text, the image, the name text, the
 * tour header container and the view-all text. These are stored as final public fields next to the
 * private root, which getRoot returns. bind checks the ids in a fixed order and stops at the first
 * missing one, throwing rather than building a binding with null fields.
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

import com.melrorel.component.ResourceExtImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class DreamToursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView dreamTourHeader;

  @NonNull
  public final ResourceExtImageView image;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final LinearLayout tourHeader;

  @NonNull
  public final TypefacedTextView viewAllTour;

  private DreamToursBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView dreamTourHeader, @NonNull ResourceExtImageView image,
      @NonNull TypefacedTextView name, @NonNull LinearLayout tourHeader,
      @NonNull TypefacedTextView viewAllTour) {
    this.rootView = rootView;
    this.dreamTourHeader = dreamTourHeader;
    this.image = image;
    this.name = name;
    this.tourHeader = tourHeader;
    this.viewAllTour = viewAllTour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamToursBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamToursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching is left to the explicit
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dream_tours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamToursBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in field order, from dream_tour_header through view_all_tour, and this
      // order decides which id an exception reports.
      id = R.id.dream_tour_header;
      TypefacedTextView dreamTourHeader = ViewBindings.findChildViewById(rootView, id);
      if (dreamTourHeader == null) {
        break missingId;
      }

      id = R.id.image;
      ResourceExtImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tour_header;
      LinearLayout tourHeader = ViewBindings.findChildViewById(rootView, id);
      if (tourHeader == null) {
        break missingId;
      }

      id = R.id.view_all_tour;
      TypefacedTextView viewAllTour = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTour == null) {
        break missingId;
      }

      // The cast requires the root element of dream_tours to be a LinearLayout.
      return new DreamToursBinding((LinearLayout) rootView, dreamTourHeader, image, name,
          tourHeader, viewAllTour);
    }
    // Example: if both name and view_all_tour are missing, the block exits at the name check with
    // id equal to R.id.name. getResourceName then turns it into a name of the form
    // package:id/name, and the message reads "Missing required view with ID: " followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
