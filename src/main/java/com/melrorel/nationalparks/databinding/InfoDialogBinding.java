/*
 * Binds the info_dialog layout, a LinearLayout root with a do_not_show CheckBox, an icon, a
 * message text view and an ok_button text view. inflate creates the tree and bind fetches the four
 * ids in order. bind stops with a NullPointerException naming the first missing id; otherwise it
 * stores all four references, which never change afterwards.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class InfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox doNotShow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TypefacedTextView message;

  @NonNull
  public final TypefacedTextView okButton;

  private InfoDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox doNotShow,
      @NonNull ImageView icon, @NonNull TypefacedTextView message,
      @NonNull TypefacedTextView okButton) {
    this.rootView = rootView;
    this.doNotShow = doNotShow;
    this.icon = icon;
    this.message = message;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the message after a break points at the failing id.
    int id;
    missingId: {
      id = R.id.do_not_show;
      CheckBox doNotShow = ViewBindings.findChildViewById(rootView, id);
      if (doNotShow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TypefacedTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // If message and ok_button are both absent, the error names message, because lookups stop at
      // the first miss.
      id = R.id.ok_button;
      TypefacedTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the bound view's root to have that type; otherwise it
      // throws ClassCastException.
      return new InfoDialogBinding((LinearLayout) rootView, doNotShow, icon, message, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
