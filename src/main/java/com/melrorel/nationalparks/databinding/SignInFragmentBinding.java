/*
 * Binds the sign_in_fragment layout: a ConstraintLayout root with a top image, a label, a sign-in
 * text and a forgot text. It also has mail and password fields, each bound both as
 * EmptyStateTextInputLayout and as TypefacedEditText. inflate builds the tree and hands it to
 * bind. bind checks eight ids in a fixed order and throws NullPointerException naming the first
 * missing one, so a built instance has all eight views.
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
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class SignInFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedTextView forgotBtn;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutMail;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutPass;

  @NonNull
  public final TypefacedEditText mail;

  @NonNull
  public final TypefacedEditText pass;

  @NonNull
  public final AppCompatTextView signInBtn;

  @NonNull
  public final AppCompatTextView singInLabel;

  @NonNull
  public final AppCompatImageView topImage;

  /**
   * Private; bind is the only caller, and only after every lookup has succeeded.
   */
  private SignInFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedTextView forgotBtn, @NonNull EmptyStateTextInputLayout inputLayoutMail,
      @NonNull EmptyStateTextInputLayout inputLayoutPass, @NonNull TypefacedEditText mail,
      @NonNull TypefacedEditText pass, @NonNull AppCompatTextView signInBtn,
      @NonNull AppCompatTextView singInLabel, @NonNull AppCompatImageView topImage) {
    this.rootView = rootView;
    this.forgotBtn = forgotBtn;
    this.inputLayoutMail = inputLayoutMail;
    this.inputLayoutPass = inputLayoutPass;
    this.mail = mail;
    this.pass = pass;
    this.signInBtn = signInBtn;
    this.singInLabel = singInLabel;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching; the root then lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the ConstraintLayout as the return value; attaching, if asked for,
    // follows separately.
    View root = inflater.inflate(R.layout.sign_in_fragment, parent, false);
    if (attachToParent) {
      // Fails on a null parent when attachToParent is true, before bind has checked any view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the missing view.
      // With forgot_btn present but input_layout_mail absent, the message names input_layout_mail.
      id = R.id.forgot_btn;
      TypefacedTextView forgotBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotBtn == null) {
        break missingId;
      }

      id = R.id.input_layout_mail;
      EmptyStateTextInputLayout inputLayoutMail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMail == null) {
        break missingId;
      }

      id = R.id.input_layout_pass;
      EmptyStateTextInputLayout inputLayoutPass = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPass == null) {
        break missingId;
      }

      // The send mail dialog layout uses the same id name for its mail field. This lookup searches
      // only under this root, so the two never clash.
      id = R.id.mail;
      TypefacedEditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.pass;
      TypefacedEditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      AppCompatTextView signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.sing_in_label;
      AppCompatTextView singInLabel = ViewBindings.findChildViewById(rootView, id);
      if (singInLabel == null) {
        break missingId;
      }

      id = R.id.top_image;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new SignInFragmentBinding((ConstraintLayout) rootView, forgotBtn, inputLayoutMail,
          inputLayoutPass, mail, pass, signInBtn, singInLabel, topImage);
    }
    // The message carries the package-qualified resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
