/*
 * Attaches typed fields to a layout inflated from add_new_trip_participants_row, whose root is a
 * FrameLayout holding a delete icon, an image and a name text. Callers either inflate through this
 * class or pass an existing root to bind. bind looks up the three children in a fixed order and
 * returns a binding only if all are present. The first absent child stops the search and is
 * reported by resource name in a NullPointerException.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/** ViewBinding for {@code add_new_trip_participants_row.xml}. */
public final class AddNewTripParticipantsRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TypefacedTextView name;

  /**
   * Private and only reached after every lookup in bind succeeded, so no field is ever null.
   */
  private AddNewTripParticipantsRowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView delete, @NonNull AppCompatImageView image,
      @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.delete = delete;
    this.image = image;
    this.name = name;
  }

  /**
   * Returns the FrameLayout root, which is the view to add to a list or container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewTripParticipantsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the layout params during inflation; it receives the view only when
   * attachToRoot is true, and must then be non-null.
   */
  @NonNull
  public static AddNewTripParticipantsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.add_new_trip_participants_row, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewTripParticipantsRowBinding bind(@NonNull View rootView) {
    // Updated before each findChildViewById call so that the failure path can name the exact child
    // that was not found.
    int id;
    missingId: {
      // The check order is delete, image, name. A layout lacking both image and name reports
      // image.
      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      return new AddNewTripParticipantsRowBinding((FrameLayout) rootView, delete, image, name);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
