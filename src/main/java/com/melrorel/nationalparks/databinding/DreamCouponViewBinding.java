/*
 * Binds the dream_coupon_view layout, a LinearLayout root with a single ResourceExtImageView.
 * inflate builds the tree and bind fetches the coupon child by id. If that child is absent, bind
 * throws a NullPointerException that names it.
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

import com.melrorel.component.ResourceExtImageView;
import com.melrorel.nationalparks.R;

public final class DreamCouponViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResourceExtImageView coupon;

  private DreamCouponViewBinding(@NonNull LinearLayout rootView,
      @NonNull ResourceExtImageView coupon) {
    this.rootView = rootView;
    this.coupon = coupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts.
    View root = inflater.inflate(R.layout.dream_coupon_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamCouponViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon;
      ResourceExtImageView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DreamCouponViewBinding((LinearLayout) rootView, coupon);
    }
    // The only way here is the coupon lookup failing, so id is always R.id.coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
