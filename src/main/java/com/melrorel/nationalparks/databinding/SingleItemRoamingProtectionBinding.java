/*
 * Binds the single_item_roaming_protection layout, whose root is a ConstraintLayout, to a
 * RoamingProtectionImageView, a card, a status image, a text view and a second image view. inflate
 * produces the tree and passes its root to bind. bind resolves the five ids in order and either
 * returns the filled binding or throws an exception naming the first id that is absent.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.RoamingProtectionImageView;
import com.melrorel.nationalparks.R;

public final class SingleItemRoamingProtectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoamingProtectionImageView image;

  @NonNull
  public final CardView imgConteiner;

  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatImageView trail360;

  /**
   * Private, so instances come only from bind, after every view was checked for null.
   */
  private SingleItemRoamingProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoamingProtectionImageView image, @NonNull CardView imgConteiner,
      @NonNull AppCompatImageView status, @NonNull AppCompatTextView text,
      @NonNull AppCompatImageView trail360) {
    this.rootView = rootView;
    this.image = image;
    this.imgConteiner = imgConteiner;
    this.status = status;
    this.text = text;
    this.trail360 = trail360;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemRoamingProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemRoamingProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind then casts;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.single_item_roaming_protection, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemRoamingProtectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break leaves the block before the return, so the throw after the block runs only on a
    // failed lookup.
    missingId: {
      id = R.id.image;
      // The found view is cast to RoamingProtectionImageView by the assignment, so a plain image
      // view with this id throws ClassCastException.
      RoamingProtectionImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_conteiner;
      CardView imgConteiner = ViewBindings.findChildViewById(rootView, id);
      if (imgConteiner == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The id is trail_360 while the field is trail360; the error message uses the id's own name.
      id = R.id.trail_360;
      AppCompatImageView trail360 = ViewBindings.findChildViewById(rootView, id);
      if (trail360 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SingleItemRoamingProtectionBinding((ConstraintLayout) rootView, image, imgConteiner,
          status, text, trail360);
    }
    // The resource name has the package:type/entry form, so a missing status view is reported with
    // ":id/status" at the end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
