/*
 * Binds the highlighed_contener_row_holder layout to a RecyclerView and a PagerProgressDots under
 * a LinearLayout root. inflate creates the tree and hands it to bind, which finds
 * image_top_recycler then progressDotsFriends and wraps both with the root. Either one missing
 * makes bind throw with that view's resource name, so the binding exists only when both views do.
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

import com.melrorel.component.PagerProgressDots;
import com.melrorel.nationalparks.R;

public final class HighlighedContenerRowHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imageTopRecycler;

  @NonNull
  public final PagerProgressDots progressDotsFriends;

  private HighlighedContenerRowHolderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imageTopRecycler, @NonNull PagerProgressDots progressDotsFriends) {
    this.rootView = rootView;
    this.imageTopRecycler = imageTopRecycler;
    this.progressDotsFriends = progressDotsFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlighedContenerRowHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlighedContenerRowHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below so the parent only provides layout params;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.highlighed_contener_row_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlighedContenerRowHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the recycler is missing, the break leaves id at image_top_recycler and the dots view is
    // never looked up.
    missingId: {
      id = R.id.image_top_recycler;
      RecyclerView imageTopRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageTopRecycler == null) {
        break missingId;
      }

      id = R.id.progressDotsFriends;
      PagerProgressDots progressDotsFriends = ViewBindings.findChildViewById(rootView, id);
      if (progressDotsFriends == null) {
        break missingId;
      }

      // The layout root has to be a LinearLayout for this cast to pass.
      return new HighlighedContenerRowHolderBinding((LinearLayout) rootView, imageTopRecycler,
          progressDotsFriends);
    }
    // Builds the message from the failed id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
