/*
 * Wraps the views of the send_mail_dialog layout in final, typed fields so a dialog can reach them
 * without its own id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent. dialogBg is not looked up: it is the root itself, so dialogBg and getRoot() return
 * the same object.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melrorel.component.CustomFrameLayout;
import com.melrorel.component.TypefacedEditText;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class SendMailDialogBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final TypefacedTextView addImageText;

  /**
   * bind fills this with the cast root, not a child, so changing the root's type in the layout
   * changes this field's type too.
   */
  @NonNull
  public final CustomFrameLayout dialogBg;

  @NonNull
  public final TextInputLayout inputMail;

  @NonNull
  public final TypefacedEditText mail;

  @NonNull
  public final TypefacedTextView sendMail;

  @NonNull
  public final AppCompatCheckBox sendMyLocation;

  private SendMailDialogBinding(@NonNull CustomFrameLayout rootView,
      @NonNull AppCompatImageView addImage, @NonNull TypefacedTextView addImageText,
      @NonNull CustomFrameLayout dialogBg, @NonNull TextInputLayout inputMail,
      @NonNull TypefacedEditText mail, @NonNull TypefacedTextView sendMail,
      @NonNull AppCompatCheckBox sendMyLocation) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addImageText = addImageText;
    this.dialogBg = dialogBg;
    this.inputMail = inputMail;
    this.mail = mail;
    this.sendMail = sendMail;
    this.sendMyLocation = sendMyLocation;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the new root comes back rather than the parent. The
    // parent, if given, still supplies the root's layout params, and attaching happens below only
    // when asked for.
    View root = inflater.inflate(R.layout.send_mail_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMailDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id. For example,
    // if add_image exists but add_image_text does not, the error names add_image_text.
    missingId: {
      id = R.id.add_image;
      AppCompatImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.add_image_text;
      TypefacedTextView addImageText = ViewBindings.findChildViewById(rootView, id);
      if (addImageText == null) {
        break missingId;
      }

      // The root must be a CustomFrameLayout, or this cast throws ClassCastException before the
      // remaining lookups run.
      CustomFrameLayout dialogBg = (CustomFrameLayout) rootView;

      id = R.id.input_mail;
      TextInputLayout inputMail = ViewBindings.findChildViewById(rootView, id);
      if (inputMail == null) {
        break missingId;
      }

      id = R.id.mail;
      TypefacedEditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.send_mail;
      TypefacedTextView sendMail = ViewBindings.findChildViewById(rootView, id);
      if (sendMail == null) {
        break missingId;
      }

      id = R.id.send_my_location;
      AppCompatCheckBox sendMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (sendMyLocation == null) {
        break missingId;
      }

      return new SendMailDialogBinding((CustomFrameLayout) rootView, addImage, addImageText,
          dialogBg, inputMail, mail, sendMail, sendMyLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
