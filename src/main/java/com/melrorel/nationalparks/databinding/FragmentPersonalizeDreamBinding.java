/*
 * Binds the fragment_personalize_dream layout, rooted at a LinearLayout, to typed fields for two
 * date text views, two option choosers and two text-view buttons. A caller inflates through either
 * inflate overload or hands an existing tree to bind. bind checks the six children in a fixed
 * order and builds the holder only when all are present; otherwise it throws an exception naming
 * the first gap.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CircleOneOptionView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FragmentPersonalizeDreamBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike some sibling bindings, no public field aliases it, so the root is
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView completedDate;

  @NonNull
  public final TypefacedTextView dateHeader;

  @NonNull
  public final CircleOneOptionView privacyChooser;

  @NonNull
  public final AppCompatTextView removeButton;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final CircleOneOptionView statusChooser;

  private FragmentPersonalizeDreamBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView completedDate, @NonNull TypefacedTextView dateHeader,
      @NonNull CircleOneOptionView privacyChooser, @NonNull AppCompatTextView removeButton,
      @NonNull AppCompatTextView saveButton, @NonNull CircleOneOptionView statusChooser) {
    this.rootView = rootView;
    this.completedDate = completedDate;
    this.dateHeader = dateHeader;
    this.privacyChooser = privacyChooser;
    this.removeButton = removeButton;
    this.saveButton = saveButton;
    this.statusChooser = statusChooser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false; the result is detached and carries no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentPersonalizeDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, and attaching is done afterwards with addView. A
   * true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentPersonalizeDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personalize_dream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the final constructor call casts it.
   */
  @NonNull
  public static FragmentPersonalizeDreamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, and id is updated before each one. If completedDate and
      // dateHeader are found but privacyChooser is not, the exception names privacyChooser.
      id = R.id.completedDate;
      TypefacedTextView completedDate = ViewBindings.findChildViewById(rootView, id);
      if (completedDate == null) {
        break missingId;
      }

      id = R.id.dateHeader;
      TypefacedTextView dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.privacyChooser;
      CircleOneOptionView privacyChooser = ViewBindings.findChildViewById(rootView, id);
      if (privacyChooser == null) {
        break missingId;
      }

      id = R.id.remove_button;
      AppCompatTextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.statusChooser;
      CircleOneOptionView statusChooser = ViewBindings.findChildViewById(rootView, id);
      if (statusChooser == null) {
        break missingId;
      }

      // Reached only when all six children resolved; the cast is the only point where the root's
      // type is checked.
      return new FragmentPersonalizeDreamBinding((LinearLayout) rootView, completedDate, dateHeader,
          privacyChooser, removeButton, saveButton, statusChooser);
    }
    // Converts the numeric id left by the last assignment into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
