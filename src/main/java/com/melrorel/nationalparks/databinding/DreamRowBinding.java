/*
 * Binds the dream_row layout, whose root is a ConstraintLayoutRounded, to its nineteen named child
 * views, so callers can fill a row without searching the tree again. Either inflate overload
 * inflates R.layout.dream_row and hands the root to bind, which can also be called on an existing
 * view. bind resolves every id in a fixed order and throws a NullPointerException naming the first
 * missing one, so only a complete set of views yields a binding.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ConstraintLayoutRounded;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.SponsoredTextView;
import com.melrorel.component.TypefacedAutofitTextView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * The view fields are public and final, so callers read them directly but cannot repoint them; the
 * root stays private behind getRoot.
 */
public final class DreamRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayoutRounded rootView;

  @NonNull
  public final TypefacedTextView actionVerb;

  @NonNull
  public final AppCompatImageView addReviewImg;

  @NonNull
  public final AppCompatImageView addToListImage;

  @NonNull
  public final AppCompatImageView addToTripImage;

  @NonNull
  public final AppCompatImageView checkOffImage;

  @NonNull
  public final TypefacedTextView companionLogo;

  @NonNull
  public final TypefacedTextView distance;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final TypefacedTextView location;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedTextView openCloseTime;

  @NonNull
  public final SponsoredTextView sponsored;

  /**
   * The five stars are separate fields rather than an array, so code showing a rating must touch
   * each of star1 to star5, and all five must exist for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star5;

  @NonNull
  public final TypefacedAutofitTextView t2dBubble;

  @NonNull
  public final AppCompatImageView thingsToDoImage;

  /**
   * Private, so only bind calls it. Arguments are positional and many share a type (ten
   * AppCompatImageView and six TypefacedTextView), so a reordered call from bind still compiles
   * but puts views in the wrong fields.
   */
  private DreamRowBinding(@NonNull ConstraintLayoutRounded rootView,
      @NonNull TypefacedTextView actionVerb, @NonNull AppCompatImageView addReviewImg,
      @NonNull AppCompatImageView addToListImage, @NonNull AppCompatImageView addToTripImage,
      @NonNull AppCompatImageView checkOffImage, @NonNull TypefacedTextView companionLogo,
      @NonNull TypefacedTextView distance, @NonNull ResourceImageView image,
      @NonNull TypefacedTextView location, @NonNull TypefacedTextView name,
      @NonNull TypefacedTextView openCloseTime, @NonNull SponsoredTextView sponsored,
      @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4,
      @NonNull AppCompatImageView star5, @NonNull TypefacedAutofitTextView t2dBubble,
      @NonNull AppCompatImageView thingsToDoImage) {
    this.rootView = rootView;
    this.actionVerb = actionVerb;
    this.addReviewImg = addReviewImg;
    this.addToListImage = addToListImage;
    this.addToTripImage = addToTripImage;
    this.checkOffImage = checkOffImage;
    this.companionLogo = companionLogo;
    this.distance = distance;
    this.image = image;
    this.location = location;
    this.name = name;
    this.openCloseTime = openCloseTime;
    this.sponsored = sponsored;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.t2dBubble = t2dBubble;
    this.thingsToDoImage = thingsToDoImage;
  }

  /**
   * Typed as ConstraintLayoutRounded, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayoutRounded getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the three-argument form is needed for a
   * parent's layout params to apply.
   */
  @NonNull
  public static DreamRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below, so bind still receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dream_row, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws while the row is already in parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the ids, including one inflated earlier. rootView must
   * be a ConstraintLayoutRounded, but only the cast at the end checks this.
   */
  @NonNull
  public static DreamRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block ends either in the return, when every lookup succeeds, or in a break that
    // leaves id set to the failed lookup.
    missingId: {
      // The order follows the constructor, and with several views missing only the first is
      // reported; for example, distance is named before star3.
      id = R.id.action_verb;
      TypefacedTextView actionVerb = ViewBindings.findChildViewById(rootView, id);
      if (actionVerb == null) {
        break missingId;
      }

      id = R.id.add_review_img;
      AppCompatImageView addReviewImg = ViewBindings.findChildViewById(rootView, id);
      if (addReviewImg == null) {
        break missingId;
      }

      id = R.id.add_to_list_image;
      AppCompatImageView addToListImage = ViewBindings.findChildViewById(rootView, id);
      if (addToListImage == null) {
        break missingId;
      }

      id = R.id.add_to_trip_image;
      AppCompatImageView addToTripImage = ViewBindings.findChildViewById(rootView, id);
      if (addToTripImage == null) {
        break missingId;
      }

      id = R.id.check_off_image;
      AppCompatImageView checkOffImage = ViewBindings.findChildViewById(rootView, id);
      if (checkOffImage == null) {
        break missingId;
      }

      id = R.id.companion_logo;
      TypefacedTextView companionLogo = ViewBindings.findChildViewById(rootView, id);
      if (companionLogo == null) {
        break missingId;
      }

      id = R.id.distance;
      TypefacedTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.image;
      ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location;
      TypefacedTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open_close_time;
      TypefacedTextView openCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (openCloseTime == null) {
        break missingId;
      }

      id = R.id.sponsored;
      SponsoredTextView sponsored = ViewBindings.findChildViewById(rootView, id);
      if (sponsored == null) {
        break missingId;
      }

      // Each star has its own id, so a layout with fewer than five star views fails here, at the
      // first one that is absent.
      id = R.id.star1;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.t2d_bubble;
      TypefacedAutofitTextView t2dBubble = ViewBindings.findChildViewById(rootView, id);
      if (t2dBubble == null) {
        break missingId;
      }

      id = R.id.things_to_do_image;
      AppCompatImageView thingsToDoImage = ViewBindings.findChildViewById(rootView, id);
      if (thingsToDoImage == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the cast is the last check and throws a
      // ClassCastException for a different root type.
      return new DreamRowBinding((ConstraintLayoutRounded) rootView, actionVerb, addReviewImg,
          addToListImage, addToTripImage, checkOffImage, companionLogo, distance, image, location,
          name, openCloseTime, sponsored, star1, star2, star3, star4, star5, t2dBubble,
          thingsToDoImage);
    }
    // getResourceName gives the full package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
