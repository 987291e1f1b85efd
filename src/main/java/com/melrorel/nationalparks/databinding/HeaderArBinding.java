/*
 * Binds the header_ar layout, whose root is a LinearLayout, to its single text view. inflate
 * creates the tree and passes it to bind, which looks up header_ar_txt and wraps it with the root,
 * or throws if that view cannot be found.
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

public final class HeaderArBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView headerArTxt;

  private HeaderArBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView headerArTxt) {
    this.rootView = rootView;
    this.headerArTxt = headerArTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the root take layout params from
    // the parent while attaching only on request; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.header_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderArBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, a break here always reports header_ar_txt as the missing id.
    missingId: {
      id = R.id.header_ar_txt;
      TypefacedTextView headerArTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerArTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HeaderArBinding((LinearLayout) rootView, headerArTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
