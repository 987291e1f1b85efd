/*
 * Binds the list_dream_buttons layout, a LinearLayout root with two text views, to a binding with
 * two public fields. inflate creates the tree and passes it to bind, which requires both children
 * and builds the binding. If either child is absent, bind throws a NullPointerException that names
 * it.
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

import com.melrorel.nationalparks.R;

public final class ListDreamButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView improveButtons;

  @NonNull
  public final AppCompatTextView personalizeOptionsButtons;

  private ListDreamButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView improveButtons,
      @NonNull AppCompatTextView personalizeOptionsButtons) {
    this.rootView = rootView;
    this.improveButtons = improveButtons;
    this.personalizeOptionsButtons = personalizeOptionsButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDreamButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDreamButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that root is this layout's LinearLayout, the type bind casts to, and not
    // the parent.
    View root = inflater.inflate(R.layout.list_dream_buttons, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDreamButtonsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // improve_buttons is checked first, so when both views are missing the message names
    // improve_buttons.
    missingId: {
      id = R.id.improve_buttons;
      AppCompatTextView improveButtons = ViewBindings.findChildViewById(rootView, id);
      if (improveButtons == null) {
        break missingId;
      }

      id = R.id.personalize_options_buttons;
      AppCompatTextView personalizeOptionsButtons = ViewBindings.findChildViewById(rootView, id);
      if (personalizeOptionsButtons == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even though both
      // children were found.
      return new ListDreamButtonsBinding((LinearLayout) rootView, improveButtons,
          personalizeOptionsButtons);
    }
    // getResourceName turns the id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
