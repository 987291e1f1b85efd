/*
 * Binds the game password layout, a ConstraintLayout with close and save text views, a header, an
 * EmptyStateTextInputLayout, a key image and a password edit text. bind resolves the six children
 * in the order close, header, input_layout_mail, key, password, save_button. It throws on the
 * first one that is absent and names it by resource name. inflate inflates the layout and hands
 * the root to bind, and nothing here reads or checks the entered text.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.EmptyStateTextInputLayout;
import com.melrorel.nationalparks.R;

public final class GamePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutMail;

  @NonNull
  public final AppCompatImageView key;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final AppCompatTextView saveButton;

  /**
   * The parameters follow the same alphabetical order as the lookups in bind. Keeping them matched
   * matters because close, header and saveButton share a type, so a swap would still compile.
   */
  private GamePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView close,
      @NonNull AppCompatTextView header,
      @NonNull EmptyStateTextInputLayout inputLayoutMail, @NonNull AppCompatImageView key,
      @NonNull AppCompatEditText password, @NonNull AppCompatTextView saveButton) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.inputLayoutMail = inputLayoutMail;
    this.key = key;
    this.password = password;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call creates a fresh view tree, and the returned holder refers to that tree only.
    View root = inflater.inflate(R.layout.game_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.input_layout_mail;
      EmptyStateTextInputLayout inputLayoutMail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMail == null) {
        break missingId;
      }

      id = R.id.key;
      AppCompatImageView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      // If every view before password is present but password is missing, id is the password ID at
      // the break and the exception message carries that view's resource name.
      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new GamePasswordBinding((ConstraintLayout) rootView, close, header, inputLayoutMail,
          key, password, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
