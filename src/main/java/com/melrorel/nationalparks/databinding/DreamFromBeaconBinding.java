/*
 * Binds the dream_from_beacon layout, whose root is a CardView rather than a ConstraintLayout, and
 * exposes thirteen children: three LinearLayouts, seven TypefacedTextViews, two AppCompatTextViews
 * and one AppCompatImageView. inflate creates the tree from the layout resource and optionally
 * adds it to a parent; bind then resolves the children one id at a time and only afterward calls
 * the private constructor. If any of the thirteen is absent, binding ends with a
 * NullPointerException naming the first missing id, so a caller gets either every field filled or
 * no object.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * The root type is CardView, so getRoot returns a CardView and bind casts to it.
 */
public final class DreamFromBeaconBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final AppCompatImageView close;

  /**
   * TypefacedTextView comes from com.melrorel.component; all seven ids typed with it must be that
   * class in the layout, or the matching assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TypefacedTextView dealsButton;

  @NonNull
  public final AppCompatTextView dreamDesc;

  @NonNull
  public final AppCompatTextView dreamName;

  @NonNull
  public final LinearLayout forOneElement;

  @NonNull
  public final TypefacedTextView goToDream;

  @NonNull
  public final TypefacedTextView goToStore;

  @NonNull
  public final TypefacedTextView goToUrlButton;

  @NonNull
  public final TypefacedTextView goToWhatsNearby;

  @NonNull
  public final LinearLayout moreDream;

  @NonNull
  public final TypefacedTextView okButton;

  @NonNull
  public final TypefacedTextView switchCompanion;

  /**
   * Private, so instances come only from bind after all thirteen lookups pass; arguments are
   * stored unchanged in field order.
   */
  private DreamFromBeaconBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bottomButtons, @NonNull AppCompatImageView close,
      @NonNull TypefacedTextView dealsButton, @NonNull AppCompatTextView dreamDesc,
      @NonNull AppCompatTextView dreamName, @NonNull LinearLayout forOneElement,
      @NonNull TypefacedTextView goToDream, @NonNull TypefacedTextView goToStore,
      @NonNull TypefacedTextView goToUrlButton, @NonNull TypefacedTextView goToWhatsNearby,
      @NonNull LinearLayout moreDream, @NonNull TypefacedTextView okButton,
      @NonNull TypefacedTextView switchCompanion) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.close = close;
    this.dealsButton = dealsButton;
    this.dreamDesc = dreamDesc;
    this.dreamName = dreamName;
    this.forOneElement = forOneElement;
    this.goToDream = goToDream;
    this.goToStore = goToStore;
    this.goToUrlButton = goToUrlButton;
    this.goToWhatsNearby = goToWhatsNearby;
    this.moreDream = moreDream;
    this.okButton = okButton;
    this.switchCompanion = switchCompanion;
  }

  /**
   * Returns the CardView itself; a caller showing this card adds this view, and every child field
   * lies inside it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamFromBeaconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamFromBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the CardView as the returned root, which bind's cast needs;
    // attaching to parent, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dream_from_beacon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CardView root of this layout; the lookups only search its descendants,
   * and the final cast fails on any other root type.
   */
  @NonNull
  public static DreamFromBeaconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw, leaving id on the lookup that found nothing.
    missingId: {
      id = R.id.bottom_buttons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deals_button;
      TypefacedTextView dealsButton = ViewBindings.findChildViewById(rootView, id);
      if (dealsButton == null) {
        break missingId;
      }

      id = R.id.dream_desc;
      AppCompatTextView dreamDesc = ViewBindings.findChildViewById(rootView, id);
      if (dreamDesc == null) {
        break missingId;
      }

      id = R.id.dream_name;
      AppCompatTextView dreamName = ViewBindings.findChildViewById(rootView, id);
      if (dreamName == null) {
        break missingId;
      }

      id = R.id.for_one_element;
      LinearLayout forOneElement = ViewBindings.findChildViewById(rootView, id);
      if (forOneElement == null) {
        break missingId;
      }

      id = R.id.go_to_dream;
      TypefacedTextView goToDream = ViewBindings.findChildViewById(rootView, id);
      if (goToDream == null) {
        break missingId;
      }

      id = R.id.go_to_store;
      TypefacedTextView goToStore = ViewBindings.findChildViewById(rootView, id);
      if (goToStore == null) {
        break missingId;
      }

      id = R.id.go_to_url_button;
      TypefacedTextView goToUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (goToUrlButton == null) {
        break missingId;
      }

      id = R.id.go_to_whats_nearby;
      TypefacedTextView goToWhatsNearby = ViewBindings.findChildViewById(rootView, id);
      if (goToWhatsNearby == null) {
        break missingId;
      }

      id = R.id.more_dream;
      LinearLayout moreDream = ViewBindings.findChildViewById(rootView, id);
      if (moreDream == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TypefacedTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.switch_companion;
      TypefacedTextView switchCompanion = ViewBindings.findChildViewById(rootView, id);
      if (switchCompanion == null) {
        break missingId;
      }

      return new DreamFromBeaconBinding((CardView) rootView, bottomButtons, close, dealsButton,
          dreamDesc, dreamName, forOneElement, goToDream, goToStore, goToUrlButton, goToWhatsNearby,
          moreDream, okButton, switchCompanion);
    }
    // Lookups run top to bottom, so if ok_button and switch_companion are both missing, the
    // message names only ok_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
