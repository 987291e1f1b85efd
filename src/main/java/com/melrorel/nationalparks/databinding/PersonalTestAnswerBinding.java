/*
 * Gives typed access to the personal_test_answer layout: a LinearLayout root with a
 * TintableImageView icon and a TypefacedTextView name. bind looks up icon, then name, throws for
 * the first one absent, and exposes the root both through getRoot and through
 * personalTestAnswerRow.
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

import com.melrorel.component.TintableImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class PersonalTestAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintableImageView icon;

  @NonNull
  public final TypefacedTextView name;

  /**
   * The same object as rootView, obtained by cast in bind rather than by lookup.
   */
  @NonNull
  public final LinearLayout personalTestAnswerRow;

  private PersonalTestAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TintableImageView icon, @NonNull TypefacedTextView name,
      @NonNull LinearLayout personalTestAnswerRow) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.personalTestAnswerRow = personalTestAnswerRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalTestAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_test_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalTestAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If icon is missing the search stops here, so a missing name is not reported in the same
      // call.
      TintableImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      // Needs no null check: findChildViewById looks only inside the root's children, so the root
      // is taken directly by cast.
      LinearLayout personalTestAnswerRow = (LinearLayout) rootView;

      // Both rootView and personalTestAnswerRow receive the same LinearLayout.
      return new PersonalTestAnswerBinding((LinearLayout) rootView, icon, name,
          personalTestAnswerRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
