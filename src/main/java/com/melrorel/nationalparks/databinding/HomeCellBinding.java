/*
 * Wraps the home_cell layout in an object that holds typed references to its root and to nine
 * descendant views, so callers do not have to look each one up themselves. Either inflate method
 * builds the layout and hands its root to bind, and bind can also be called directly on a root the
 * caller already has. bind finds each child view by id in a fixed order and stops at the first one
 * that is absent. A missing view raises a NullPointerException naming that id. The binding is only
 * created once all nine views have been found.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.RoundedFrameLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * Every public field is final and is set once by the private constructor, which only bind calls,
 * so a binding that exists always has all nine views present.
 */
public final class HomeCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefacedTextView cellName;

  @NonNull
  public final View homeCellAlpha;

  @NonNull
  public final ResourceImageView homeCellBg;

  @NonNull
  public final RoundedFrameLayout homeCellCorners;

  @NonNull
  public final TypefacedTextView homeCellName;

  @NonNull
  public final TypefacedTextView homeCellTagLine;

  @NonNull
  public final AppCompatImageView homeCellType;

  @NonNull
  public final LinearLayout layoutWithIcons;

  @NonNull
  public final TypefacedTextView tagLine;

  /**
   * Kept private so that bind is the only way to build a binding, and bind only reaches this
   * constructor after every lookup has returned a view.
   */
  private HomeCellBinding(@NonNull RelativeLayout rootView, @NonNull TypefacedTextView cellName,
      @NonNull View homeCellAlpha, @NonNull ResourceImageView homeCellBg,
      @NonNull RoundedFrameLayout homeCellCorners, @NonNull TypefacedTextView homeCellName,
      @NonNull TypefacedTextView homeCellTagLine, @NonNull AppCompatImageView homeCellType,
      @NonNull LinearLayout layoutWithIcons, @NonNull TypefacedTextView tagLine) {
    this.rootView = rootView;
    this.cellName = cellName;
    this.homeCellAlpha = homeCellAlpha;
    this.homeCellBg = homeCellBg;
    this.homeCellCorners = homeCellCorners;
    this.homeCellName = homeCellName;
    this.homeCellTagLine = homeCellTagLine;
    this.homeCellType = homeCellType;
    this.layoutWithIcons = layoutWithIcons;
    this.tagLine = tagLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root from, and
    // nothing is attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to size the
    // root's layout params. Attaching is done as a separate step, so bind always receives the
    // layout's own root and not the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. For example, if cell_name is found but home_cell_alpha is not, the break happens
    // with id equal to R.id.home_cell_alpha. Only that first missing id is reported.
    missingId: {
      id = R.id.cell_name;
      TypefacedTextView cellName = ViewBindings.findChildViewById(rootView, id);
      if (cellName == null) {
        break missingId;
      }

      id = R.id.home_cell_alpha;
      View homeCellAlpha = ViewBindings.findChildViewById(rootView, id);
      if (homeCellAlpha == null) {
        break missingId;
      }

      id = R.id.home_cell_bg;
      ResourceImageView homeCellBg = ViewBindings.findChildViewById(rootView, id);
      if (homeCellBg == null) {
        break missingId;
      }

      id = R.id.home_cell_corners;
      RoundedFrameLayout homeCellCorners = ViewBindings.findChildViewById(rootView, id);
      if (homeCellCorners == null) {
        break missingId;
      }

      id = R.id.home_cell_name;
      TypefacedTextView homeCellName = ViewBindings.findChildViewById(rootView, id);
      if (homeCellName == null) {
        break missingId;
      }

      id = R.id.home_cell_tag_line;
      TypefacedTextView homeCellTagLine = ViewBindings.findChildViewById(rootView, id);
      if (homeCellTagLine == null) {
        break missingId;
      }

      id = R.id.home_cell_type;
      AppCompatImageView homeCellType = ViewBindings.findChildViewById(rootView, id);
      if (homeCellType == null) {
        break missingId;
      }

      id = R.id.layout_with_icons;
      LinearLayout layoutWithIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithIcons == null) {
        break missingId;
      }

      id = R.id.tag_line;
      TypefacedTextView tagLine = ViewBindings.findChildViewById(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new HomeCellBinding((RelativeLayout) rootView, cellName, homeCellAlpha, homeCellBg,
          homeCellCorners, homeCellName, homeCellTagLine, homeCellType, layoutWithIcons, tagLine);
    }
    // Turns the numeric id into its full resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
