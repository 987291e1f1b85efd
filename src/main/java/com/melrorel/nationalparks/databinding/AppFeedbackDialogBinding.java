/*
 * Binds the views of the app_feedback_dialog layout to typed final fields. inflate produces the
 * layout's root and passes it to bind. bind uses the root itself as dialogBg and finds the two
 * text views by id. It throws a NullPointerException naming the first of those ids that is
 * missing.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class AppFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogBg;

  @NonNull
  public final TypefacedTextView rateNotReally;

  @NonNull
  public final TypefacedTextView rateYes;

  private AppFeedbackDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogBg,
      @NonNull TypefacedTextView rateNotReally, @NonNull TypefacedTextView rateYes) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.rateNotReally = rateNotReally;
    this.rateYes = rateYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call returns the layout's own root because attachToRoot is false. It is attached
    // to parent afterwards only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.app_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFeedbackDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the root itself serves as dialogBg, it needs no lookup and can never be the view
      // reported as missing; only the two text views can trigger the exception. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout dialogBg = (LinearLayout) rootView;

      id = R.id.rate_not_really;
      TypefacedTextView rateNotReally = ViewBindings.findChildViewById(rootView, id);
      if (rateNotReally == null) {
        break missingId;
      }

      id = R.id.rate_yes;
      TypefacedTextView rateYes = ViewBindings.findChildViewById(rootView, id);
      if (rateYes == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both the root field and dialogBg refer to the same
      // view.
      return new AppFeedbackDialogBinding((LinearLayout) rootView, dialogBg, rateNotReally,
          rateYes);
    }
    // id holds rate_not_really or rate_yes, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
