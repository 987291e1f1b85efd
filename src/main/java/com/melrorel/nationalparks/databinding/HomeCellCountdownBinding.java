/*
 * Wraps the home_cell_countdown layout, whose root is a RoundedFrameLayout, and exposes it
 * together with seven descendant views. The inflate methods build the layout and pass its root to
 * bind. bind looks up the children in order and throws a NullPointerException naming the first id
 * it cannot find. The root itself is exposed a second time under the click field.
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
import com.melrorel.component.RoundedFrameLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * The click field and the private rootView hold the same RoundedFrameLayout, because bind hands
 * the root in for both.
 */
public final class HomeCellCountdownBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final RoundedFrameLayout click;

  @NonNull
  public final LinearLayout countDownView;

  @NonNull
  public final TypefacedTextView daysNr;

  @NonNull
  public final TypefacedTextView hoursNr;

  @NonNull
  public final ResourceImageView imagebg;

  @NonNull
  public final ResourceImageView logo;

  @NonNull
  public final TypefacedTextView minsNr;

  @NonNull
  public final TypefacedTextView shortDesc;

  private HomeCellCountdownBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull RoundedFrameLayout click, @NonNull LinearLayout countDownView,
      @NonNull TypefacedTextView daysNr, @NonNull TypefacedTextView hoursNr,
      @NonNull ResourceImageView imagebg, @NonNull ResourceImageView logo,
      @NonNull TypefacedTextView minsNr, @NonNull TypefacedTextView shortDesc) {
    this.rootView = rootView;
    this.click = click;
    this.countDownView = countDownView;
    this.daysNr = daysNr;
    this.hoursNr = hoursNr;
    this.imagebg = imagebg;
    this.logo = logo;
    this.minsNr = minsNr;
    this.shortDesc = shortDesc;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCellCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCellCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; a true attachToParent adds the root
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.home_cell_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCellCountdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is used directly for click instead of being looked up, since the child lookup
      // does not return the view it starts from. Because of this, click is never the cause of a
      // missing-id error.
      RoundedFrameLayout click = (RoundedFrameLayout) rootView;

      // The lookups set id before each search, so a failure at days_nr, for example, leaves id
      // equal to R.id.days_nr for the message below.
      id = R.id.count_down_view;
      LinearLayout countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.days_nr;
      TypefacedTextView daysNr = ViewBindings.findChildViewById(rootView, id);
      if (daysNr == null) {
        break missingId;
      }

      id = R.id.hours_nr;
      TypefacedTextView hoursNr = ViewBindings.findChildViewById(rootView, id);
      if (hoursNr == null) {
        break missingId;
      }

      id = R.id.imagebg;
      ResourceImageView imagebg = ViewBindings.findChildViewById(rootView, id);
      if (imagebg == null) {
        break missingId;
      }

      id = R.id.logo;
      ResourceImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mins_nr;
      TypefacedTextView minsNr = ViewBindings.findChildViewById(rootView, id);
      if (minsNr == null) {
        break missingId;
      }

      id = R.id.short_desc;
      TypefacedTextView shortDesc = ViewBindings.findChildViewById(rootView, id);
      if (shortDesc == null) {
        break missingId;
      }

      // The same object is cast twice, once for the root and once through click. A root that is
      // not a RoundedFrameLayout already fails at the earlier cast with a ClassCastException.
      return new HomeCellCountdownBinding((RoundedFrameLayout) rootView, click, countDownView,
          daysNr, hoursNr, imagebg, logo, minsNr, shortDesc);
    }
    // Reached only by a break out of the labeled block, when id holds the first view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
