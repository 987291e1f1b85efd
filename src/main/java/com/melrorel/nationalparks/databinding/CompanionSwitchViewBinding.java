/*
 * Binds the companion_switch_view layout, which is inflated straight into an existing parent
 * instead of producing a root of its own. Because of that, rootView and getRoot are the parent
 * passed in. bind looks up alpha_under_grid, bg_click and grid beneath that parent, stopping at
 * the first absent one with a NullPointerException that names it.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class CompanionSwitchViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the layout was inflated into, not a
   * root that the layout declares.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View alphaUnderGrid;

  @NonNull
  public final LinearLayout bgClick;

  @NonNull
  public final GridView grid;

  private CompanionSwitchViewBinding(@NonNull View rootView, @NonNull View alphaUnderGrid,
      @NonNull LinearLayout bgClick, @NonNull GridView grid) {
    this.rootView = rootView;
    this.alphaUnderGrid = alphaUnderGrid;
    this.bgClick = bgClick;
    this.grid = grid;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanionSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout has no root of its own to return, so a null parent
    // fails at once with the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload adds the layout's views to parent immediately. bind then searches
    // parent, so the children are already present when the lookups run.
    inflater.inflate(R.layout.companion_switch_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CompanionSwitchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alpha_under_grid;
      View alphaUnderGrid = ViewBindings.findChildViewById(rootView, id);
      if (alphaUnderGrid == null) {
        break missingId;
      }

      id = R.id.bg_click;
      LinearLayout bgClick = ViewBindings.findChildViewById(rootView, id);
      if (bgClick == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      // No cast is made here, so any View may serve as the root.
      return new CompanionSwitchViewBinding(rootView, alphaUnderGrid, bgClick, grid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
