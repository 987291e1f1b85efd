/*
 * Holds typed references to the root ConstraintLayout of the sign_up_info layout and to fourteen
 * views inside it: five text fields, five input layouts, a privacy policy text, a sign-up text, a
 * label and an image. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order, then either builds the binding or throws an exception that names
 * the first missing id. All fields are final and are set only in the private constructor, so a
 * binding exists only when every view was found.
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

public final class SignUpInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedEditText confirmPassword;

  @NonNull
  public final TypefacedEditText email;

  @NonNull
  public final TypefacedEditText firstName;

  /**
   * The five input layouts are looked up by their own ids, separately from the edit texts, so the
   * layout must contain both ids for each field.
   */
  @NonNull
  public final EmptyStateTextInputLayout inputLayoutEmail;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutFirstName;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutLastName;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutSignupConfirmPassword;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutSignupPassword;

  @NonNull
  public final TypefacedEditText lastName;

  @NonNull
  public final TypefacedEditText password;

  @NonNull
  public final TypefacedTextView privacyPolicy;

  @NonNull
  public final AppCompatTextView signUpBtn;

  @NonNull
  public final AppCompatTextView singUpLabel;

  @NonNull
  public final AppCompatImageView topImage;

  /**
   * Private, so bind is the only way to create an instance; by the time this runs, bind has
   * checked every argument for null.
   */
  private SignUpInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedEditText confirmPassword, @NonNull TypefacedEditText email,
      @NonNull TypefacedEditText firstName, @NonNull EmptyStateTextInputLayout inputLayoutEmail,
      @NonNull EmptyStateTextInputLayout inputLayoutFirstName,
      @NonNull EmptyStateTextInputLayout inputLayoutLastName,
      @NonNull EmptyStateTextInputLayout inputLayoutSignupConfirmPassword,
      @NonNull EmptyStateTextInputLayout inputLayoutSignupPassword,
      @NonNull TypefacedEditText lastName, @NonNull TypefacedEditText password,
      @NonNull TypefacedTextView privacyPolicy, @NonNull AppCompatTextView signUpBtn,
      @NonNull AppCompatTextView singUpLabel, @NonNull AppCompatImageView topImage) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.email = email;
    this.firstName = firstName;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutSignupConfirmPassword = inputLayoutSignupConfirmPassword;
    this.inputLayoutSignupPassword = inputLayoutSignupPassword;
    this.lastName = lastName;
    this.password = password;
    this.privacyPolicy = privacyPolicy;
    this.signUpBtn = signUpBtn;
    this.singUpLabel = singUpLabel;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a parent and is not attached, so the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static SignUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, inflate would return the parent rather than the
    // layout root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.sign_up_info, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required id is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SignUpInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below, so the code after the block is reached
    // only when a lookup came back null.
    missingId: {
      // Lookups run in this order, and id still holds the failing one when break runs. For
      // example, if both email and password are missing, the loop stops at email, and only email
      // is named in the message.
      id = R.id.confirm_password;
      // findChildViewById searches the views below rootView and yields null when none has this id.
      // Assigning the result to a typed local casts it, so a view with this id but another class
      // throws ClassCastException instead.
      TypefacedEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.email;
      TypefacedEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.first_name;
      TypefacedEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      EmptyStateTextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_first_name;
      EmptyStateTextInputLayout inputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.input_layout_last_name;
      EmptyStateTextInputLayout inputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.input_layout_signup_confirm_password;
      EmptyStateTextInputLayout inputLayoutSignupConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSignupConfirmPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_signup_password;
      EmptyStateTextInputLayout inputLayoutSignupPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSignupPassword == null) {
        break missingId;
      }

      id = R.id.last_name;
      TypefacedEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.password;
      TypefacedEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TypefacedTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      AppCompatTextView signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.sing_up_label;
      AppCompatTextView singUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (singUpLabel == null) {
        break missingId;
      }

      id = R.id.top_image;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new SignUpInfoBinding((ConstraintLayout) rootView, confirmPassword, email, firstName,
          inputLayoutEmail, inputLayoutFirstName, inputLayoutLastName,
          inputLayoutSignupConfirmPassword, inputLayoutSignupPassword, lastName, password,
          privacyPolicy, signUpBtn, singUpLabel, topImage);
    }
    // getResourceName returns the full package:type/entry form. For R.id.email, the message ends
    // in ":id/email", which names the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
