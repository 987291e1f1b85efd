/*
 * Gives typed access to the audio_player_dialog layout, whose root is a FrameLayout, holding image
 * views, a text line and a Guideline. inflate builds the tree and hands it to bind. bind searches
 * five views below the root and takes one more, dialogBg, directly from the root. A missing id
 * ends the search with a NullPointerException naming it. The resulting binding holds the root
 * twice, as rootView and as dialogBg.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class AudioPlayerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * The same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final FrameLayout dialogBg;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AppCompatImageView man;

  @NonNull
  public final AppCompatTextView textFirstLine;

  private AudioPlayerDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatImageView closeButton, @NonNull FrameLayout dialogBg,
      @NonNull Guideline guideline5, @NonNull AppCompatImageView man,
      @NonNull AppCompatTextView textFirstLine) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.closeButton = closeButton;
    this.dialogBg = dialogBg;
    this.guideline5 = guideline5;
    this.man = man;
    this.textFirstLine = textFirstLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the FrameLayout root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.audio_player_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run arrow, closeButton, guideline5, man, textFirstLine. The dialogBg step leaves id
    // untouched, so if guideline5 is missing the message still names guideline5.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // dialogBg is the root view itself, and findChildViewById searches only below the root, so
      // it is taken by cast rather than by lookup. It can fail only with ClassCastException.
      FrameLayout dialogBg = (FrameLayout) rootView;

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.man;
      AppCompatImageView man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.text_first_line;
      AppCompatTextView textFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (textFirstLine == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and again as dialogBg.
      return new AudioPlayerDialogBinding((FrameLayout) rootView, arrow, closeButton, dialogBg,
          guideline5, man, textFirstLine);
    }
    // The resource name of the id left by the break becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
