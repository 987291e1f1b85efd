/*
 * Provides typed access to a layout inflated from add_new_trip_select_days_row, whose LinearLayout
 * root holds a nested RecyclerView, an image and two text views. The inflate overloads build the
 * tree and pass it to bind. bind finds the four children in a fixed order and builds the binding
 * only if all are present. Otherwise the first missing child is named in a NullPointerException.
 * Instances are immutable and created only by bind.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/** ViewBinding for {@code add_new_trip_select_days_row.xml}. */
public final class AddNewTripSelectDaysRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedTextView verb;

  /**
   * Private, so every binding has passed bind's checks and none of the four child fields is null.
   */
  private AddNewTripSelectDaysRowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dayList, @NonNull AppCompatImageView image,
      @NonNull TypefacedTextView name, @NonNull TypefacedTextView verb) {
    this.rootView = rootView;
    this.dayList = dayList;
    this.image = image;
    this.name = name;
    this.verb = verb;
  }

  /**
   * Returns the row's LinearLayout root, the view a list holder would keep.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewTripSelectDaysRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation but only gets the view when attachToRoot is
   * true, in which case it must be non-null.
   */
  @NonNull
  public static AddNewTripSelectDaysRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.add_new_trip_select_days_row, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewTripSelectDaysRowBinding bind(@NonNull View rootView) {
    // Holds the id currently being sought, so that the failure path after the labelled block can
    // name it.
    int id;
    missingId: {
      // Checks run as day_list, image, name, verb. For a layout missing both name and verb, only
      // name is reported, because the search stops at the first failure.
      id = R.id.day_list;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.verb;
      TypefacedTextView verb = ViewBindings.findChildViewById(rootView, id);
      if (verb == null) {
        break missingId;
      }

      // The root cast is deferred until all four children are found, so missing views are reported
      // before a wrong root type.
      return new AddNewTripSelectDaysRowBinding((LinearLayout) rootView, dayList, image, name,
          verb);
    }
    // getResourceName gives the full resource name of the failed id, so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
