/*
 * Holds typed references to the views of the dialog_delete_account layout so that callers need no
 * id lookups of their own. Both inflate overloads end in bind, which checks that each required
 * child id is present before the private constructor fills the fields. A missing child stops
 * construction at once with a NullPointerException that names its id. getRoot returns the inflated
 * ConstraintLayout, and the dialogBg field holds that same view.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedEditText;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TypefacedTextView deleteAccountFace;

  @NonNull
  public final AppCompatImageView deleteAccountIcon;

  @NonNull
  public final TypefacedTextView deleteAccountSubtitle;

  @NonNull
  public final TypefacedTextView deleteAccountTitle;

  @NonNull
  public final TypefacedTextView deleteButton;

  @NonNull
  public final TypefacedEditText deleteReason;

  /**
   * Not found by id: bind stores the root view itself here, so dialogBg and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final TypefacedTextView headerText;

  @NonNull
  public final View separateLine;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is non-null as
   * annotated.
   */
  private DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull TypefacedTextView deleteAccountFace,
      @NonNull AppCompatImageView deleteAccountIcon,
      @NonNull TypefacedTextView deleteAccountSubtitle,
      @NonNull TypefacedTextView deleteAccountTitle, @NonNull TypefacedTextView deleteButton,
      @NonNull TypefacedEditText deleteReason, @NonNull ConstraintLayout dialogBg,
      @NonNull TypefacedTextView headerText, @NonNull View separateLine) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deleteAccountFace = deleteAccountFace;
    this.deleteAccountIcon = deleteAccountIcon;
    this.deleteAccountSubtitle = deleteAccountSubtitle;
    this.deleteAccountTitle = deleteAccountTitle;
    this.deleteButton = deleteButton;
    this.deleteReason = deleteReason;
    this.dialogBg = dialogBg;
    this.headerText = headerText;
    this.separateLine = separateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot derive layout params from one, and the new view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the new view and not the parent. The parent,
    // when given, only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if close_button exists
    // but delete_account_face does not, id holds R.id.delete_account_face when the block is left.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.delete_account_face;
      TypefacedTextView deleteAccountFace = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountFace == null) {
        break missingId;
      }

      id = R.id.delete_account_icon;
      AppCompatImageView deleteAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountIcon == null) {
        break missingId;
      }

      id = R.id.delete_account_subtitle;
      TypefacedTextView deleteAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.delete_account_title;
      TypefacedTextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitle == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TypefacedTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_reason;
      TypefacedEditText deleteReason = ViewBindings.findChildViewById(rootView, id);
      if (deleteReason == null) {
        break missingId;
      }

      // The root is taken directly as dialogBg. This step sets no id, so a later miss still
      // reports its own id. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.header_text;
      TypefacedTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.separate_line;
      View separeteLine = ViewBindings.findChildViewById(rootView, id);
      if (separeteLine == null) {
        break missingId;
      }

      // Every lookup succeeded. rootView is cast again for the private root field.
      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, closeButton,
          deleteAccountFace, deleteAccountIcon, deleteAccountSubtitle, deleteAccountTitle,
          deleteButton, deleteReason, dialogBg, headerText, separeteLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
