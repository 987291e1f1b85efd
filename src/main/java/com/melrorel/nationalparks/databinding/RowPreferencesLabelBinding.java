/*
 * Wraps the row_preferences_label layout, a ConstraintLayout root with one required
 * TypefacedTextView, name. inflate builds the tree and hands it to bind, which finds the text view
 * and keeps it with the root.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class RowPreferencesLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedTextView name;

  private RowPreferencesLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPreferencesLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPreferencesLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true the root is added with
    // addView instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.row_preferences_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPreferencesLabelBinding bind(@NonNull View rootView) {
    
    int id;
    // A failed lookup breaks out of the block, skipping the return and falling through to the
    // throw.
    missingId: {
      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new RowPreferencesLabelBinding((ConstraintLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the resource name of the missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
