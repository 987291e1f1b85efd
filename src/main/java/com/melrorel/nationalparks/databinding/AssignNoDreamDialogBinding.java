/*
 * Gives typed access to the assign_no_dream_dialog layout, whose root is a ConstraintLayout,
 * holding a header text, an icon image, an ok action and a body text. bind looks these up below
 * the root in that order. The first missing one stops the search and is named in a
 * NullPointerException, so a constructed binding has no null field. The constructor is private, so
 * bind and the inflate methods are the only ways to get an instance.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class AssignNoDreamDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TypefacedTextView ok;

  @NonNull
  public final AppCompatTextView text;

  private AssignNoDreamDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headerText, @NonNull AppCompatImageView icon,
      @NonNull TypefacedTextView ok, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.icon = icon;
    this.ok = ok;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignNoDreamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignNoDreamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is returned and bound; attaching is done
    // by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.assign_no_dream_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignNoDreamDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If headerText exists but icon does not, the break leaves
    // id at R.id.icon, and ok and text are not searched.
    missingId: {
      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ok;
      TypefacedTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException even
      // though every child was found.
      return new AssignNoDreamDialogBinding((ConstraintLayout) rootView, headerText, icon, ok,
          text);
    }
    // Maps the failing id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
