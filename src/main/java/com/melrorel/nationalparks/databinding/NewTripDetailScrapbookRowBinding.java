/*
 * Binds the new_trip_detail_scrapbook_row layout: a LinearLayout root with the image views
 * delete_scrapbook and image, a TypefacedTextView name, and the LinearLayouts related_scrapbook
 * and select_scrapbook. bind checks those five ids in order and throws for the first one that is
 * absent. The root itself is stored twice, as rootView and as newTripDetailScrapbookRow. inflate
 * builds the view tree and delegates to bind.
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

public final class NewTripDetailScrapbookRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView deleteScrapbook;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TypefacedTextView name;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than through a
   * lookup.
   */
  @NonNull
  public final LinearLayout newTripDetailScrapbookRow;

  @NonNull
  public final LinearLayout relatedScrapbook;

  @NonNull
  public final LinearLayout selectScrapbook;

  private NewTripDetailScrapbookRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView deleteScrapbook, @NonNull AppCompatImageView image,
      @NonNull TypefacedTextView name, @NonNull LinearLayout newTripDetailScrapbookRow,
      @NonNull LinearLayout relatedScrapbook, @NonNull LinearLayout selectScrapbook) {
    this.rootView = rootView;
    this.deleteScrapbook = deleteScrapbook;
    this.image = image;
    this.name = name;
    this.newTripDetailScrapbookRow = newTripDetailScrapbookRow;
    this.relatedScrapbook = relatedScrapbook;
    this.selectScrapbook = selectScrapbook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTripDetailScrapbookRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTripDetailScrapbookRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; addView runs only when attachToParent is true, and it
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.new_trip_detail_scrapbook_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTripDetailScrapbookRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // id tracks the current lookup, so the message after the block can name the view that caused
    // the break.
    missingId: {
      id = R.id.delete_scrapbook;
      AppCompatImageView deleteScrapbook = ViewBindings.findChildViewById(rootView, id);
      if (deleteScrapbook == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because findChildViewById only looks
      // below rootView and could not return the root itself. This cast runs before the last two
      // lookups, so a root that is not a LinearLayout throws ClassCastException even if
      // related_scrapbook or select_scrapbook is missing.
      LinearLayout newTripDetailScrapbookRow = (LinearLayout) rootView;

      id = R.id.related_scrapbook;
      LinearLayout relatedScrapbook = ViewBindings.findChildViewById(rootView, id);
      if (relatedScrapbook == null) {
        break missingId;
      }

      id = R.id.select_scrapbook;
      LinearLayout selectScrapbook = ViewBindings.findChildViewById(rootView, id);
      if (selectScrapbook == null) {
        break missingId;
      }

      return new NewTripDetailScrapbookRowBinding((LinearLayout) rootView, deleteScrapbook, image,
          name, newTripDetailScrapbookRow, relatedScrapbook, selectScrapbook);
    }
    // getResourceName expands the failing id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
