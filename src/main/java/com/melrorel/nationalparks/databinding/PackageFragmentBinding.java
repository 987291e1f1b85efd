/*
 * Gives typed access to the package_fragment layout: a CustomRelativeLayout root and thirteen
 * child views, mostly text views and the LinearLayouts around them, plus a ViewPager, a
 * CollapsingToolbarLayout and a Toolbar. inflate creates the tree and always passes it to bind,
 * and bind is the only caller of the private constructor, so a binding exists only once every
 * listed view was found. Callers read the public fields directly; nothing here sets text or data
 * on them.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.component.CustomRelativeLayout;
import com.melrorel.component.TypefacedDescriptionTextView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class PackageFragmentBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TypefacedDescriptionTextView description;

  @NonNull
  public final TypefacedTextView destination;

  @NonNull
  public final LinearLayout destinationLayout;

  @NonNull
  public final TypefacedTextView duration;

  @NonNull
  public final LinearLayout durationLayout;

  /**
   * A ViewPager rather than an image view, so it shows pages from an adapter instead of one
   * drawable.
   */
  @NonNull
  public final ViewPager image;

  @NonNull
  public final TypefacedTextView moredetail;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedTextView price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final Toolbar toolbar;

  private PackageFragmentBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull LinearLayout buttonsContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TypefacedDescriptionTextView description, @NonNull TypefacedTextView destination,
      @NonNull LinearLayout destinationLayout, @NonNull TypefacedTextView duration,
      @NonNull LinearLayout durationLayout, @NonNull ViewPager image,
      @NonNull TypefacedTextView moredetail, @NonNull TypefacedTextView name,
      @NonNull TypefacedTextView price, @NonNull LinearLayout priceLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.description = description;
    this.destination = destination;
    this.destinationLayout = destinationLayout;
    this.duration = duration;
    this.durationLayout = durationLayout;
    this.image = image;
    this.moredetail = moredetail;
    this.name = name;
    this.price = price;
    this.priceLayout = priceLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; with no parent the inflater builds no layout params for the root,
    // so those written on it in the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make the inflater return parent instead of the new root, so the root is
    // added by hand and bind still receives the inflated view; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.package_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view; it is read only after a break, and every break path
    // assigns it first.
    int id;
    missingId: {
      // Lookups run in field order and search only inside rootView's children, and the first null
      // ends the search. If both description and toolbar were missing, the third lookup fails, id
      // becomes R.id.description and toolbar is never checked.
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, R.id.buttons_container);
      if (buttonsContainer == null) {
        id = R.id.buttons_container;
        break missingId;
      }
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar_layout);
      if (collapsingToolbarLayout == null) {
        id = R.id.collapsing_toolbar_layout;
        break missingId;
      }
      TypefacedDescriptionTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }
      TypefacedTextView destination = ViewBindings.findChildViewById(rootView, R.id.destination);
      if (destination == null) {
        id = R.id.destination;
        break missingId;
      }
      LinearLayout destinationLayout = ViewBindings.findChildViewById(rootView, R.id.destination_layout);
      if (destinationLayout == null) {
        id = R.id.destination_layout;
        break missingId;
      }
      TypefacedTextView duration = ViewBindings.findChildViewById(rootView, R.id.duration);
      if (duration == null) {
        id = R.id.duration;
        break missingId;
      }
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, R.id.duration_layout);
      if (durationLayout == null) {
        id = R.id.duration_layout;
        break missingId;
      }
      ViewPager image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      TypefacedTextView moredetail = ViewBindings.findChildViewById(rootView, R.id.moredetail);
      if (moredetail == null) {
        id = R.id.moredetail;
        break missingId;
      }
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      TypefacedTextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, R.id.price_layout);
      if (priceLayout == null) {
        id = R.id.price_layout;
        break missingId;
      }
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a CustomRelativeLayout, and it is
      // reached only after all thirteen lookups have succeeded.
      return new PackageFragmentBinding((CustomRelativeLayout) rootView, buttonsContainer,
          collapsingToolbarLayout, description, destination, destinationLayout, duration,
          durationLayout, image, moredetail, name, price, priceLayout, toolbar);
    }
    // getResourceName turns the int id into its package:id/name form for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field, so the failure shows at bind time
    // with the view's name rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
