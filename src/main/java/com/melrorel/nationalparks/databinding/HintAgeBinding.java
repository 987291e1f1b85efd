/*
 * Binds the hint_age layout to its confirm Button and the hage LinearLayout, with a FrameLayout as
 * root. inflate creates the tree and passes it to bind, which finds both views by id and keeps
 * them with the root. A missing view makes bind throw with that view's resource name.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class HintAgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout hage;

  private HintAgeBinding(@NonNull FrameLayout rootView, @NonNull Button buttonConfirm,
      @NonNull LinearLayout hage) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.hage = hage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only layout params come from the parent here; the addView below attaches on request and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.hint_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintAgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // button_confirm is checked before hage, so if both are missing only button_confirm is
    // reported.
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.hage;
      LinearLayout hage = ViewBindings.findChildViewById(rootView, id);
      if (hage == null) {
        break missingId;
      }

      // A FrameLayout root is required for this cast to succeed.
      return new HintAgeBinding((FrameLayout) rootView, buttonConfirm, hage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
