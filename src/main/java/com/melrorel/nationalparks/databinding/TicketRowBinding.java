/*
 * Binds the ticket_row layout, a LinearLayout root with dataLabel, image and titleLabel below it.
 * inflate creates the tree and hands it to bind, which checks each id in turn and stops at the
 * first absent one. A returned binding therefore has all three fields non-null.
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

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TicketRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView dataLabel;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final TypefacedTextView titleLabel;

  private TicketRowBinding(@NonNull LinearLayout rootView, @NonNull TypefacedTextView dataLabel,
      @NonNull ResourceImageView image, @NonNull TypefacedTextView titleLabel) {
    this.rootView = rootView;
    this.dataLabel = dataLabel;
    this.image = image;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the new row rather than the parent. The manual
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: dataLabel, then image, then titleLabel. When the block
      // is left, id holds whichever one failed.
      id = R.id.dataLabel;
      TypefacedTextView dataLabel = ViewBindings.findChildViewById(rootView, id);
      if (dataLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TypefacedTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new TicketRowBinding((LinearLayout) rootView, dataLabel, image, titleLabel);
    }
    // Reached only through a break; the resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
