/*
 * Gives typed access to the banner_360_trail layout, rooted in a CardView, holding two text views
 * and two image views. inflate builds the card and passes it to bind. bind resolves header, icon,
 * imageBg and name below the root in that order. The first missing id is reported in a
 * NullPointerException, so a returned binding has all four fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class Banner360TrailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final AppCompatTextView name;

  private Banner360TrailBinding(@NonNull CardView rootView, @NonNull AppCompatTextView header,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView imageBg,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    this.imageBg = imageBg;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Banner360TrailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shorthand: the card gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Banner360TrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the unattached CardView root for bind; attaching by hand requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_360_trail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Banner360TrailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search. If header and icon exist but image_bg does not, the break
    // leaves id at R.id.image_bg, and name is not searched.
    missingId: {
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_bg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast holds only for a CardView root; any other root type throws ClassCastException
      // after all lookups pass.
      return new Banner360TrailBinding((CardView) rootView, header, icon, imageBg, name);
    }
    // Only a break reaches here; the missing id's resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
