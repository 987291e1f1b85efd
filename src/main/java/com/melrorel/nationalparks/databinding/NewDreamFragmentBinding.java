/*
 * Gives typed access to 42 views of the new_dream_fragment layout, whose root must be a
 * FrameLayout. Among them are an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, an
 * ObservableNestedScrollView, a FindMyCarArrow, five star images and several LinearLayout rows
 * such as booking, call, website and menu. Both inflate methods create the view tree and pass it
 * to bind, which may also be called on a tree inflated elsewhere. bind looks up every child by id
 * in one fixed sequence and stops at the first one absent. Only when all 42 are found does it call
 * the private constructor, which stores each reference in a public final field.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.component.FindMyCarArrow;
import com.melrorel.component.ObservableNestedScrollView;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TintableImageView;
import com.melrorel.component.TypefacedAutofitTextView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class NewDreamFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the passed view to FrameLayout before
   * it is stored here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView actionVerb;

  /**
   * addtolist, addtolistImg and addtolistTxt, like checkoff and its two parts, are separate
   * lookups, so each must carry its own id in the layout.
   */
  @NonNull
  public final LinearLayout addtolist;

  @NonNull
  public final TintableImageView addtolistImg;

  @NonNull
  public final TypefacedAutofitTextView addtolistTxt;

  @NonNull
  public final LinearLayout alphaChangingAreaNewDetails;

  /**
   * Typed as plain View, so any view class with the id alphaDarkingLayer is accepted; spaceEmpty
   * is typed the same way.
   */
  @NonNull
  public final View alphaDarkingLayer;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Must be a FindMyCarArrow or a subclass. The assignment in bind throws ClassCastException if
   * the view found under big_compass is of another class.
   */
  @NonNull
  public final FindMyCarArrow bigCompass;

  @NonNull
  public final LinearLayout bigCompassLayout;

  @NonNull
  public final LinearLayout booking;

  @NonNull
  public final TypefacedTextView bookingBtn;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final LinearLayout checkoff;

  @NonNull
  public final TintableImageView checkoffImg;

  @NonNull
  public final TypefacedAutofitTextView checkoffTxt;

  @NonNull
  public final AppCompatImageView companionLogo;

  /**
   * Found as a descendant of the FrameLayout root, not as the root itself, because the lookup only
   * searches the views below rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TypefacedTextView distance;

  @NonNull
  public final TypefacedTextView distancecompas;

  @NonNull
  public final ResourceImageView image;

  /**
   * Declared as a plain TextView rather than a TypefacedTextView, so a standard TextView in the
   * layout satisfies it.
   */
  @NonNull
  public final TextView loadAllThingstodo;

  @NonNull
  public final TypefacedTextView location;

  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final LinearLayout overlayAudioLayout;

  @NonNull
  public final LinearLayout photo;

  @NonNull
  public final LinearLayout photos;

  @NonNull
  public final CollapsingToolbarLayout resizing;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  @NonNull
  public final View spaceEmpty;

  /**
   * star1 through star5 are five separate fields and lookups, not an array, so code working on all
   * of them must address each one by name.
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
  public final LinearLayout starsOnImage;

  /**
   * t2d and t2dBubble are two lookups of different types, a LinearLayout and a
   * TypefacedAutofitTextView, and each is checked on its own.
   */
  @NonNull
  public final LinearLayout t2d;

  @NonNull
  public final TypefacedAutofitTextView t2dBubble;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout viewConteiner;

  @NonNull
  public final LinearLayout website;

  /**
   * Private, so a holder exists only after bind has checked all 42 views. The call at the end of
   * bind must pass arguments in this parameter order; many parameters share a type, such as the
   * LinearLayout rows or the five stars, so a swap would compile unnoticed and bind the wrong
   * views.
   */
  private NewDreamFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TypefacedTextView actionVerb, @NonNull LinearLayout addtolist,
      @NonNull TintableImageView addtolistImg, @NonNull TypefacedAutofitTextView addtolistTxt,
      @NonNull LinearLayout alphaChangingAreaNewDetails, @NonNull View alphaDarkingLayer,
      @NonNull AppBarLayout appBar, @NonNull FindMyCarArrow bigCompass,
      @NonNull LinearLayout bigCompassLayout, @NonNull LinearLayout booking,
      @NonNull TypefacedTextView bookingBtn, @NonNull LinearLayout call,
      @NonNull LinearLayout checkoff, @NonNull TintableImageView checkoffImg,
      @NonNull TypefacedAutofitTextView checkoffTxt, @NonNull AppCompatImageView companionLogo,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TypefacedTextView distance,
      @NonNull TypefacedTextView distancecompas, @NonNull ResourceImageView image,
      @NonNull TextView loadAllThingstodo, @NonNull TypefacedTextView location,
      @NonNull FrameLayout mapFragment, @NonNull LinearLayout menu, @NonNull TypefacedTextView name,
      @NonNull LinearLayout overlayAudioLayout, @NonNull LinearLayout photo,
      @NonNull LinearLayout photos, @NonNull CollapsingToolbarLayout resizing,
      @NonNull ObservableNestedScrollView scrollView, @NonNull View spaceEmpty,
      @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4,
      @NonNull AppCompatImageView star5, @NonNull LinearLayout starsOnImage,
      @NonNull LinearLayout t2d, @NonNull TypefacedAutofitTextView t2dBubble,
      @NonNull Toolbar toolbar, @NonNull LinearLayout viewConteiner,
      @NonNull LinearLayout website) {
    // Each assignment copies a reference, so the fields point at the views in the inflated tree,
    // and changes made through them act on that tree.
    this.rootView = rootView;
    this.actionVerb = actionVerb;
    this.addtolist = addtolist;
    this.addtolistImg = addtolistImg;
    this.addtolistTxt = addtolistTxt;
    this.alphaChangingAreaNewDetails = alphaChangingAreaNewDetails;
    this.alphaDarkingLayer = alphaDarkingLayer;
    this.appBar = appBar;
    this.bigCompass = bigCompass;
    this.bigCompassLayout = bigCompassLayout;
    this.booking = booking;
    this.bookingBtn = bookingBtn;
    this.call = call;
    this.checkoff = checkoff;
    this.checkoffImg = checkoffImg;
    this.checkoffTxt = checkoffTxt;
    this.companionLogo = companionLogo;
    this.coordinatorLayout = coordinatorLayout;
    this.distance = distance;
    this.distancecompas = distancecompas;
    this.image = image;
    this.loadAllThingstodo = loadAllThingstodo;
    this.location = location;
    this.mapFragment = mapFragment;
    this.menu = menu;
    this.name = name;
    this.overlayAudioLayout = overlayAudioLayout;
    this.photo = photo;
    this.photos = photos;
    this.resizing = resizing;
    this.scrollView = scrollView;
    this.spaceEmpty = spaceEmpty;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starsOnImage = starsOnImage;
    this.t2d = t2d;
    this.t2dBubble = t2dBubble;
    this.toolbar = toolbar;
    this.viewConteiner = viewConteiner;
    this.website = website;
  }

  /**
   * Returns the FrameLayout that bind received, the top of the tree that holds all 42 bound views.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the root's layout_ attributes yield no layout params, and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params. Attaching is left
    // to the addView call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_dream_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so the same missing-view check covers inflated trees and trees
    // supplied from elsewhere.
    return bind(root);
  }

  @NonNull
  public static NewDreamFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labelled block. That skips the constructor
    // call and reaches the error code below with id left at the failing id.
    missingId: {
      // Lookups run in this fixed order and only the first missing view is reported, so fixing it
      // may reveal another missing one on the next run.
      id = R.id.action_verb;
      TypefacedTextView actionVerb = ViewBindings.findChildViewById(rootView, id);
      if (actionVerb == null) {
        break missingId;
      }

      id = R.id.addtolist;
      LinearLayout addtolist = ViewBindings.findChildViewById(rootView, id);
      if (addtolist == null) {
        break missingId;
      }

      id = R.id.addtolistImg;
      TintableImageView addtolistImg = ViewBindings.findChildViewById(rootView, id);
      if (addtolistImg == null) {
        break missingId;
      }

      id = R.id.addtolistTxt;
      TypefacedAutofitTextView addtolistTxt = ViewBindings.findChildViewById(rootView, id);
      if (addtolistTxt == null) {
        break missingId;
      }

      id = R.id.alphaChangingAreaNewDetails;
      LinearLayout alphaChangingAreaNewDetails = ViewBindings.findChildViewById(rootView, id);
      if (alphaChangingAreaNewDetails == null) {
        break missingId;
      }

      id = R.id.alphaDarkingLayer;
      // Needs only a View, so this lookup fails only when no view under the root has the id, never
      // because of the view's class.
      View alphaDarkingLayer = ViewBindings.findChildViewById(rootView, id);
      if (alphaDarkingLayer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.big_compass;
      // Example: if big_compass exists but is not a FindMyCarArrow, the assignment throws
      // ClassCastException here rather than taking the missing-view path.
      FindMyCarArrow bigCompass = ViewBindings.findChildViewById(rootView, id);
      if (bigCompass == null) {
        break missingId;
      }

      id = R.id.big_compass_layout;
      LinearLayout bigCompassLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigCompassLayout == null) {
        break missingId;
      }

      id = R.id.booking;
      LinearLayout booking = ViewBindings.findChildViewById(rootView, id);
      if (booking == null) {
        break missingId;
      }

      id = R.id.booking_btn;
      TypefacedTextView bookingBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookingBtn == null) {
        break missingId;
      }

      id = R.id.call;
      LinearLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.checkoff;
      LinearLayout checkoff = ViewBindings.findChildViewById(rootView, id);
      if (checkoff == null) {
        break missingId;
      }

      id = R.id.checkoffImg;
      TintableImageView checkoffImg = ViewBindings.findChildViewById(rootView, id);
      if (checkoffImg == null) {
        break missingId;
      }

      id = R.id.checkoffTxt;
      TypefacedAutofitTextView checkoffTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkoffTxt == null) {
        break missingId;
      }

      id = R.id.companion_logo;
      AppCompatImageView companionLogo = ViewBindings.findChildViewById(rootView, id);
      if (companionLogo == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      // Found below the root. The other bound views inside it are still reached, because each
      // lookup searches the whole tree under rootView.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.distance;
      TypefacedTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distancecompas;
      TypefacedTextView distancecompas = ViewBindings.findChildViewById(rootView, id);
      if (distancecompas == null) {
        break missingId;
      }

      id = R.id.image;
      // image is a ResourceImageView here. The same id name bound as an AppCompatImageView in
      // NearbyMiddleViewBinding does not conflict, because each binding searches only its own
      // tree.
      ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.load_all_thingstodo;
      TextView loadAllThingstodo = ViewBindings.findChildViewById(rootView, id);
      if (loadAllThingstodo == null) {
        break missingId;
      }

      id = R.id.location;
      TypefacedTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overlay_audio_layout;
      LinearLayout overlayAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayAudioLayout == null) {
        break missingId;
      }

      id = R.id.photo;
      // photo and photos are distinct ids. Swapping them in the layout would still bind, since
      // both are LinearLayouts, but each field would then hold the other view.
      LinearLayout photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photos;
      LinearLayout photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.resizing;
      // resizing and scrollView use the Material CollapsingToolbarLayout and the
      // ObservableNestedScrollView component. As with every typed lookup here, the views in the
      // layout must be of these classes or subclasses of them.
      CollapsingToolbarLayout resizing = ViewBindings.findChildViewById(rootView, id);
      if (resizing == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_empty;
      // Typed as View like alphaDarkingLayer, so only the view's presence is checked.
      View spaceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (spaceEmpty == null) {
        break missingId;
      }

      // Example: with star1 and star2 present but star3 absent, id becomes R.id.star3, the block
      // is left, and star4 onward are never searched.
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

      id = R.id.stars_on_image;
      LinearLayout starsOnImage = ViewBindings.findChildViewById(rootView, id);
      if (starsOnImage == null) {
        break missingId;
      }

      id = R.id.t2d;
      LinearLayout t2d = ViewBindings.findChildViewById(rootView, id);
      if (t2d == null) {
        break missingId;
      }

      id = R.id.t2d_bubble;
      TypefacedAutofitTextView t2dBubble = ViewBindings.findChildViewById(rootView, id);
      if (t2dBubble == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so a platform Toolbar
      // under this id would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_conteiner;
      LinearLayout viewConteiner = ViewBindings.findChildViewById(rootView, id);
      if (viewConteiner == null) {
        break missingId;
      }

      id = R.id.website;
      LinearLayout website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // Reached only after all 42 lookups succeed. The cast of rootView to FrameLayout here is the
      // only check on the root's own class.
      return new NewDreamFragmentBinding((FrameLayout) rootView, actionVerb, addtolist,
          addtolistImg, addtolistTxt, alphaChangingAreaNewDetails, alphaDarkingLayer, appBar,
          bigCompass, bigCompassLayout, booking, bookingBtn, call, checkoff, checkoffImg,
          checkoffTxt, companionLogo, coordinatorLayout, distance, distancecompas, image,
          loadAllThingstodo, location, mapFragment, menu, name, overlayAudioLayout, photo, photos,
          resizing, scrollView, spaceEmpty, star1, star2, star3, star4, star5, starsOnImage, t2d,
          t2dBubble, toolbar, viewConteiner, website);
    }
    // getResourceName gives the id in package:type/entry form, so in the earlier example the
    // message ends in id/star3 rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
