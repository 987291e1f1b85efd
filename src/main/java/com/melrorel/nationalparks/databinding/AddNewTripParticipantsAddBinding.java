/*
 * Gives typed access to the image and name text inside a layout inflated from
 * add_new_trip_participants_add, whose root is a LinearLayout. inflate creates the tree and hands
 * the root to bind. bind finds both children by id and builds the binding only when both exist.
 * Otherwise it throws NullPointerException with the missing child's resource name.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/** ViewBinding for {@code add_new_trip_participants_add.xml}. */
public final class AddNewTripParticipantsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TypefacedTextView name;

  /**
   * Only bind calls this, and only with views it has checked are non-null.
   */
  private AddNewTripParticipantsAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root has no layout params until it
   * is added to a container.
   */
  @NonNull
  public static AddNewTripParticipantsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewTripParticipantsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated without attaching so that the inflater returns this layout's root; when
    // attachToRoot is set, the root is added to the non-null parent by hand.
    View root = inflater.inflate(R.layout.add_new_trip_participants_add, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewTripParticipantsAddBinding bind(@NonNull View rootView) {
    // The label lets each failed lookup skip straight to the error path while id still names the
    // view being sought.
    int id;
    missingId: {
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

      return new AddNewTripParticipantsAddBinding((LinearLayout) rootView, image, name);
    }
    // If image is found but name is missing, id still holds the name id here, and the message
    // reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
