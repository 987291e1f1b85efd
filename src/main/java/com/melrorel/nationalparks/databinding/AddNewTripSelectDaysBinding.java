/*
 * Wraps a layout inflated from add_new_trip_select_days, whose LinearLayout root contains a single
 * RecyclerView. inflate creates the tree and passes its root to bind. bind finds the list by id
 * and returns a binding, or throws NullPointerException naming dream_list if the list is absent.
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

import com.melrorel.nationalparks.R;

/** ViewBinding for {@code add_new_trip_select_days.xml}. */
public final class AddNewTripSelectDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dreamList;

  /**
   * Private, so bind is the only way to obtain an instance with a non-null list.
   */
  private AddNewTripSelectDaysBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dreamList) {
    this.rootView = rootView;
    this.dreamList = dreamList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewTripSelectDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewTripSelectDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing the parent while not attaching gives the root proper layout params. When
    // attachToRoot is true, the root is added to the parent afterwards, and the parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.add_new_trip_select_days, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewTripSelectDaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so it is the only id that can appear in the exception.
      id = R.id.dream_list;
      RecyclerView dreamList = ViewBindings.findChildViewById(rootView, id);
      if (dreamList == null) {
        break missingId;
      }

      // The root is cast only after the list was found, so a wrong root type surfaces as
      // ClassCastException only when the list exists.
      return new AddNewTripSelectDaysBinding((LinearLayout) rootView, dreamList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
