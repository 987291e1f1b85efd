/*
 * Binds the location detail layout, whose root is a CoordinatorLayout, to typed fields for its app
 * bar, collapsing toolbar, toolbar, card, image and several text views. inflate turns the layout
 * resource into a view and passes it to bind. bind finds each required child in a fixed order,
 * stopping at the first absent one with an exception that names it. Only when all lookups succeed
 * does it call the private constructor, so a constructed binding has every field set.
 * coordinatorLayout is the root itself, not a child found by ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.component.TypefacedDescriptionTextView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class LocationFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardView;

  /**
   * The same object as rootView, exposed under its public name; bind takes it from the root and
   * does not look it up.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TypefacedDescriptionTextView desc;

  @NonNull
  public final TypefacedTextView getThere;

  @NonNull
  public final SquareAppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView nameHeader;

  @NonNull
  public final TypefacedTextView phone;

  @NonNull
  public final CollapsingToolbarLayout resizing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TypefacedTextView urlAddress;

  /**
   * Arguments must follow the field order used in bind's return statement. Two arguments of the
   * same type swapped there would compile but point fields at the wrong views.
   */
  private LocationFragmentBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull AppCompatTextView address, @NonNull AppBarLayout appBar,
                                  @NonNull CardView cardView,
                                  @NonNull CoordinatorLayout coordinatorLayout,
                                  @NonNull TypefacedDescriptionTextView desc,
                                  @NonNull TypefacedTextView getThere,
                                  @NonNull SquareAppCompatImageView image,
                                  @NonNull AppCompatTextView name,
                                  @NonNull AppCompatTextView nameHeader,
                                  @NonNull TypefacedTextView phone,
                                  @NonNull CollapsingToolbarLayout resizing, @NonNull Toolbar toolbar,
                                  @NonNull TypefacedTextView urlAddress) {
    this.rootView = rootView;
    this.address = address;
    this.appBar = appBar;
    this.cardView = cardView;
    this.coordinatorLayout = coordinatorLayout;
    this.desc = desc;
    this.getThere = getThere;
    this.image = image;
    this.name = name;
    this.nameHeader = nameHeader;
    this.phone = phone;
    this.resizing = resizing;
    this.toolbar = toolbar;
    this.urlAddress = urlAddress;
  }

  /**
   * The CoordinatorLayout return type lets callers use the root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is attached only through addView
    // below. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the ID being searched for. A break therefore
    // reports the first missing view: if address and app_bar are found but card_view is not, the
    // message names card_view.
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast directly rather than found by ID, so no missing-view check applies. A
      // non-CoordinatorLayout root throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.desc;
      TypefacedDescriptionTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.get_there;
      TypefacedTextView getThere = ViewBindings.findChildViewById(rootView, id);
      if (getThere == null) {
        break missingId;
      }

      id = R.id.image;
      SquareAppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_header;
      AppCompatTextView nameHeader = ViewBindings.findChildViewById(rootView, id);
      if (nameHeader == null) {
        break missingId;
      }

      id = R.id.phone;
      TypefacedTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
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

      id = R.id.url_address;
      TypefacedTextView urlAddress = ViewBindings.findChildViewById(rootView, id);
      if (urlAddress == null) {
        break missingId;
      }

      // rootView and coordinatorLayout receive the same cast object, so both fields refer to one
      // view.
      return new LocationFragmentBinding((CoordinatorLayout) rootView, address, appBar, cardView,
          coordinatorLayout, desc, getThere, image, name, nameHeader, phone, resizing, toolbar,
          urlAddress);
    }
    // getResources().getResourceName converts the int ID into its readable resource name, which
    // makes the message identify the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
