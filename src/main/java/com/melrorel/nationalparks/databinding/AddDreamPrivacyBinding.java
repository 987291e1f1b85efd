/*
 * Wraps the add_dream_privacy layout and exposes its next button, privacy option group and header
 * as final fields. inflate inflates the layout and always hands the root to bind, which resolves
 * the three children by id before calling the private constructor. A missing child aborts binding
 * with an exception instead of a partly filled object.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CircleOneOptionView;
import com.melrorel.nationalparks.R;

public final class AddDreamPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final CircleOneOptionView privacyGroup;

  @NonNull
  public final AppCompatTextView privacyHeader;

  private AddDreamPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nextButton, @NonNull CircleOneOptionView privacyGroup,
      @NonNull AppCompatTextView privacyHeader) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.privacyGroup = privacyGroup;
    this.privacyHeader = privacyHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDreamPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDreamPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root; attaching is
    // then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_dream_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDreamPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is updated before each one, so the break leaves the id of
    // the first absent view; e.g. with privacy_group missing, next_button is found and id ends at
    // R.id.privacy_group.
    missingId: {
      id = R.id.next_button;
      AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.privacy_group;
      CircleOneOptionView privacyGroup = ViewBindings.findChildViewById(rootView, id);
      if (privacyGroup == null) {
        break missingId;
      }

      id = R.id.privacy_header;
      AppCompatTextView privacyHeader = ViewBindings.findChildViewById(rootView, id);
      if (privacyHeader == null) {
        break missingId;
      }

      // Root is cast to ConstraintLayout, which throws if the layout's top element is of another
      // type.
      return new AddDreamPrivacyBinding((ConstraintLayout) rootView, nextButton, privacyGroup,
          privacyHeader);
    }
    // Only reached by a break; the message carries the resource name of the missing id rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
