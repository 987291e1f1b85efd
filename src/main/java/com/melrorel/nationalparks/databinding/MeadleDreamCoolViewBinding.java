/*
 * Binds the meadle_dream_cool_view layout, whose FrameLayout root must contain a DreamCoolView
 * with the id dream_cool_view. inflate creates the tree and optionally attaches it, then bind
 * checks for that child and wraps both views.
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

import com.melrorel.component.DreamCoolView;
import com.melrorel.nationalparks.R;

public final class MeadleDreamCoolViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DreamCoolView dreamCoolView;

  private MeadleDreamCoolViewBinding(@NonNull FrameLayout rootView,
      @NonNull DreamCoolView dreamCoolView) {
    this.rootView = rootView;
    this.dreamCoolView = dreamCoolView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeadleDreamCoolViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeadleDreamCoolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meadle_dream_cool_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeadleDreamCoolViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // With a single lookup, the block is left only when dream_cool_view is absent; the throw then
    // reports that id's full resource name, in the package:type/entry form that getResourceName
    // returns.
    missingId: {
      id = R.id.dream_cool_view;
      DreamCoolView dreamCoolView = ViewBindings.findChildViewById(rootView, id);
      if (dreamCoolView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout throws
      // ClassCastException.
      return new MeadleDreamCoolViewBinding((FrameLayout) rootView, dreamCoolView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
