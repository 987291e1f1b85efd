/*
 * Holds typed references to the views of the trail_stop_detail layout, so callers reach each one
 * through a field instead of repeated id lookups. Either inflate overload builds a fresh view tree
 * from the layout and hands its root to bind. bind can also wrap a tree that was inflated
 * elsewhere. bind looks up all 32 required ids in a fixed order and builds an instance only when
 * every one is found. Otherwise it throws, naming the first id that was not found. The root must
 * be a CustomFrameLayout, because bind casts it to that type before storing it.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.component.CustomFrameLayout;
import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.component.TypefacedDescriptionTextView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.component.translate.TranslateButton;
import com.melrorel.fragment.panorama.PanoramaView;
import com.melrorel.nationalparks.R;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * one view tree it was built from; binding another tree needs a new call to bind or inflate.
 */
public final class TrailStopDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, unlike the view fields below.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final AppCompatTextView actionVerb;

  /**
   * Bound from R.id.add_to_list, the LinearLayout, whereas addToList1 below comes from a different
   * id.
   */
  @NonNull
  public final LinearLayout addToList;

  /**
   * Bound from R.id.add_toList, not from R.id.add_to_list, which backs addToList; check which id
   * you mean before editing either field.
   */
  @NonNull
  public final AppCompatImageView addToList1;

  @NonNull
  public final AppCompatTextView addtolisttext;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout audioPanel;

  @NonNull
  public final CardView audioPanelBg;

  @NonNull
  public final TypefacedTextView audioTime;

  @NonNull
  public final TranslateButton bTranslate;

  @NonNull
  public final LinearLayout checkOff;

  @NonNull
  public final AppCompatImageView checkoffimg;

  @NonNull
  public final AppCompatTextView checkofftext;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TypefacedDescriptionTextView description;

  @NonNull
  public final AppCompatTextView dreamName;

  @NonNull
  public final SquareAppCompatImageView image;

  @NonNull
  public final SquareAppCompatImageView imageAlpha;

  /**
   * Declared as plain View, so bind accepts a view of any class under R.id.map_click and only its
   * absence can fail the lookup.
   */
  @NonNull
  public final View mapClick;

  @NonNull
  public final CardView miniMapContainer;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayout overlayAudioLayout;

  @NonNull
  public final PanoramaView panorama;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatSeekBar progress;

  @NonNull
  public final TypefacedTextView readMore;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final LinearLayout shareIt;

  @NonNull
  public final AppCompatTextView sharetext;

  @NonNull
  public final SquareAppCompatImageView sphereClick;

  /**
   * Bound from R.id.stopButton, whose id is written in camelCase unlike most ids in this set, so a
   * rename in the layout must match it exactly.
   */
  @NonNull
  public final AppCompatImageView stopButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field holds a non-null
   * view as its annotation states. Adding a view means adding a field, a parameter, an assignment
   * here, a lookup in bind and an argument in the constructor call, all in matching positions.
   */
  private TrailStopDetailBinding(@NonNull CustomFrameLayout rootView,
      @NonNull AppCompatTextView actionVerb, @NonNull LinearLayout addToList,
      @NonNull AppCompatImageView addToList1, @NonNull AppCompatTextView addtolisttext,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout audioPanel,
      @NonNull CardView audioPanelBg, @NonNull TypefacedTextView audioTime,
      @NonNull TranslateButton bTranslate, @NonNull LinearLayout checkOff,
      @NonNull AppCompatImageView checkoffimg, @NonNull AppCompatTextView checkofftext,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TypefacedDescriptionTextView description, @NonNull AppCompatTextView dreamName,
      @NonNull SquareAppCompatImageView image, @NonNull SquareAppCompatImageView imageAlpha,
      @NonNull View mapClick, @NonNull CardView miniMapContainer, @NonNull AppCompatTextView name,
      @NonNull LinearLayout overlayAudioLayout, @NonNull PanoramaView panorama,
      @NonNull AppCompatImageView play, @NonNull AppCompatSeekBar progress,
      @NonNull TypefacedTextView readMore, @NonNull LinearLayout scrollContent,
      @NonNull AppCompatImageView share, @NonNull LinearLayout shareIt,
      @NonNull AppCompatTextView sharetext, @NonNull SquareAppCompatImageView sphereClick,
      @NonNull AppCompatImageView stopButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionVerb = actionVerb;
    this.addToList = addToList;
    this.addToList1 = addToList1;
    this.addtolisttext = addtolisttext;
    this.appbarLayout = appbarLayout;
    this.audioPanel = audioPanel;
    this.audioPanelBg = audioPanelBg;
    this.audioTime = audioTime;
    this.bTranslate = bTranslate;
    this.checkOff = checkOff;
    this.checkoffimg = checkoffimg;
    this.checkofftext = checkofftext;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.description = description;
    this.dreamName = dreamName;
    this.image = image;
    this.imageAlpha = imageAlpha;
    this.mapClick = mapClick;
    this.miniMapContainer = miniMapContainer;
    this.name = name;
    this.overlayAudioLayout = overlayAudioLayout;
    this.panorama = panorama;
    this.play = play;
    this.progress = progress;
    this.readMore = readMore;
    this.scrollContent = scrollContent;
    this.share = share;
    this.shareIt = shareIt;
    this.sharetext = sharetext;
    this.sphereClick = sphereClick;
    this.stopButton = stopButton;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CustomFrameLayout, so callers can use
   * that class's methods on the root without a cast.
   */
  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root have no container to
   * resolve against; use the three-argument overload when the eventual parent is known.
   */
  @NonNull
  public static TrailStopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailStopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs; the parent, when given, still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.trail_stop_detail, parent, false);
    // Attaching is done here by hand after inflation, so bind receives the same root whether or
    // not the view joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a CustomFrameLayout and that holds all 32 ids below, for
   * example a tree inflated by a fragment rather than by the inflate methods here.
   */
  @NonNull
  public static TrailStopDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the error path with id still set to the failing lookup, and
    // later lookups never run; for example, if both play and toolbar are absent, the message names
    // only play, since play is looked up first.
    missingId: {
      id = R.id.action_verb;
      // The generic result is assigned to the declared type, so a view under this id of another
      // class fails here with ClassCastException instead of being reported as missing.
      AppCompatTextView actionVerb = ViewBindings.findChildViewById(rootView, id);
      if (actionVerb == null) {
        break missingId;
      }

      id = R.id.add_to_list;
      LinearLayout addToList = ViewBindings.findChildViewById(rootView, id);
      if (addToList == null) {
        break missingId;
      }

      id = R.id.add_toList;
      AppCompatImageView addToList1 = ViewBindings.findChildViewById(rootView, id);
      if (addToList1 == null) {
        break missingId;
      }

      id = R.id.addtolisttext;
      AppCompatTextView addtolisttext = ViewBindings.findChildViewById(rootView, id);
      if (addtolisttext == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.audio_panel;
      LinearLayout audioPanel = ViewBindings.findChildViewById(rootView, id);
      if (audioPanel == null) {
        break missingId;
      }

      id = R.id.audio_panel_bg;
      CardView audioPanelBg = ViewBindings.findChildViewById(rootView, id);
      if (audioPanelBg == null) {
        break missingId;
      }

      id = R.id.audio_time;
      TypefacedTextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.b_translate;
      TranslateButton bTranslate = ViewBindings.findChildViewById(rootView, id);
      if (bTranslate == null) {
        break missingId;
      }

      id = R.id.check_off;
      LinearLayout checkOff = ViewBindings.findChildViewById(rootView, id);
      if (checkOff == null) {
        break missingId;
      }

      id = R.id.checkoffimg;
      AppCompatImageView checkoffimg = ViewBindings.findChildViewById(rootView, id);
      if (checkoffimg == null) {
        break missingId;
      }

      id = R.id.checkofftext;
      AppCompatTextView checkofftext = ViewBindings.findChildViewById(rootView, id);
      if (checkofftext == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TypefacedDescriptionTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dream_name;
      AppCompatTextView dreamName = ViewBindings.findChildViewById(rootView, id);
      if (dreamName == null) {
        break missingId;
      }

      id = R.id.image;
      SquareAppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_alpha;
      SquareAppCompatImageView imageAlpha = ViewBindings.findChildViewById(rootView, id);
      if (imageAlpha == null) {
        break missingId;
      }

      id = R.id.map_click;
      View mapClick = ViewBindings.findChildViewById(rootView, id);
      if (mapClick == null) {
        break missingId;
      }

      id = R.id.mini_map_container;
      CardView miniMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniMapContainer == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overlay_audio_layout;
      LinearLayout overlayAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayAudioLayout == null) {
        break missingId;
      }

      id = R.id.panorama;
      PanoramaView panorama = ViewBindings.findChildViewById(rootView, id);
      if (panorama == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.read_more;
      TypefacedTextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_it;
      LinearLayout shareIt = ViewBindings.findChildViewById(rootView, id);
      if (shareIt == null) {
        break missingId;
      }

      id = R.id.sharetext;
      AppCompatTextView sharetext = ViewBindings.findChildViewById(rootView, id);
      if (sharetext == null) {
        break missingId;
      }

      id = R.id.sphere_click;
      SquareAppCompatImageView sphereClick = ViewBindings.findChildViewById(rootView, id);
      if (sphereClick == null) {
        break missingId;
      }

      id = R.id.stopButton;
      AppCompatImageView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the root cast runs last, so a root that is not
      // a CustomFrameLayout throws ClassCastException only after every child was found.
      return new TrailStopDetailBinding((CustomFrameLayout) rootView, actionVerb, addToList,
          addToList1, addtolisttext, appbarLayout, audioPanel, audioPanelBg, audioTime, bTranslate,
          checkOff, checkoffimg, checkofftext, collapsingToolbarLayout, description, dreamName,
          image, imageAlpha, mapClick, miniMapContainer, name, overlayAudioLayout, panorama, play,
          progress, readMore, scrollContent, share, shareIt, sharetext, sphereClick, stopButton,
          toolbar);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, which makes the message readable; it throws Resources.NotFoundException
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with the id named, makes a layout and binding that are out of step fail at
    // bind time instead of later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
