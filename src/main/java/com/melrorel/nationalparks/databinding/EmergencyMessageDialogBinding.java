/*
 * Binds the emergency_message_dialog layout. inflate builds the tree, and bind resolves seven
 * required children under a ConstraintLayout root: the date, don't-show-again text and title
 * views, the message text and its ScrollView, the don't-show-again image and the ok text view. All
 * of them go into one object whose fields are final. bind checks the ids one at a time in a fixed
 * order and throws on the first that is missing, so a binding exists only when every field is
 * non-null.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class EmergencyMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView dontShowAgain;

  @NonNull
  public final AppCompatTextView dontShowTxt;

  @NonNull
  public final AppCompatTextView message;

  /**
   * message and messageScroll are stored as separate fields, and each is looked up on its own
   * beneath the root.
   */
  @NonNull
  public final ScrollView messageScroll;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatTextView title;

  private EmergencyMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView dontShowAgain,
      @NonNull AppCompatTextView dontShowTxt, @NonNull AppCompatTextView message,
      @NonNull ScrollView messageScroll, @NonNull AppCompatTextView okButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.date = date;
    this.dontShowAgain = dontShowAgain;
    this.dontShowTxt = dontShowTxt;
    this.message = message;
    this.messageScroll = messageScroll;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply the root's layout params. The explicit
    // addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.emergency_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyMessageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is date, dont_show_again, dont_show_txt, message, message_scroll,
      // ok_button, title, matching the constructor's parameter order.
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dont_show_again;
      AppCompatImageView dontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgain == null) {
        break missingId;
      }

      id = R.id.dont_show_txt;
      AppCompatTextView dontShowTxt = ViewBindings.findChildViewById(rootView, id);
      if (dontShowTxt == null) {
        break missingId;
      }

      // message is checked before message_scroll. If only the scroll view is missing, id has moved
      // on to R.id.message_scroll by the time the block is left.
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_scroll;
      ScrollView messageScroll = ViewBindings.findChildViewById(rootView, id);
      if (messageScroll == null) {
        break missingId;
      }

      id = R.id.ok_button;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new EmergencyMessageDialogBinding((ConstraintLayout) rootView, date, dontShowAgain,
          dontShowTxt, message, messageScroll, okButton, title);
    }
    // Example: if ok_button and title are both absent, the block is left at the ok_button check.
    // The message then ends in the ok_button resource name, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
