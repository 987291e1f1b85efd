/*
 * Binds the cat_filter_line layout, a LinearLayout root with one category-name text view. Unlike
 * the other bindings here, catLine is the root itself rather than a child found by id, so only
 * cat_name is searched for. inflate passes the new tree to bind, and a missing cat_name makes bind
 * throw a NullPointerException naming it.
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

public final class CatFilterLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root, so catLine and getRoot always return the same view.
   */
  @NonNull
  public final LinearLayout catLine;

  @NonNull
  public final TypefacedTextView catName;

  /**
   * rootView and catLine receive the same instance from bind.
   */
  private CatFilterLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout catLine,
      @NonNull TypefacedTextView catName) {
    this.rootView = rootView;
    this.catLine = catLine;
    this.catName = catName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatFilterLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatFilterLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the line's own root.
    View root = inflater.inflate(R.layout.cat_filter_line, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatFilterLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The root doubles as catLine with no lookup, so this step cannot break out of the block; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout catLine = (LinearLayout) rootView;

      id = R.id.cat_name;
      // cat_name is the only lookup, so it is the only id the error message can name.
      TypefacedTextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      return new CatFilterLineBinding((LinearLayout) rootView, catLine, catName);
    }
    // Reached only when cat_name is missing, since catLine needs no search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
