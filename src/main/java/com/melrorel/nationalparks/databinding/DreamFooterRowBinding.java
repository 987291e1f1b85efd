/*
 * Binds the dream_footer_row layout, whose LinearLayout root holds one required
 * ProgressBarWithBall. inflate builds the tree and hands it to bind, which looks up the progress
 * child by id. If that child is absent, bind throws a NullPointerException naming the id.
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

import com.melrorel.component.ProgressBarWithBall;
import com.melrorel.nationalparks.R;

public final class DreamFooterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarWithBall progress;

  private DreamFooterRowBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBarWithBall progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamFooterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null; with a null parent and false, the root
    // has no container layout params.
    View root = inflater.inflate(R.layout.dream_footer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamFooterRowBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any failure here reports the progress id. The cast to LinearLayout
    // runs only after the child is found, so a missing child is reported before a wrong root type.
    missingId: {
      id = R.id.progress;
      ProgressBarWithBall progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new DreamFooterRowBinding((LinearLayout) rootView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
