/*
 * Binds the fragment_dream_list layout: a LinearLayout root holding a map view, a navbar, a
 * progress view and a list container with a drag handle and a RecyclerView. inflate builds the
 * tree and passes it to bind. bind resolves all six children by id in a fixed order before the
 * private constructor stores them. The class only holds references. Setting up the map, list
 * adapter or navbar is left to whoever uses the binding.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.melrorel.component.navbar.NavbarView;
import com.melrorel.nationalparks.R;
import com.melrorel.utils.ProgressView;

public final class FragmentDreamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from rootView like every other child, so it resolves whether it sits directly under
   * the root or nested inside list_container.
   */
  @NonNull
  public final AppCompatImageView dragHandle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final NavbarView navbar;

  @NonNull
  public final ProgressView newProgress;

  private FragmentDreamListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dragHandle, @NonNull RecyclerView list,
      @NonNull LinearLayout listContainer, @NonNull MapView mapView, @NonNull NavbarView navbar,
      @NonNull ProgressView newProgress) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.list = list;
    this.listContainer = listContainer;
    this.mapView = mapView;
    this.navbar = navbar;
    this.newProgress = newProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDreamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; use the three-argument form to get parent layout parameters or
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dream_list, parent, false);
    if (attachToParent) {
      // Added only after inflation so the returned binding's root is always the layout root, never
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDreamListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one shared error path serve all six lookups: any null breaks out, and
    // id then still holds the missing view's id.
    missingId: {
      id = R.id.drag_handle;
      AppCompatImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      // A layout without mapView fails here with its name in the message. navbar and new_progress
      // are then never checked, even if they are also absent.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navbar;
      NavbarView navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.new_progress;
      ProgressView newProgress = ViewBindings.findChildViewById(rootView, id);
      if (newProgress == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentDreamListBinding((LinearLayout) rootView, dragHandle, list, listContainer,
          mapView, navbar, newProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
