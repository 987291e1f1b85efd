/*
 * Binds the single_app_fragment layout, whose root is a LinearLayout, to five child views: three
 * text views and two resource image views. inflate creates the tree and hands its root to bind.
 * bind checks each id in turn and either builds the binding or reports the first id it could not
 * find.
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

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class SingleAppFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView appDescription;

  @NonNull
  public final ResourceImageView appLogo;

  @NonNull
  public final TypefacedTextView appName;

  @NonNull
  public final ResourceImageView appSplash;

  @NonNull
  public final TypefacedTextView store;

  /**
   * Only bind calls this constructor, so every field is non-null once an instance exists.
   */
  private SingleAppFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView appDescription, @NonNull ResourceImageView appLogo,
      @NonNull TypefacedTextView appName, @NonNull ResourceImageView appSplash,
      @NonNull TypefacedTextView store) {
    this.rootView = rootView;
    this.appDescription = appDescription;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appSplash = appSplash;
    this.store = store;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleAppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout's own root;
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.single_app_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleAppFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving the block by break skips the return and lands on the throw, so one exit path serves
    // all five failed lookups.
    missingId: {
      id = R.id.app_description;
      TypefacedTextView appDescription = ViewBindings.findChildViewById(rootView, id);
      if (appDescription == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ResourceImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TypefacedTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_splash;
      ResourceImageView appSplash = ViewBindings.findChildViewById(rootView, id);
      if (appSplash == null) {
        break missingId;
      }

      // store is checked last, so it is named in an error only when the four views before it were
      // all found.
      id = R.id.store;
      TypefacedTextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new SingleAppFragmentBinding((LinearLayout) rootView, appDescription, appLogo, appName,
          appSplash, store);
    }
    // For a missing store view, the message reads "Missing required view with ID: " followed by
    // the package name and ":id/store".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
