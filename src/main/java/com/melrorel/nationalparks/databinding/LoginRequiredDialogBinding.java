/*
 * Binds the login-required dialog layout, a LinearLayout holding a cancel button and a login
 * button. inflate creates the views from the layout resource. bind checks that both buttons are
 * present and then builds the binding, which exposes them as typed fields.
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

import com.melrorel.component.TypefacedButton;
import com.melrorel.nationalparks.R;

public final class LoginRequiredDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedButton cancel;

  @NonNull
  public final TypefacedButton login;

  private LoginRequiredDialogBinding(@NonNull LinearLayout rootView,
                                     @NonNull TypefacedButton cancel,
                                     @NonNull TypefacedButton login) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRequiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only with attachToParent false. With true, addView runs on null and
   * throws NullPointerException.
   */
  @NonNull
  public static LoginRequiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_required_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRequiredDialogBinding bind(@NonNull View rootView) {
    // cancel is looked up first. If both buttons are missing, the exception names cancel; if only
    // login is missing, it names login.
    int id;
    missingId: {
      id = R.id.cancel;
      TypefacedButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.login;
      TypefacedButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new LoginRequiredDialogBinding((LinearLayout) rootView, cancel, login);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
