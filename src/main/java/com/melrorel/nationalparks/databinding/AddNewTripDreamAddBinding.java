/*
 * Wraps a view inflated from add_new_trip_dream_add in an object with typed, non-null references
 * to its children, so callers need no id lookups of their own. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each required child by id and checks them in a
 * fixed order. Only when every child is present does it call the private constructor; otherwise it
 * throws NullPointerException naming the first id it could not find.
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

/** ViewBinding for {@code add_new_trip_dream_add.xml}. */
public final class AddNewTripDreamAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dashLayout;

  @NonNull
  public final AppCompatImageView imagePlus;

  @NonNull
  public final TypefacedTextView name;

  /**
   * Private, so every instance comes from bind. The references are final, so a binding stays tied
   * to one view tree for its whole life.
   */
  private AddNewTripDreamAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashLayout, @NonNull AppCompatImageView imagePlus,
      @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.dashLayout = dashLayout;
    this.imagePlus = imagePlus;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static AddNewTripDreamAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewTripDreamAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it. Attaching is then done by hand, so that bind always gets the layout's own root and
    // not the parent. When attachToRoot is true, parent must be non-null.
    View root = inflater.inflate(R.layout.add_new_trip_dream_add, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewTripDreamAddBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the labelled block it still holds
    // the id that failed.
    int id;
    missingId: {
      id = R.id.dash_layout;
      LinearLayout dashLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashLayout == null) {
        break missingId;
      }

      id = R.id.image_plus;
      AppCompatImageView imagePlus = ViewBindings.findChildViewById(rootView, id);
      if (imagePlus == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AddNewTripDreamAddBinding((LinearLayout) rootView, dashLayout, imagePlus, name);
    }
    // The message names the first missing child in check order. For example, if dash_layout is
    // found but image_plus is not, the name of image_plus is reported and name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
