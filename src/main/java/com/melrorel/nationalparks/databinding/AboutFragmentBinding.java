/*
 * Typed view holder for the about_fragment layout. inflate builds the view tree, then bind looks
 * up the web view, description header, icon list and logo by id. All four are required: the first
 * one missing stops the lookup and throws a NullPointerException naming that resource. getRoot
 * returns the top-level ConstraintLayout.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

/**
 * Stores and provides references to all views within the XML layout.
 */
public final class AboutFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView about;

  @NonNull
  public final AppCompatTextView descHeader;

  @NonNull
  public final RecyclerView iconContainer;

  @NonNull
  public final AppCompatImageView logo;

  private AboutFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull WebView about,
      @NonNull AppCompatTextView descHeader, @NonNull RecyclerView iconContainer,
      @NonNull AppCompatImageView logo) {
    this.rootView = rootView;
    this.about = about;
    this.descHeader = descHeader;
    this.iconContainer = iconContainer;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates XML layouts into views.
   */
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates XML layouts into views.
   */
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so the parent only supplies layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds views by id.
   */
  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the labelled block before the return, with id still holding the view that
    // was not found, so the error below names exactly that view.
    missingId: {
      id = R.id.about;
      WebView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.desc_header;
      AppCompatTextView descHeader = ViewBindings.findChildViewById(rootView, id);
      if (descHeader == null) {
        break missingId;
      }

      id = R.id.icon_container;
      RecyclerView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new AboutFragmentBinding((ConstraintLayout) rootView, about, descHeader, iconContainer,
          logo);
    }
    // The resource name of the missing id is resolved only on failure, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
