/*
 * Wraps the add_dream_to_trip_dialog layout, binding its FrameLayout root and five required
 * children: four AppCompatTextViews and the cancel AppCompatImageButton. Callers inflate, or pass
 * an already inflated root to bind, and then read the public final fields; bind resolves all five
 * ids before the constructor runs.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class AddDreamToTripDialogBinding implements ViewBinding {
  /**
   * Returned as FrameLayout by getRoot; the other views are public fields, but the root is
   * reachable only through that method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final AppCompatImageButton cancel;

  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final AppCompatTextView create;

  @NonNull
  public final AppCompatTextView headText;

  private AddDreamToTripDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView add, @NonNull AppCompatImageButton cancel,
      @NonNull AppCompatTextView comment, @NonNull AppCompatTextView create,
      @NonNull AppCompatTextView headText) {
    this.rootView = rootView;
    this.add = add;
    this.cancel = cancel;
    this.comment = comment;
    this.create = create;
    this.headText = headText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDreamToTripDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDreamToTripDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the dialog root rather than the parent, since bind must
    // be handed the layout's own top view.
    View root = inflater.inflate(R.layout.add_dream_to_trip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDreamToTripDialogBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first missing view.
    int id;
    // Each id is written to id before its lookup, so a break leaves id on the failed view; with
    // only headText missing, four lookups succeed and the fifth reports headText.
    missingId: {
      id = R.id.add;
      AppCompatTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.comment;
      AppCompatTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.create;
      AppCompatTextView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.headText;
      AppCompatTextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      // Casting after all lookups means a wrong root type surfaces as ClassCastException only once
      // every child was found.
      return new AddDreamToTripDialogBinding((FrameLayout) rootView, add, cancel, comment, create,
          headText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
