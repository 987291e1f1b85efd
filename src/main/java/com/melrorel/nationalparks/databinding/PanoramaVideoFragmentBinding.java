/*
 * Gives typed access to the panorama_video_fragment layout, a LinearLayout root holding a Google
 * VR VrVideoView with id video_view. inflate builds the tree and passes it to bind, which either
 * returns a binding or throws naming video_view.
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

import com.google.vr.sdk.widgets.video.VrVideoView;
import com.melrorel.nationalparks.R;

public final class PanoramaVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding itself loads, starts and releases nothing on this view; it only holds the
   * reference.
   */
  @NonNull
  public final VrVideoView videoView;

  private PanoramaVideoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull VrVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanoramaVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanoramaVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root instead of parent; a true attachToParent
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.panorama_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanoramaVideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      VrVideoView videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
      if (videoView == null) {
        id = R.id.video_view;
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new PanoramaVideoFragmentBinding((LinearLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
