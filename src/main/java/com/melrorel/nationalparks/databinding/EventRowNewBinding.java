/*
 * Gives typed access to the event_row_new layout: a FrameLayout root holding a RoundedFrameLayout
 * with an image, name, when and where texts, and a button container with add-to-list and check-off
 * images. The inflate overloads inflate the tree and pass it to bind. bind finds the eight child
 * views by id in a fixed order. It returns a fully set object, or throws when a view is missing.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.RoundedFrameLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class EventRowNewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView addToListImage;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatImageView checkOffImage;

  /**
   * A descendant found by id, separate from the root, since the lookup never matches the root
   * itself.
   */
  @NonNull
  public final RoundedFrameLayout eventRow;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedTextView when;

  @NonNull
  public final TypefacedTextView where;

  private EventRowNewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView addToListImage, @NonNull LinearLayout buttonsContainer,
      @NonNull AppCompatImageView checkOffImage, @NonNull RoundedFrameLayout eventRow,
      @NonNull ResourceImageView image, @NonNull TypefacedTextView name,
      @NonNull TypefacedTextView when, @NonNull TypefacedTextView where) {
    this.rootView = rootView;
    this.addToListImage = addToListImage;
    this.buttonsContainer = buttonsContainer;
    this.checkOffImage = checkOffImage;
    this.eventRow = eventRow;
    this.image = image;
    this.name = name;
    this.when = when;
    this.where = where;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for the root's layout params, so that attaching below, when asked, follows
    // the container's sizing rules.
    View root = inflater.inflate(R.layout.event_row_new, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a row view that is already inflated, for example one being reused by a list; every id
   * must exist below the root.
   */
  @NonNull
  public static EventRowNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so on a break it still names the view that failed, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.add_to_list_image;
      AppCompatImageView addToListImage = ViewBindings.findChildViewById(rootView, id);
      if (addToListImage == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.check_off_image;
      AppCompatImageView checkOffImage = ViewBindings.findChildViewById(rootView, id);
      if (checkOffImage == null) {
        break missingId;
      }

      id = R.id.event_row;
      RoundedFrameLayout eventRow = ViewBindings.findChildViewById(rootView, id);
      if (eventRow == null) {
        break missingId;
      }

      id = R.id.image;
      ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The name id is looked up the same way as the others, so any descendant with this id and
      // class fills the field.
      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.when;
      TypefacedTextView when = ViewBindings.findChildViewById(rootView, id);
      if (when == null) {
        break missingId;
      }

      id = R.id.where;
      TypefacedTextView where = ViewBindings.findChildViewById(rootView, id);
      if (where == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new EventRowNewBinding((FrameLayout) rootView, addToListImage, buttonsContainer,
          checkOffImage, eventRow, image, name, when, where);
    }
    // The message carries the full resource name, e.g. com.melrorel.nationalparks:id/where if only
    // the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
