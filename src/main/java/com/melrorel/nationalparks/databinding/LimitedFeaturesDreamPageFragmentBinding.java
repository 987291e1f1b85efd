/*
 * Binds the limited_features_dream_page_fragment layout, whose root must be a LinearLayout, to
 * twelve typed view fields. These are text views, two LinearLayout groups each with an image and a
 * text, an image inside a FrameLayout, and a LinearLayout named mScrollView. inflate creates the
 * tree and passes its root to bind. bind resolves every child by id in a fixed order and
 * constructs the binding. The first child not found ends bind with a NullPointerException naming
 * its resource.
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

import com.melrorel.component.ResourceExtImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class LimitedFeaturesDreamPageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView address;

  @NonNull
  public final LinearLayout addtolist;

  @NonNull
  public final ImageView addtolistImg;

  @NonNull
  public final TypefacedTextView addtolistTxt;

  @NonNull
  public final LinearLayout checkoff;

  @NonNull
  public final ImageView checkoffImg;

  @NonNull
  public final TypefacedTextView checkoffTxt;

  /**
   * Declared as LinearLayout, so the view carrying this id must be a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mScrollView;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedTextView phone;

  /**
   * Typed as the ResourceExtImageView component; a plain ImageView with this id would fail the
   * assignment in bind.
   */
  @NonNull
  public final ResourceExtImageView photo;

  @NonNull
  public final FrameLayout photoContainer;

  private LimitedFeaturesDreamPageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView address, @NonNull LinearLayout addtolist,
      @NonNull ImageView addtolistImg, @NonNull TypefacedTextView addtolistTxt,
      @NonNull LinearLayout checkoff, @NonNull ImageView checkoffImg,
      @NonNull TypefacedTextView checkoffTxt, @NonNull LinearLayout mScrollView,
      @NonNull TypefacedTextView name, @NonNull TypefacedTextView phone,
      @NonNull ResourceExtImageView photo, @NonNull FrameLayout photoContainer) {
    this.rootView = rootView;
    this.address = address;
    this.addtolist = addtolist;
    this.addtolistImg = addtolistImg;
    this.addtolistTxt = addtolistTxt;
    this.checkoff = checkoff;
    this.checkoffImg = checkoffImg;
    this.checkoffTxt = checkoffTxt;
    this.mScrollView = mScrollView;
    this.name = name;
    this.phone = phone;
    this.photo = photo;
    this.photoContainer = photoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitedFeaturesDreamPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the page is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitedFeaturesDreamPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind receives the inflated LinearLayout itself; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.limited_features_dream_page_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitedFeaturesDreamPageFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Twelve lookups run in order; the first null breaks past the constructor call to the throw
    // below, so the return is reached only with all twelve found.
    missingId: {
      id = R.id.address;
      TypefacedTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // addtolist and its image and text are each searched from rootView, not from within
      // addtolist, so the lookups do not depend on the image and text being nested inside
      // addtolist.
      id = R.id.addtolist;
      LinearLayout addtolist = ViewBindings.findChildViewById(rootView, id);
      if (addtolist == null) {
        break missingId;
      }

      id = R.id.addtolistImg;
      ImageView addtolistImg = ViewBindings.findChildViewById(rootView, id);
      if (addtolistImg == null) {
        break missingId;
      }

      id = R.id.addtolistTxt;
      TypefacedTextView addtolistTxt = ViewBindings.findChildViewById(rootView, id);
      if (addtolistTxt == null) {
        break missingId;
      }

      id = R.id.checkoff;
      LinearLayout checkoff = ViewBindings.findChildViewById(rootView, id);
      if (checkoff == null) {
        break missingId;
      }

      id = R.id.checkoffImg;
      ImageView checkoffImg = ViewBindings.findChildViewById(rootView, id);
      if (checkoffImg == null) {
        break missingId;
      }

      id = R.id.checkoffTxt;
      TypefacedTextView checkoffTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkoffTxt == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      LinearLayout mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      // R.id.name is the same id used by other layouts here, but the lookup only searches this
      // rootView, so it cannot pick up a view from another layout's tree.
      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TypefacedTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.photo;
      ResourceExtImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new LimitedFeaturesDreamPageFragmentBinding((LinearLayout) rootView, address, addtolist,
          addtolistImg, addtolistTxt, checkoff, checkoffImg, checkoffTxt, mScrollView, name, phone,
          photo, photoContainer);
    }
    // If photo_container is the only missing view, the eleven earlier lookups succeed, id is left
    // at R.id.photo_container, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
