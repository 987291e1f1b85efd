/*
 * Gives typed access to the fifteen views of the fragment_scavenger_hunts_game layout. inflate
 * creates the view tree from that layout, attaches it to a parent if asked, and hands its root to
 * bind. bind finds each required child by id, one after another. It stops at the first one that is
 * absent and throws an exception carrying that id's resource name; otherwise it builds the
 * binding. The binding holds final references only, so it reflects the views found at bind time
 * and never looks them up again.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TintableImageView;
import com.melrorel.component.TypefacedEditText;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FragmentScavengerHuntsGameBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout because
   * bind casts the root to that class.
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
  public final TypefacedTextView operation;

  /**
   * Here proofGeoLocation is a TintableImageView, whereas the stop-result binding types the view
   * with the same id as a FrameLayout. Each binding must match the class declared in its own
   * layout.
   */
  @NonNull
  public final TintableImageView proofGeoLocation;

  @NonNull
  public final TintableImageView proofLocation;

  @NonNull
  public final FrameLayout proofPhoto;

  @NonNull
  public final TintableImageView proofPhotoThumb;

  @NonNull
  public final LinearLayout proofText;

  /**
   * Typed TypefacedEditText, so this layout's proof text field accepts input. The stop-result
   * binding uses a TypefacedTextView for the same id.
   */
  @NonNull
  public final TypefacedEditText proofTextField;

  @NonNull
  public final View proofTextUnderline;

  @NonNull
  public final TintableImageView retakePhoto;

  @NonNull
  public final TypefacedTextView skipItem;

  @NonNull
  public final TypefacedTextView title;

  /**
   * Only bind calls this, after confirming every view exists, which is what keeps the NonNull
   * annotations on the fields true.
   */
  private FragmentScavengerHuntsGameBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView hintDescription, @NonNull TypefacedTextView hintName,
      @NonNull TypefacedTextView hintPoints, @NonNull TypefacedTextView introPoints,
      @NonNull TypefacedTextView operation, @NonNull TintableImageView proofGeoLocation,
      @NonNull TintableImageView proofLocation, @NonNull FrameLayout proofPhoto,
      @NonNull TintableImageView proofPhotoThumb, @NonNull LinearLayout proofText,
      @NonNull TypefacedEditText proofTextField, @NonNull View proofTextUnderline,
      @NonNull TintableImageView retakePhoto, @NonNull TypefacedTextView skipItem,
      @NonNull TypefacedTextView title) {
    this.rootView = rootView;
    this.hintDescription = hintDescription;
    this.hintName = hintName;
    this.hintPoints = hintPoints;
    this.introPoints = introPoints;
    this.operation = operation;
    this.proofGeoLocation = proofGeoLocation;
    this.proofLocation = proofLocation;
    this.proofPhoto = proofPhoto;
    this.proofPhotoThumb = proofPhotoThumb;
    this.proofText = proofText;
    this.proofTextField = proofTextField;
    this.proofTextUnderline = proofTextUnderline;
    this.retakePhoto = retakePhoto;
    this.skipItem = skipItem;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScavengerHuntsGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScavengerHuntsGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself. Attaching
    // through the inflater would make it return the parent, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(R.layout.fragment_scavenger_hunts_game, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The root is added to that parent
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScavengerHuntsGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hint_description;
      // The assignment checks the found view against the declared type. A view with this id but an
      // unrelated class throws ClassCastException instead of being treated as missing.
      TypefacedTextView hintDescription = ViewBindings.findChildViewById(rootView, id);
      if (hintDescription == null) {
        break missingId;
      }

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

      // operation, retakePhoto and skipItem are required here in addition to the views shared with
      // the stop-result layout. If any of them is absent, bind fails in the same way as for the
      // others.
      id = R.id.operation;
      TypefacedTextView operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.proof_geo_location;
      TintableImageView proofGeoLocation = ViewBindings.findChildViewById(rootView, id);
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
      TypefacedEditText proofTextField = ViewBindings.findChildViewById(rootView, id);
      if (proofTextField == null) {
        break missingId;
      }

      id = R.id.proof_text_underline;
      View proofTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (proofTextUnderline == null) {
        break missingId;
      }

      id = R.id.retake_photo;
      TintableImageView retakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (retakePhoto == null) {
        break missingId;
      }

      id = R.id.skip_item;
      TypefacedTextView skipItem = ViewBindings.findChildViewById(rootView, id);
      if (skipItem == null) {
        break missingId;
      }

      // title is checked last, so its id is reported only when all fourteen earlier views were
      // found.
      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout means the layout's root must be a LinearLayout. A different root
      // class fails here even though every child was found.
      return new FragmentScavengerHuntsGameBinding((LinearLayout) rootView, hintDescription,
          hintName, hintPoints, introPoints, operation, proofGeoLocation, proofLocation, proofPhoto,
          proofPhotoThumb, proofText, proofTextField, proofTextUnderline, retakePhoto, skipItem,
          title);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view, for example ending in id/retake_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
