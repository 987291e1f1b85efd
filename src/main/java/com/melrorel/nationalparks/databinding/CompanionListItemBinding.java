/*
 * Wraps the companion_list_item layout, a LinearLayout root holding a ResourceImageView bg and an
 * AppCompatImageView logo, in one typed holder. Inflating goes through bind, which finds bg and
 * then logo and throws a NullPointerException naming the first id it cannot find. The two public
 * fields are therefore non-null once the holder is built.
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

import com.melrorel.component.ResourceImageView;
import com.melrorel.nationalparks.R;

public final class CompanionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResourceImageView bg;

  @NonNull
  public final AppCompatImageView logo;

  private CompanionListItemBinding(@NonNull LinearLayout rootView, @NonNull ResourceImageView bg,
      @NonNull AppCompatImageView logo) {
    this.rootView = rootView;
    this.bg = bg;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so this returns the row itself; parent only supplies layout
    // params. addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.companion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      ResourceImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout; any other root type fails
      // here with a ClassCastException rather than the missing-id error.
      return new CompanionListItemBinding((LinearLayout) rootView, bg, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
