/*
 * Binds the trail_dream_cell layout: it either inflates that layout or takes a root that has
 * already been inflated, finds ten child views by id, and keeps them as final fields so callers
 * can reach each widget without looking it up again. Both inflate overloads end in bind, and bind
 * is the only place an instance is built. It either returns a binding whose fields are all
 * non-null or throws, naming the first id it could not find. The root must be a LinearLayout,
 * because bind casts it to that type.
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

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedAutofitTextView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * Instances do not change after construction, but the fields refer to live views, so a binding
 * stays tied to the view tree it was created from.
 */
public final class TrailDreamCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final View imageShadow;

  @NonNull
  public final TypefacedTextView itemActionText;

  @NonNull
  public final TypefacedTextView itemAdditionalInfo;

  @NonNull
  public final ResourceImageView itemImage;

  @NonNull
  public final TypefacedTextView itemName;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TypefacedAutofitTextView number;

  @NonNull
  public final LinearLayout numberRow;

  /**
   * The constructor is private so that bind, which has already checked that every view is present,
   * is the only way to create a binding.
   */
  private TrailDreamCellBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView actionImage,
      @NonNull View imageShadow, @NonNull TypefacedTextView itemActionText,
      @NonNull TypefacedTextView itemAdditionalInfo, @NonNull ResourceImageView itemImage,
      @NonNull TypefacedTextView itemName, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TypefacedAutofitTextView number, @NonNull LinearLayout numberRow) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.imageShadow = imageShadow;
    this.itemActionText = itemActionText;
    this.itemAdditionalInfo = itemAdditionalInfo;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.number = number;
    this.numberRow = numberRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailDreamCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout attributes on the root are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailDreamCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so the returned view is the layout root itself
    // and not the parent, while a non-null parent still supplies layout params. The attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trail_dream_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailDreamCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before each lookup, so after a break it still names the view that was being searched for.
    missingId: {
      id = R.id.action_image;
      AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.image_shadow;
      View imageShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageShadow == null) {
        break missingId;
      }

      id = R.id.item_action_text;
      TypefacedTextView itemActionText = ViewBindings.findChildViewById(rootView, id);
      if (itemActionText == null) {
        break missingId;
      }

      id = R.id.item_additional_info;
      TypefacedTextView itemAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.item_image;
      ResourceImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TypefacedTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.number;
      TypefacedAutofitTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_row;
      LinearLayout numberRow = ViewBindings.findChildViewById(rootView, id);
      if (numberRow == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new TrailDreamCellBinding((LinearLayout) rootView, actionImage, imageShadow,
          itemActionText, itemAdditionalInfo, itemImage, itemName, lineBottom, lineTop, number,
          numberRow);
    }
    // For example, if item_image is absent, the break leaves id equal to R.id.item_image, and the
    // message ends with its full name in the form package:id/item_image. Lookups stop at the first
    // absent view, so only one is reported even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
