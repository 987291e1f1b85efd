/*
 * Binds the views of the app_rate_dialog layout to typed final fields. inflate produces the
 * layout's root and passes it to bind. bind takes the root itself as dialogBg and looks up the two
 * rating text views by id. It returns a binding or throws a NullPointerException naming the first
 * missing one.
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

public final class AppRateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogBg;

  @NonNull
  public final TypefacedTextView rateNotReally;

  @NonNull
  public final TypefacedTextView rateYes;

  private AppRateDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogBg,
      @NonNull TypefacedTextView rateNotReally, @NonNull TypefacedTextView rateYes) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.rateNotReally = rateNotReally;
    this.rateYes = rateYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives it directly. It is added to parent only
    // when attachToParent is true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.app_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done here: dialogBg is the root cast to LinearLayout, so a root of another
      // type fails with ClassCastException before any id is checked.
      LinearLayout dialogBg = (LinearLayout) rootView;

      id = R.id.rate_not_really;
      TypefacedTextView rateNotReally = ViewBindings.findChildViewById(rootView, id);
      if (rateNotReally == null) {
        break missingId;
      }

      // This lookup is reached only if rate_not_really was found, so an error naming rate_yes
      // implies the first view exists.
      id = R.id.rate_yes;
      TypefacedTextView rateYes = ViewBindings.findChildViewById(rootView, id);
      if (rateYes == null) {
        break missingId;
      }

      return new AppRateDialogBinding((LinearLayout) rootView, dialogBg, rateNotReally, rateYes);
    }
    // id is assigned before each lookup, so it names exactly the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
