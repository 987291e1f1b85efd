/*
 * Gives typed access to the views of the fragment_scavenger_hunt_stop_result layout. inflate
 * builds the view tree from that layout and can attach it to a parent, then passes the root to
 * bind. bind looks up thirteen child views by id in a fixed order. It either returns a binding
 * that holds all of them or throws an exception naming the first id it could not find. All fields
 * are final and are set once by the private constructor, which only bind calls, so a binding never
 * holds a null view.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TintableImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FragmentScavengerHuntStopResultBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to LinearLayout. getRoot hands it back so a
   * host can use it as the screen's content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView hintDescription;

  @NonNull
  public final TypefacedTextView hintName;

  @NonNull
  public final TypefacedTextView hintPoints;

  @NonNull
  public final TypefacedTextView introPoints;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final FrameLayout proofGeoLocation;

  /**
   * proofLocation and proofPhotoThumb are TintableImageView while mask is a plain ImageView. The
   * lookups in bind are typed to match, so changing a view's class in the layout means changing
   * its type here as well.
   */
  @NonNull
  public final TintableImageView proofLocation;

  @NonNull
  public final FrameLayout proofPhoto;

  @NonNull
  public final TintableImageView proofPhotoThumb;

  @NonNull
  public final LinearLayout proofText;

  @NonNull
  public final TypefacedTextView proofTextField;

  @NonNull
  public final View proofTextUnderline;

  @NonNull
  public final TypefacedTextView title;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private FragmentScavengerHuntStopResultBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView hintDescription, @NonNull TypefacedTextView hintName,
      @NonNull TypefacedTextView hintPoints, @NonNull TypefacedTextView introPoints,
      @NonNull ImageView mask, @NonNull FrameLayout proofGeoLocation,
      @NonNull TintableImageView proofLocation, @NonNull FrameLayout proofPhoto,
      @NonNull TintableImageView proofPhotoThumb, @NonNull LinearLayout proofText,
      @NonNull TypefacedTextView proofTextField, @NonNull View proofTextUnderline,
      @NonNull TypefacedTextView title) {
    this.rootView = rootView;
    this.hintDescription = hintDescription;
    this.hintName = hintName;
    this.hintPoints = hintPoints;
    this.introPoints = introPoints;
    this.mask = mask;
    this.proofGeoLocation = proofGeoLocation;
    this.proofLocation = proofLocation;
    this.proofPhoto = proofPhoto;
    this.proofPhotoThumb = proofPhotoThumb;
    this.proofText = proofText;
    this.proofTextField = proofTextField;
    this.proofTextUnderline = proofTextUnderline;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScavengerHuntStopResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScavengerHuntStopResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it only supplies layout parameters for
    // the root. Attaching is done by hand below, so that inflate returns the layout's own root
    // rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_scavenger_hunt_stop_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScavengerHuntStopResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hint_description;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is assigned to the declared type, so a view of another class with this id fails
      // with ClassCastException and never reaches the null check.
      TypefacedTextView hintDescription = ViewBindings.findChildViewById(rootView, id);
      if (hintDescription == null) {
        break missingId;
      }

      // Worked case: if hint_description is found but hint_name is not, id still holds
      // R.id.hint_name when the block is left. The exception then names hint_name, even if later
      // views are also missing.
      id = R.id.hint_name;
      TypefacedTextView hintName = ViewBindings.findChildViewById(rootView, id);
      if (hintName == null) {
        break missingId;
      }

      id = R.id.hint_points;
      TypefacedTextView hintPoints = ViewBindings.findChildViewById(rootView, id);
      if (hintPoints == null) {
        break missingId;
      }

      id = R.id.intro_points;
      TypefacedTextView introPoints = ViewBindings.findChildViewById(rootView, id);
      if (introPoints == null) {
        break missingId;
      }

      id = R.id.mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.proof_geo_location;
      FrameLayout proofGeoLocation = ViewBindings.findChildViewById(rootView, id);
      if (proofGeoLocation == null) {
        break missingId;
      }

      id = R.id.proof_location;
      TintableImageView proofLocation = ViewBindings.findChildViewById(rootView, id);
      if (proofLocation == null) {
        break missingId;
      }

      id = R.id.proof_photo;
      FrameLayout proofPhoto = ViewBindings.findChildViewById(rootView, id);
      if (proofPhoto == null) {
        break missingId;
      }

      id = R.id.proof_photo_thumb;
      TintableImageView proofPhotoThumb = ViewBindings.findChildViewById(rootView, id);
      if (proofPhotoThumb == null) {
        break missingId;
      }

      id = R.id.proof_text;
      LinearLayout proofText = ViewBindings.findChildViewById(rootView, id);
      if (proofText == null) {
        break missingId;
      }

      id = R.id.proof_text_field;
      TypefacedTextView proofTextField = ViewBindings.findChildViewById(rootView, id);
      if (proofTextField == null) {
        break missingId;
      }

      id = R.id.proof_text_underline;
      View proofTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (proofTextUnderline == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the layout's root to be
      // a LinearLayout, and any other root class throws ClassCastException at this point.
      return new FragmentScavengerHuntStopResultBinding((LinearLayout) rootView, hintDescription,
          hintName, hintPoints, introPoints, mask, proofGeoLocation, proofLocation, proofPhoto,
          proofPhotoThumb, proofText, proofTextField, proofTextUnderline, title);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with something
    // like id/hint_name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means inflate and bind either give a fully populated
    // binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
