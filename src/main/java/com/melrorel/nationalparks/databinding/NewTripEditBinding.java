/*
 * Binds the new_trip_edit layout, a CoordinatorLayout root with twelve required children:
 * add_dream_to_trip_cell, alpha, app_bar, banerImage, collapsing_toolbar_layout, date_picker,
 * date_picker_clear, date_picker_done, date_picker_layout, name, toolbar and trip_detial_list.
 * bind looks up each id in that fixed order and stops at the first one that is absent, throwing an
 * exception that names it. When all are present, it casts the root and builds the binding. inflate
 * creates the view tree from XML and then calls bind, so both paths go through the same checks.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.component.DatePicker;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class NewTripEditBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that type before it constructs the
   * binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TypefacedTextView addDreamToTripCell;

  @NonNull
  public final View alpha;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ResourceImageView banerImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatImageView datePickerClear;

  /**
   * Bound as a plain TextView, so only TextView members are available through this field.
   */
  @NonNull
  public final TextView datePickerDone;

  @NonNull
  public final LinearLayout datePickerLayout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView tripDetialList;

  private NewTripEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TypefacedTextView addDreamToTripCell, @NonNull View alpha,
      @NonNull AppBarLayout appBar, @NonNull ResourceImageView banerImage,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull DatePicker datePicker,
      @NonNull AppCompatImageView datePickerClear, @NonNull TextView datePickerDone,
      @NonNull LinearLayout datePickerLayout, @NonNull AppCompatTextView name,
      @NonNull Toolbar toolbar, @NonNull RecyclerView tripDetialList) {
    this.rootView = rootView;
    this.addDreamToTripCell = addDreamToTripCell;
    this.alpha = alpha;
    this.appBar = appBar;
    this.banerImage = banerImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.datePicker = datePicker;
    this.datePickerClear = datePickerClear;
    this.datePickerDone = datePickerDone;
    this.datePickerLayout = datePickerLayout;
    this.name = name;
    this.toolbar = toolbar;
    this.tripDetialList = tripDetialList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTripEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTripEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive LayoutParams; the view is added to it afterwards only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.new_trip_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTripEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as its view is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still identifies the missing view.
    // If date_picker_clear is absent, add_dream_to_trip_cell through date_picker have already been
    // found, and the remaining five ids are never searched.
    missingId: {
      id = R.id.add_dream_to_trip_cell;
      TypefacedTextView addDreamToTripCell = ViewBindings.findChildViewById(rootView, id);
      if (addDreamToTripCell == null) {
        break missingId;
      }

      id = R.id.alpha;
      View alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banerImage;
      ResourceImageView banerImage = ViewBindings.findChildViewById(rootView, id);
      if (banerImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.date_picker;
      // DatePicker here is the component class imported above, so the view at date_picker must be
      // of that type or a subclass, or the assignment throws ClassCastException.
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.date_picker_clear;
      AppCompatImageView datePickerClear = ViewBindings.findChildViewById(rootView, id);
      if (datePickerClear == null) {
        break missingId;
      }

      id = R.id.date_picker_done;
      TextView datePickerDone = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDone == null) {
        break missingId;
      }

      id = R.id.date_picker_layout;
      LinearLayout datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_detial_list;
      RecyclerView tripDetialList = ViewBindings.findChildViewById(rootView, id);
      if (tripDetialList == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new NewTripEditBinding((CoordinatorLayout) rootView, addDreamToTripCell, alpha, appBar,
          banerImage, collapsingToolbarLayout, datePicker, datePickerClear, datePickerDone,
          datePickerLayout, name, toolbar, tripDetialList);
    }
    // getResourceName expands the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
