/*
 * Binds a layout inflated from add_photo_cell, whose FrameLayout root is both the container and
 * the addPhoto field, to typed references for an image and a text view. inflate builds the tree
 * and passes it to bind. bind casts the root first and then looks up the two children in order,
 * throwing NullPointerException with the first missing id's resource name. Because addPhoto is the
 * root, it can never be reported as missing.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

/** ViewBinding for {@code add_photo_cell.xml}. */
public final class AddPhotoCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addPhoto;

  @NonNull
  public final AppCompatImageView aparat;

  @NonNull
  public final AppCompatTextView aparatTxt;

  /**
   * addPhoto and rootView are always the same object, because bind passes the cast root for both.
   */
  private AddPhotoCellBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout addPhoto,
      @NonNull AppCompatImageView aparat, @NonNull AppCompatTextView aparatTxt) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.aparat = aparat;
    this.aparatTxt = aparatTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated without attaching so that the root itself is returned. It is attached to parent
    // only on request, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.add_photo_cell, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every child exists.
      FrameLayout addPhoto = (FrameLayout) rootView;

      id = R.id.aparat;
      AppCompatImageView aparat = ViewBindings.findChildViewById(rootView, id);
      if (aparat == null) {
        break missingId;
      }

      // Checked after aparat, so if both views are missing, only aparat is named in the exception.
      id = R.id.aparat_txt;
      AppCompatTextView aparatTxt = ViewBindings.findChildViewById(rootView, id);
      if (aparatTxt == null) {
        break missingId;
      }

      return new AddPhotoCellBinding((FrameLayout) rootView, addPhoto, aparat, aparatTxt);
    }
    // id holds whichever of the two lookups failed, and getResourceName turns it into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
