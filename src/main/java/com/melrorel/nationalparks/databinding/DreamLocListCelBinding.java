/*
 * Inflates dream_loc_list_cel, or binds a view already built from it, and keeps references to its
 * three text children: address, loc_name and url. Both inflate overloads delegate to bind. bind
 * resolves each id under the LinearLayout root and only then constructs the instance, so every
 * field of a returned binding points at a live child view. If any child is absent, bind throws a
 * NullPointerException that names the id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class DreamLocListCelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView address;

  @NonNull
  public final TypefacedTextView locName;

  @NonNull
  public final TypefacedTextView url;

  private DreamLocListCelBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView address, @NonNull TypefacedTextView locName,
      @NonNull TypefacedTextView url) {
    this.rootView = rootView;
    this.address = address;
    this.locName = locName;
    this.url = url;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamLocListCelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamLocListCelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate hands back this layout's root and not the parent. The
    // parent, when given, is used only to create matching layout params.
    View root = inflater.inflate(R.layout.dream_loc_list_cel, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamLocListCelBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Checked in the order address, loc_name, url; the first miss exits with id holding that
    // resource. With loc_name and url both missing, for example, only loc_name appears in the
    // exception.
    missingId: {
      id = R.id.address;
      TypefacedTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.loc_name;
      TypefacedTextView locName = ViewBindings.findChildViewById(rootView, id);
      if (locName == null) {
        break missingId;
      }

      id = R.id.url;
      TypefacedTextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DreamLocListCelBinding((LinearLayout) rootView, address, locName, url);
    }
    // getResourceName expands the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
