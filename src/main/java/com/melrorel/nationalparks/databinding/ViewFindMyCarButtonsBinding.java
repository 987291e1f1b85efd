/*
 * Binds the find-my-car buttons layout, a LinearLayout root holding two TypefacedTextView
 * children, to a holder with typed fields. inflate creates the view tree. bind checks
 * save_on_marker_position and then save_on_my_position, throwing with the first missing id. The
 * root appears twice, as getRoot() and as addLocationLayout.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ViewFindMyCarButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as rootView, taken from the root cast in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout addLocationLayout;

  @NonNull
  public final TypefacedTextView saveOnMarkerPosition;

  @NonNull
  public final TypefacedTextView saveOnMyPosition;

  private ViewFindMyCarButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLocationLayout,
      @NonNull TypefacedTextView saveOnMarkerPosition,
      @NonNull TypefacedTextView saveOnMyPosition) {
    this.rootView = rootView;
    this.addLocationLayout = addLocationLayout;
    this.saveOnMarkerPosition = saveOnMarkerPosition;
    this.saveOnMyPosition = saveOnMyPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindMyCarButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindMyCarButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.view_find_my_car_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindMyCarButtonsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup here, so a root that is not a LinearLayout throws
      // ClassCastException even when children are also missing.
      LinearLayout addLocationLayout = (LinearLayout) rootView;

      id = R.id.save_on_marker_position;
      TypefacedTextView saveOnMarkerPosition = ViewBindings.findChildViewById(rootView, id);
      if (saveOnMarkerPosition == null) {
        break missingId;
      }

      id = R.id.save_on_my_position;
      TypefacedTextView saveOnMyPosition = ViewBindings.findChildViewById(rootView, id);
      if (saveOnMyPosition == null) {
        break missingId;
      }

      // Both layout arguments are the same view, so changing the root type means changing rootView
      // and addLocationLayout together.
      return new ViewFindMyCarButtonsBinding((LinearLayout) rootView, addLocationLayout,
          saveOnMarkerPosition, saveOnMyPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
