/*
 * Binds the treasure_unlock_dialog layout, a LinearLayout root, to six child views found by ID.
 * inflate builds the tree and optionally adds it to a parent before calling bind. bind checks each
 * child in order and throws on the first one absent, naming its resource.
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
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TreasureUnlockDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView additionalInfo;

  @NonNull
  public final ResourceImageView image;

  /**
   * space is declared as a plain View, so any view class carrying this ID passes the lookup; the
   * other fields require their exact classes.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TypefacedTextView title;

  @NonNull
  public final AppCompatImageView unlockImage;

  @NonNull
  public final TypefacedTextView unlockText;

  /**
   * The constructor is private, so the only route to an instance is through bind after all six
   * children are found.
   */
  private TreasureUnlockDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView additionalInfo, @NonNull ResourceImageView image,
      @NonNull View space, @NonNull TypefacedTextView title,
      @NonNull AppCompatImageView unlockImage, @NonNull TypefacedTextView unlockText) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.image = image;
    this.space = space;
    this.title = title;
    this.unlockImage = unlockImage;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureUnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreasureUnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for LayoutParams but false for attaching; the addView below
    // does the attach at most once.
    View root = inflater.inflate(R.layout.treasure_unlock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureUnlockDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception names the first absent child in the order
    // additional_info, image, space, title, unlock_image, unlock_text.
    missingId: {
      id = R.id.additional_info;
      TypefacedTextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.image;
      ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.space;
      // Because space is typed as View, this assignment cannot throw ClassCastException, unlike
      // the typed lookups around it.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlock_image;
      AppCompatImageView unlockImage = ViewBindings.findChildViewById(rootView, id);
      if (unlockImage == null) {
        break missingId;
      }

      id = R.id.unlock_text;
      TypefacedTextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new TreasureUnlockDialogBinding((LinearLayout) rootView, additionalInfo, image, space,
          title, unlockImage, unlockText);
    }
    // The resource name of the failing ID makes the message identify the absent view, for example
    // "package:id/unlock_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
