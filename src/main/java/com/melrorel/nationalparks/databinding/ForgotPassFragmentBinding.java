/*
 * Holds typed references to the root ConstraintLayout of forgot_pass_fragment and five of its
 * children: a label, an image, an email input layout with its edit text, and a send view. Either
 * inflate overload creates the view tree and hands it to bind. bind resolves each child by id, in
 * declaration order, before building the instance. A caller that already has the inflated view can
 * call bind directly and skip inflation.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.EmptyStateTextInputLayout;
import com.melrorel.component.TypefacedEditText;
import com.melrorel.nationalparks.R;

public final class ForgotPassFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView forgotLabel;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutMail;

  @NonNull
  public final TypefacedEditText mail;

  @NonNull
  public final AppCompatTextView sendForgot;

  @NonNull
  public final AppCompatImageView topImage;

  private ForgotPassFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView forgotLabel, @NonNull EmptyStateTextInputLayout inputLayoutMail,
      @NonNull TypefacedEditText mail, @NonNull AppCompatTextView sendForgot,
      @NonNull AppCompatImageView topImage) {
    this.rootView = rootView;
    this.forgotLabel = forgotLabel;
    this.inputLayoutMail = inputLayoutMail;
    this.mail = mail;
    this.sendForgot = sendForgot;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false returns the layout's own root rather than the
    // parent. The explicit addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.forgot_pass_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPassFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the end of this block with id left at the missing view's id.
    // For example, a layout without send_forgot stops at the fourth check, and top_image is never
    // looked up.
    missingId: {
      id = R.id.forgot_label;
      AppCompatTextView forgotLabel = ViewBindings.findChildViewById(rootView, id);
      if (forgotLabel == null) {
        break missingId;
      }

      id = R.id.input_layout_mail;
      EmptyStateTextInputLayout inputLayoutMail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMail == null) {
        break missingId;
      }

      id = R.id.mail;
      // Both the mail field and its wrapping input layout are required here, so the layout must
      // contain each under its own id.
      TypefacedEditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.send_forgot;
      AppCompatTextView sendForgot = ViewBindings.findChildViewById(rootView, id);
      if (sendForgot == null) {
        break missingId;
      }

      id = R.id.top_image;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // rather than later.
      return new ForgotPassFragmentBinding((ConstraintLayout) rootView, forgotLabel,
          inputLayoutMail, mail, sendForgot, topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying its resource name, not as a
    // null field, so no instance ever has an unset child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
