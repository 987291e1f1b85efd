/*
 * Binds the two views of the ar_fragment layout, a PlayGifView and a TypefacedButton under a
 * FrameLayout root, to typed final fields. inflate produces the root and passes it to bind. bind
 * finds both children by id and returns a binding, or throws a NullPointerException naming
 * whichever id is missing first.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.PlayGifView;
import com.melrorel.component.TypefacedButton;
import com.melrorel.nationalparks.R;

public final class ArFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayGifView gifFull;

  @NonNull
  public final TypefacedButton startButton;

  private ArFragmentBinding(@NonNull FrameLayout rootView, @NonNull PlayGifView gifFull,
      @NonNull TypefacedButton startButton) {
    this.rootView = rootView;
    this.gifFull = gifFull;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root. It is added to
    // parent only when attachToParent is true, and a non-null parent is then needed.
    View root = inflater.inflate(R.layout.ar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gif_full;
      PlayGifView gifFull = ViewBindings.findChildViewById(rootView, id);
      if (gifFull == null) {
        break missingId;
      }

      // This is reached only after gif_full was found, so if both views are absent the error names
      // gif_full.
      id = R.id.startButton;
      TypefacedButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FrameLayout.
      return new ArFragmentBinding((FrameLayout) rootView, gifFull, startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
