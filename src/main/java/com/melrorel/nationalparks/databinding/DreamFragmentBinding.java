/*
 * Binds the dream_fragment layout, whose CoordinatorLayout root holds an app bar with a collapsing
 * toolbar, two RecyclerViews, text views, a card, a booking button and a PagerProgressDots.
 * inflate creates the tree and hands it to bind, which runs eleven id lookups in a fixed order and
 * takes the root itself by a cast. bind stops at the first missing child and throws a
 * NullPointerException with that id's resource name. The private constructor receives every view
 * only after all lookups succeed, so each public field is always non-null.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.component.PagerProgressDots;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class DreamFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView addFirstPhoto;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TypefacedTextView bookingBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView companionLogo;

  /**
   * Same object as rootView. bind gets it by casting the root rather than by an id lookup, so this
   * field and getRoot return the same view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView imageTopRecycler;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final PagerProgressDots progressDotsFriends;

  @NonNull
  public final CollapsingToolbarLayout resizing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView viewRecycler;

  /**
   * Parameter order must match the call at the end of bind. Several parameters share a type (two
   * RecyclerViews and three AppCompatTextViews), so swapping two of them would still compile but
   * bind the wrong views.
   */
  private DreamFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView addFirstPhoto, @NonNull AppBarLayout appBar,
      @NonNull TypefacedTextView bookingBtn, @NonNull CardView cardView,
      @NonNull AppCompatTextView companionLogo, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView imageTopRecycler, @NonNull AppCompatTextView name,
      @NonNull PagerProgressDots progressDotsFriends,
      @NonNull CollapsingToolbarLayout resizing, @NonNull Toolbar toolbar,
      @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.addFirstPhoto = addFirstPhoto;
    this.appBar = appBar;
    this.bookingBtn = bookingBtn;
    this.cardView = cardView;
    this.companionLogo = companionLogo;
    this.coordinatorLayout = coordinatorLayout;
    this.imageTopRecycler = imageTopRecycler;
    this.name = name;
    this.progressDotsFriends = progressDotsFriends;
    this.resizing = resizing;
    this.toolbar = toolbar;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand, so the returned view is
   * always the CoordinatorLayout. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static DreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dream_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamFragmentBinding bind(@NonNull View rootView) {
    // Lookups run in the listed order, and id keeps the most recent one. For example, if
    // add_first_photo through card_view exist but companion_logo does not, the exception names
    // companion_logo, and later ids are never checked.
    int id;
    missingId: {
      id = R.id.add_first_photo;
      AppCompatTextView addFirstPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addFirstPhoto == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.booking_btn;
      TypefacedTextView bookingBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookingBtn == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.companion_logo;
      AppCompatTextView companionLogo = ViewBindings.findChildViewById(rootView, id);
      if (companionLogo == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only below rootView. The
      // cast has no null check, and it throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.image_top_recycler;
      RecyclerView imageTopRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageTopRecycler == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressDotsFriends;
      PagerProgressDots progressDotsFriends = ViewBindings.findChildViewById(rootView, id);
      if (progressDotsFriends == null) {
        break missingId;
      }

      id = R.id.resizing;
      CollapsingToolbarLayout resizing = ViewBindings.findChildViewById(rootView, id);
      if (resizing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      // rootView is cast again here for the private root field, so rootView and coordinatorLayout
      // refer to the same view.
      return new DreamFragmentBinding((CoordinatorLayout) rootView, addFirstPhoto, appBar,
          bookingBtn, cardView, companionLogo, coordinatorLayout, imageTopRecycler, name,
          progressDotsFriends, resizing, toolbar, viewRecycler);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
