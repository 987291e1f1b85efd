/*
 * Binds the edit_trip_activity layout. inflate produces the tree and bind finds the days
 * container, the hours ListView and the name and save text views beneath a CustomRelativeLayout
 * root. It packs them into one object whose fields never change after construction. A layout
 * missing any of these four ids makes bind throw a NullPointerException naming the first id it
 * failed on.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomRelativeLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class EditTripActivityBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final LinearLayout daysLayout;

  @NonNull
  public final ListView hoursList;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedTextView save;

  private EditTripActivityBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull LinearLayout daysLayout, @NonNull ListView hoursList,
      @NonNull TypefacedTextView name, @NonNull TypefacedTextView save) {
    this.rootView = rootView;
    this.daysLayout = daysLayout;
    this.hoursList = hoursList;
    this.name = name;
    this.save = save;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTripActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container supplies layout params and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTripActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the root get its layout params from it. The
    // addView below is the only place the root gets attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_trip_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTripActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run days_layout, hours_list, name, save. The first null result stops the block, so
      // later ids are not checked.
      id = R.id.days_layout;
      LinearLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLayout == null) {
        break missingId;
      }

      id = R.id.hours_list;
      ListView hoursList = ViewBindings.findChildViewById(rootView, id);
      if (hoursList == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.save;
      TypefacedTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CustomRelativeLayout, or it throws
      // ClassCastException.
      return new EditTripActivityBinding((CustomRelativeLayout) rootView, daysLayout, hoursList,
          name, save);
    }
    // For example, if days_layout is present but hours_list is not, id holds R.id.hours_list here,
    // and that resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
