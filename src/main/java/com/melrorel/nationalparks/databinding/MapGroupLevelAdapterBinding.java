/*
 * Inflates the map group level row layout and binds its radio button and styled text view into
 * final fields. Both inflate overloads end in bind, which looks up the two ids in order and either
 * returns the binding with a LinearLayout root or throws a NullPointerException naming the id it
 * could not find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class MapGroupLevelAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton levelPick;

  @NonNull
  public final TypefacedTextView mapGroupLevel;

  private MapGroupLevelAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton levelPick, @NonNull TypefacedTextView mapGroupLevel) {
    this.rootView = rootView;
    this.levelPick = levelPick;
    this.mapGroupLevel = mapGroupLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapGroupLevelAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapGroupLevelAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout parameters from it without
    // adding the view; the addView below does the attaching, so a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.map_group_level_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapGroupLevelAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.level_pick;
      RadioButton levelPick = ViewBindings.findChildViewById(rootView, id);
      if (levelPick == null) {
        break missingId;
      }

      id = R.id.map_group_level;
      TypefacedTextView mapGroupLevel = ViewBindings.findChildViewById(rootView, id);
      if (mapGroupLevel == null) {
        break missingId;
      }

      return new MapGroupLevelAdapterBinding((LinearLayout) rootView, levelPick, mapGroupLevel);
    }
    // Reached only through a break, so id is the level_pick or map_group_level id whose lookup
    // returned null; getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
