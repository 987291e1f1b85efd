/*
 * Binds the tiphoto_dream_line layout: a LinearLayout root with two TypefacedTextView children,
 * addPhoto and addTip. Both inflate overloads end in bind, which resolves add_photo first and
 * add_tip second. If either is absent, bind throws a NullPointerException naming the first one
 * missing.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TiphotoDreamLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView addPhoto;

  @NonNull
  public final TypefacedTextView addTip;

  private TiphotoDreamLineBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView addPhoto, @NonNull TypefacedTextView addTip) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.addTip = addTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiphotoDreamLineBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without parent layout params, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiphotoDreamLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row itself. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.tiphoto_dream_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiphotoDreamLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so the message after a break can name it; if both ids are
      // absent, add_photo is reported.
      id = R.id.add_photo;
      TypefacedTextView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.add_tip;
      TypefacedTextView addTip = ViewBindings.findChildViewById(rootView, id);
      if (addTip == null) {
        break missingId;
      }

      // Both children were found; the root is cast to LinearLayout, which must match the layout's
      // top element.
      return new TiphotoDreamLineBinding((LinearLayout) rootView, addPhoto, addTip);
    }
    // Uses the resource name of the id left in id by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
