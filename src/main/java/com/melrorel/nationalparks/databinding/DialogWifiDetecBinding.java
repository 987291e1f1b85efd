/*
 * Binds the three text views of the dialog_wifi_detec layout to fields, under a
 * RoundedLinearLayout root. inflate builds the layout and hands it to bind, which looks up close,
 * show and wifi_name in that order. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.RoundedLinearLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class DialogWifiDetecBinding implements ViewBinding {
  @NonNull
  private final RoundedLinearLayout rootView;

  @NonNull
  public final TypefacedTextView close;

  @NonNull
  public final TypefacedTextView show;

  @NonNull
  public final TypefacedTextView wifiName;

  /**
   * Called only from bind, once all three lookups have returned non-null views.
   */
  private DialogWifiDetecBinding(@NonNull RoundedLinearLayout rootView,
      @NonNull TypefacedTextView close, @NonNull TypefacedTextView show,
      @NonNull TypefacedTextView wifiName) {
    this.rootView = rootView;
    this.close = close;
    this.show = show;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public RoundedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiDetecBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiDetecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done below, so bind always
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_wifi_detec, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiDetecBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      TypefacedTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.show;
      TypefacedTextView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      TypefacedTextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RoundedLinearLayout.
      return new DialogWifiDetecBinding((RoundedLinearLayout) rootView, close, show, wifiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
