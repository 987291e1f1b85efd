/*
 * Binds the happy_hour_fragment layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds the header radio group, the list and the no-happy-hours container and
 * keeps them with the root LinearLayout. Callers then use the public fields and getRoot instead of
 * searching by id, and bind throws rather than return a binding with any of the three views
 * missing.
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

import com.melrorel.component.HappyHourHeaderRadioGroup;
import com.melrorel.nationalparks.R;

public final class HappyHourFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HappyHourHeaderRadioGroup hhHeader;

  @NonNull
  public final RecyclerView hhList;

  @NonNull
  public final LinearLayout hhNoHappyHours;

  private HappyHourFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HappyHourHeaderRadioGroup hhHeader, @NonNull RecyclerView hhList,
      @NonNull LinearLayout hhNoHappyHours) {
    this.rootView = rootView;
    this.hhHeader = hhHeader;
    this.hhList = hhList;
    this.hhNoHappyHours = hhNoHappyHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HappyHourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HappyHourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.happy_hour_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HappyHourFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path, with id still naming the
    // failed view; header, list, then empty view are checked in that order, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.hh_header;
      HappyHourHeaderRadioGroup hhHeader = ViewBindings.findChildViewById(rootView, id);
      if (hhHeader == null) {
        break missingId;
      }

      id = R.id.hh_list;
      RecyclerView hhList = ViewBindings.findChildViewById(rootView, id);
      if (hhList == null) {
        break missingId;
      }

      id = R.id.hh_no_happy_hours;
      LinearLayout hhNoHappyHours = ViewBindings.findChildViewById(rootView, id);
      if (hhNoHappyHours == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HappyHourFragmentBinding((LinearLayout) rootView, hhHeader, hhList,
          hhNoHappyHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
