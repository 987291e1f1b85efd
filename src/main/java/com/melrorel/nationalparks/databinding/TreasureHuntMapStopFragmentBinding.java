/*
 * Exposes the nine children of the treasure_hunt_map_stop_fragment layout as final fields under a
 * CustomLinearLayout root. Both inflate overloads create the tree and hand it to bind, which
 * callers may also invoke directly on an already inflated view. bind resolves the children one at
 * a time in a fixed order and builds the object only after all are found. At the first child that
 * is not found it throws an exception naming that child, so no instance ever holds a null view.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomLinearLayout;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TBMapView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TreasureHuntMapStopFragmentBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final TypefacedTextView compassBound;

  @NonNull
  public final TypefacedTextView compassText1;

  /**
   * giveMeHintBtn and iFoundItBtn are TypefacedTextView fields; bind only locates them and sets no
   * listeners.
   */
  @NonNull
  public final TypefacedTextView giveMeHintBtn;

  @NonNull
  public final TypefacedTextView iFoundItBtn;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final TBMapView map;

  @NonNull
  public final AppCompatImageView smallCompass;

  @NonNull
  public final TypefacedTextView stopName;

  @NonNull
  public final TypefacedTextView stopSecondLine;

  /**
   * The constructor is private, so instances exist only through bind once every lookup has
   * succeeded.
   */
  private TreasureHuntMapStopFragmentBinding(@NonNull CustomLinearLayout rootView,
      @NonNull TypefacedTextView compassBound, @NonNull TypefacedTextView compassText1,
      @NonNull TypefacedTextView giveMeHintBtn, @NonNull TypefacedTextView iFoundItBtn,
      @NonNull ResourceImageView image, @NonNull TBMapView map,
      @NonNull AppCompatImageView smallCompass, @NonNull TypefacedTextView stopName,
      @NonNull TypefacedTextView stopSecondLine) {
    this.rootView = rootView;
    this.compassBound = compassBound;
    this.compassText1 = compassText1;
    this.giveMeHintBtn = giveMeHintBtn;
    this.iFoundItBtn = iFoundItBtn;
    this.image = image;
    this.map = map;
    this.smallCompass = smallCompass;
    this.stopName = stopName;
    this.stopSecondLine = stopSecondLine;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureHuntMapStopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreasureHuntMapStopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives LayoutParams that suit it, and only the addView
    // below attaches the root.
    View root = inflater.inflate(R.layout.treasure_hunt_map_stop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureHuntMapStopFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path, with
    // id naming the failed lookup.
    missingId: {
      // The order is compass_bound, compass_text_1, give_me_hint_btn, i_found_it_btn, image, map,
      // small_compass, stop_name, stop_second_line. If only i_found_it_btn and stop_second_line
      // are missing, i_found_it_btn is reported.
      id = R.id.compass_bound;
      TypefacedTextView compassBound = ViewBindings.findChildViewById(rootView, id);
      if (compassBound == null) {
        break missingId;
      }

      id = R.id.compass_text_1;
      TypefacedTextView compassText1 = ViewBindings.findChildViewById(rootView, id);
      if (compassText1 == null) {
        break missingId;
      }

      id = R.id.give_me_hint_btn;
      TypefacedTextView giveMeHintBtn = ViewBindings.findChildViewById(rootView, id);
      if (giveMeHintBtn == null) {
        break missingId;
      }

      id = R.id.i_found_it_btn;
      TypefacedTextView iFoundItBtn = ViewBindings.findChildViewById(rootView, id);
      if (iFoundItBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.map;
      TBMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.small_compass;
      // The generic return of findChildViewById is cast on assignment, so a view with this ID that
      // is not an AppCompatImageView throws ClassCastException here.
      AppCompatImageView smallCompass = ViewBindings.findChildViewById(rootView, id);
      if (smallCompass == null) {
        break missingId;
      }

      id = R.id.stop_name;
      TypefacedTextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      id = R.id.stop_second_line;
      TypefacedTextView stopSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (stopSecondLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CustomLinearLayout; any other type throws
      // ClassCastException.
      return new TreasureHuntMapStopFragmentBinding((CustomLinearLayout) rootView, compassBound,
          compassText1, giveMeHintBtn, iFoundItBtn, image, map, smallCompass, stopName,
          stopSecondLine);
    }
    // The resource name is looked up only on failure, to build the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
