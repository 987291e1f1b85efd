/*
 * Inflates the map level dialog layout and binds its rounded frame root and the level list. bind
 * takes the root itself as dialogBg rather than searching for it, so only level_list is looked up,
 * and dialogBg and rootView refer to the same view.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.RoundedFrameLayout;
import com.melrorel.nationalparks.R;

public final class MapLevelDialogBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final RoundedFrameLayout dialogBg;

  @NonNull
  public final RecyclerView levelList;

  private MapLevelDialogBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull RoundedFrameLayout dialogBg, @NonNull RecyclerView levelList) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.levelList = levelList;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching leaves the decision to attachToParent; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.map_level_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLevelDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The dialog background is the root, so it is cast instead of found; this runs before id is
      // set, which is why the error path below can only ever report level_list.
      RoundedFrameLayout dialogBg = (RoundedFrameLayout) rootView;

      id = R.id.level_list;
      RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
      if (levelList == null) {
        break missingId;
      }

      return new MapLevelDialogBinding((RoundedFrameLayout) rootView, dialogBg, levelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
