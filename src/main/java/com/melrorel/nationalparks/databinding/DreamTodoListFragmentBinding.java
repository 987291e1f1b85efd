/*
 * Wraps the dream_todo_list_fragment layout: inflate builds the tree and passes its LinearLayout
 * root to bind, which finds the single required GridView and returns both in one immutable object.
 * If the grid id is absent, bind throws and no binding is made.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class DreamTodoListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView dreamTodoList;

  private DreamTodoListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GridView dreamTodoList) {
    this.rootView = rootView;
    this.dreamTodoList = dreamTodoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamTodoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout attributes of the root get no container to build layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamTodoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from that
    // parent. The separate addView runs only when attachToParent is true, and in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dream_todo_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamTodoListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dream_todo_list;
      GridView dreamTodoList = ViewBindings.findChildViewById(rootView, id);
      if (dreamTodoList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or it throws
      // ClassCastException.
      return new DreamTodoListFragmentBinding((LinearLayout) rootView, dreamTodoList);
    }
    // Only one lookup exists, so a failure here always reports the dream_todo_list id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
