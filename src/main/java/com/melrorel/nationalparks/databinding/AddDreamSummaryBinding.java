/*
 * Gives typed, non-null access to the five required children of the add_dream_summary layout and
 * its ConstraintLayout root. Both inflate overloads end in bind, which looks each view up once and
 * either returns a fully populated instance or throws, so no field of a built instance is null.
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

import com.melrorel.nationalparks.R;

public final class AddDreamSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addAnotherDreamButton;

  @NonNull
  public final AppCompatTextView endTextFormat;

  @NonNull
  public final AppCompatTextView goToDreamButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView seconline;

  private AddDreamSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addAnotherDreamButton, @NonNull AppCompatTextView endTextFormat,
      @NonNull AppCompatTextView goToDreamButton, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView seconline) {
    this.rootView = rootView;
    this.addAnotherDreamButton = addAnotherDreamButton;
    this.endTextFormat = endTextFormat;
    this.goToDreamButton = goToDreamButton;
    this.image = image;
    this.seconline = seconline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDreamSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root from,
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDreamSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root itself, which bind
    // needs; attaching is done by hand below while the parent, if given, still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.add_dream_summary, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDreamSummaryBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so id names that view even if later
    // ones are also absent; for example, with end_text_format missing, id still equals
    // R.id.end_text_format at the break.
    missingId: {
      id = R.id.add_another_dream_button;
      AppCompatTextView addAnotherDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherDreamButton == null) {
        break missingId;
      }

      id = R.id.end_text_format;
      AppCompatTextView endTextFormat = ViewBindings.findChildViewById(rootView, id);
      if (endTextFormat == null) {
        break missingId;
      }

      id = R.id.go_to_dream_button;
      AppCompatTextView goToDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (goToDreamButton == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.seconline;
      AppCompatTextView seconline = ViewBindings.findChildViewById(rootView, id);
      if (seconline == null) {
        break missingId;
      }

      return new AddDreamSummaryBinding((ConstraintLayout) rootView, addAnotherDreamButton,
          endTextFormat, goToDreamButton, image, seconline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
