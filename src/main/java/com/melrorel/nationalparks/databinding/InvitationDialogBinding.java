/*
 * Holds typed references to the views of the invitation_dialog layout, whose root must be a
 * CardView. Either inflate overload builds the view tree and passes its root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up each required child by resource id
 * and hands them all to the private constructor. Callers then read the public final fields and use
 * getRoot to place or show the tree. Nothing is cached or shared, so each call returns a new
 * binding over the view it was given.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.EmptyStateTextInputLayout;
import com.melrorel.component.TypefacedEditText;
import com.melrorel.nationalparks.R;

public final class InvitationDialogBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView, so getRoot returns the concrete type that the cast in bind
   * already checked.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView closeDialog;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutMail;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutName;

  @NonNull
  public final TypefacedEditText mail;

  @NonNull
  public final TypefacedEditText name;

  @NonNull
  public final AppCompatTextView sendInvitationBtn;

  /**
   * Private, so every instance comes from bind, and every field is non-null by the time a caller
   * sees it.
   */
  private InvitationDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView closeDialog, @NonNull AppCompatTextView header,
      @NonNull AppCompatImageView icon, @NonNull EmptyStateTextInputLayout inputLayoutMail,
      @NonNull EmptyStateTextInputLayout inputLayoutName, @NonNull TypefacedEditText mail,
      @NonNull TypefacedEditText name, @NonNull AppCompatTextView sendInvitationBtn) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.header = header;
    this.icon = icon;
    this.inputLayoutMail = inputLayoutMail;
    this.inputLayoutName = inputLayoutName;
    this.mail = mail;
    this.name = name;
    this.sendInvitationBtn = sendInvitationBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is left detached and the layout params on its
    // XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params; attaching by
    // addView below keeps root pointing at the inflated view rather than at the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.invitation_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw; the return is reached only when all eight views were found.
    missingId: {
      id = R.id.close_dialog;
      // Lookups run in a fixed order, so the error names the first missing view: if icon and mail
      // are both absent, close_dialog and header succeed, id stops at R.id.icon, and the message
      // names icon.
      AppCompatTextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input_layout_mail;
      EmptyStateTextInputLayout inputLayoutMail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMail == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      EmptyStateTextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.mail;
      TypefacedEditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.send_invitation_btn;
      AppCompatTextView sendInvitationBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendInvitationBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when every child
      // was found.
      return new InvitationDialogBinding((CardView) rootView, closeDialog, header, icon,
          inputLayoutMail, inputLayoutName, mail, name, sendInvitationBtn);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
