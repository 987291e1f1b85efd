/*
 * Holds the two children of the selected item layout under a LinearLayout root: an
 * AppCompatImageView with id text_bean_close and a TypefacedTextView with id text_bean_value.
 * inflate creates the tree. bind finds both children in that order, or throws naming the first one
 * missing.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ViewSelectedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView textBeanClose;

  @NonNull
  public final TypefacedTextView textBeanValue;

  private ViewSelectedItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView textBeanClose, @NonNull TypefacedTextView textBeanValue) {
    this.rootView = rootView;
    this.textBeanClose = textBeanClose;
    this.textBeanValue = textBeanValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes are dropped and a later addView uses the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching is done below so the call still returns
    // this layout's root.
    View root = inflater.inflate(R.layout.view_selected_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectedItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.text_bean_close;
      AppCompatImageView textBeanClose = ViewBindings.findChildViewById(rootView, id);
      if (textBeanClose == null) {
        break missingId;
      }

      id = R.id.text_bean_value;
      TypefacedTextView textBeanValue = ViewBindings.findChildViewById(rootView, id);
      if (textBeanValue == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a missing child is reported before a
      // wrong root type.
      return new ViewSelectedItemBinding((LinearLayout) rootView, textBeanClose, textBeanValue);
    }
    // The message ends with the full resource name, for example <package>:id/text_bean_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
