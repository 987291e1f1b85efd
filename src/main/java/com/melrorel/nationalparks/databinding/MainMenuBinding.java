/*
 * Binds the main menu layout, whose root is a ScrollView with one required LinearLayout child.
 * inflate creates the views from the layout resource and hands them to bind. bind checks for the
 * child and builds the binding. scrollView is the root itself rather than a separate child.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class MainMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout scrollLayout;

  /**
   * Refers to the same ScrollView as rootView; bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ScrollView scrollView;

  private MainMenuBinding(@NonNull ScrollView rootView, @NonNull LinearLayout scrollLayout,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.scrollLayout = scrollLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuBinding bind(@NonNull View rootView) {
    // scroll_layout is the only lookup that can fail, so it is the only ID the exception can name.
    int id;
    missingId: {
      id = R.id.scroll_layout;
      LinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException at this cast, before the binding
      // is built.
      ScrollView scrollView = (ScrollView) rootView;

      return new MainMenuBinding((ScrollView) rootView, scrollLayout, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
