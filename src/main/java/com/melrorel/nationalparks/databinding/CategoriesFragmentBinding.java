/*
 * Holds typed references to the categories_fragment layout: a RecyclerView for the list and a
 * no_content text view, under a LinearLayout root. Inflating goes through bind, which finds both
 * children by ID and throws if either is absent, so a returned instance has both fields non-null.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class CategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView noContent;

  @NonNull
  public final RecyclerView recycler;

  private CategoriesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView noContent, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.noContent = noContent;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root layout params that match the
    // parent, while the add itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.categories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.no_content;
      TypefacedTextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // no_content is checked before recycler, so when both are missing the error names
      // no_content.
      return new CategoriesFragmentBinding((LinearLayout) rootView, noContent, recycler);
    }
    // The exception message carries the resolved resource name, not the bare integer, so a failed
    // bind shows which layout entry lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
