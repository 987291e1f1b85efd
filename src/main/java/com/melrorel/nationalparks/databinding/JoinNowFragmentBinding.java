/*
 * Binds the join_now_fragment layout, whose root must be a ConstraintLayout, to six typed view
 * fields, among them a LoginButton from the Facebook login widget package. inflate builds the tree
 * detached, optionally adds it to the parent, then passes it to bind. bind resolves every child by
 * id and constructs the binding. If any child is missing, bind throws a NullPointerException
 * naming the first id not found. A layout change that drops or renames one of these ids therefore
 * fails when the binding is created, not later when a field is used.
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

import com.facebook.login.widget.LoginButton;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class JoinNowFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView joinItFreeText;

  @NonNull
  public final AppCompatTextView joinJoinBtn;

  @NonNull
  public final TypefacedTextView joinSkipBtn;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final AppCompatTextView signInBtn;

  @NonNull
  public final AppCompatImageView topImage;

  private JoinNowFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView joinItFreeText, @NonNull AppCompatTextView joinJoinBtn,
      @NonNull TypefacedTextView joinSkipBtn, @NonNull LoginButton loginButton,
      @NonNull AppCompatTextView signInBtn, @NonNull AppCompatImageView topImage) {
    this.rootView = rootView;
    this.joinItFreeText = joinItFreeText;
    this.joinJoinBtn = joinJoinBtn;
    this.joinSkipBtn = joinSkipBtn;
    this.loginButton = loginButton;
    this.signInBtn = signInBtn;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinNowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinNowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.join_now_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinNowFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Six lookups run in order; the first null breaks out past the return to the throw below.
    missingId: {
      id = R.id.join_it_free_text;
      AppCompatTextView joinItFreeText = ViewBindings.findChildViewById(rootView, id);
      if (joinItFreeText == null) {
        break missingId;
      }

      id = R.id.join_join_btn;
      AppCompatTextView joinJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinJoinBtn == null) {
        break missingId;
      }

      id = R.id.join_skip_btn;
      TypefacedTextView joinSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinSkipBtn == null) {
        break missingId;
      }

      // The looked-up view is assigned to a LoginButton, so a view with this id but of another
      // class fails with ClassCastException rather than with the missing-view message.
      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      AppCompatTextView signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.top_image;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new JoinNowFragmentBinding((ConstraintLayout) rootView, joinItFreeText, joinJoinBtn,
          joinSkipBtn, loginButton, signInBtn, topImage);
    }
    // If only sign_in_btn is missing, the first four lookups succeed, id holds R.id.sign_in_btn,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
