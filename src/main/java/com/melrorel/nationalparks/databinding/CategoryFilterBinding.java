/*
 * Binds the category_filter layout: a name heading, a ListView of choices, and cancel and save
 * text views, under a LinearLayout root. Both inflate overloads funnel into bind, which resolves
 * cancel, list, name and save in that order and either returns a full holder or throws a
 * NullPointerException naming the first absent ID.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class CategoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView cancel;

  @NonNull
  public final ListView list;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedTextView save;

  private CategoryFilterBinding(@NonNull LinearLayout rootView, @NonNull TypefacedTextView cancel,
      @NonNull ListView list, @NonNull TypefacedTextView name, @NonNull TypefacedTextView save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.list = list;
    this.name = name;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout-param context, and the separate addView
    // then attaches the root, which requires a non-null parent when asked to.
    View root = inflater.inflate(R.layout.category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TypefacedTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.list;
      // A plain ListView is expected here, and a different widget class under the list ID throws
      // ClassCastException at this assignment rather than reaching the missing-view message.
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      return new CategoryFilterBinding((LinearLayout) rootView, cancel, list, name, save);
    }
    // Resolving the name needs the root's Resources, so the message reads in package:id/name form,
    // such as the save entry, rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
