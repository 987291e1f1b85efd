/*
 * Wraps the cat_list_cell layout so callers reach its name text and radio image as typed fields
 * instead of looking them up each time. Either inflate overload ends in bind, which finds each
 * required child by ID and builds the holder, while getRoot hands back the LinearLayout root for
 * adding to a list or parent.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class CatListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView catName;

  @NonNull
  public final AppCompatImageView catRadio;

  private CatListCellBinding(@NonNull LinearLayout rootView, @NonNull TypefacedTextView catName,
      @NonNull AppCompatImageView catRadio) {
    this.rootView = rootView;
    this.catName = catName;
    this.catRadio = catRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that parent type, and
    // attaching is left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cat_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatListCellBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cat_name;
      TypefacedTextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.cat_radio;
      AppCompatImageView catRadio = ViewBindings.findChildViewById(rootView, id);
      if (catRadio == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout, and any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new CatListCellBinding((LinearLayout) rootView, catName, catRadio);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, so a
    // missing radio reports its cat_radio entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
