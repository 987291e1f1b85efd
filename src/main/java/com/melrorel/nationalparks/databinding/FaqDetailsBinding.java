/*
 * Wraps one FAQ entry view: a LinearLayout root holding a name label, a description text and a
 * translate label. Inflate builds the tree and passes it to bind, which checks the three children
 * in order before creating the binding. An absent child stops the checks and raises a
 * NullPointerException naming it.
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

import com.melrorel.component.TypefacedDescriptionTextView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FaqDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedDescriptionTextView text;

  /**
   * Typed as TypefacedTextView, not as a button type, though it is named translate.
   */
  @NonNull
  public final TypefacedTextView translate;

  /**
   * Private, so instances come only from bind with all three views resolved.
   */
  private FaqDetailsBinding(@NonNull LinearLayout rootView, @NonNull TypefacedTextView name,
      @NonNull TypefacedDescriptionTextView text, @NonNull TypefacedTextView translate) {
    this.rootView = rootView;
    this.name = name;
    this.text = text;
    this.translate = translate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added below only on request, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.faq_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TypefacedDescriptionTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.translate;
      TypefacedTextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FaqDetailsBinding((LinearLayout) rootView, name, text, translate);
    }
    // If name and text are found but translate is absent, id holds R.id.translate, and that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
