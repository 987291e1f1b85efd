/*
 * Wraps the root LinearLayout of the sign_in_with_buttln layout and exposes it through getRoot.
 * Both inflate overloads end in bind, which looks up no child views; it only rejects a null view
 * and casts it to LinearLayout.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrorel.nationalparks.R;

public final class SignInWithButtlnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SignInWithButtlnBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInWithButtlnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInWithButtlnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching, so inflate returns the
    // layout's own root; attaching here would return the parent instead, and bind would wrap the
    // wrong view.
    View root = inflater.inflate(R.layout.sign_in_with_buttln, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInWithButtlnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SignInWithButtlnBinding((LinearLayout) rootView);
  }
}
