/*
 * Binds the scrapbook_edit_header_row layout, a LinearLayout root, to one object holding ten child
 * views. Two EmptyStateTextInputLayouts wrap TypefacedEditText fields for the scrapbook name and
 * description. There is also a participants RecyclerView, and a trip block with select, delete,
 * image and name views. inflate passes the inflated root to bind, which looks up every child by id
 * in a fixed order. It returns a full binding only when all ten children are found, and otherwise
 * throws with the first missing id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.EmptyStateTextInputLayout;
import com.melrorel.component.TypefacedEditText;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ScrapbookEditHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView deleteTrip;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutDescription;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutName;

  @NonNull
  public final RecyclerView participants;

  @NonNull
  public final LinearLayout relatedTrip;

  /**
   * Shares the scrapbook_description id with the detail header row but is bound here as an
   * editable TypefacedEditText; the type comes from each layout, so a view of another type under
   * this id throws ClassCastException in bind.
   */
  @NonNull
  public final TypefacedEditText scrapbookDescription;

  @NonNull
  public final TypefacedEditText scrapbookName;

  @NonNull
  public final LinearLayout selectTrip;

  @NonNull
  public final AppCompatImageView tripImage;

  @NonNull
  public final TypefacedTextView tripName;

  private ScrapbookEditHeaderRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView deleteTrip,
      @NonNull EmptyStateTextInputLayout inputLayoutDescription,
      @NonNull EmptyStateTextInputLayout inputLayoutName, @NonNull RecyclerView participants,
      @NonNull LinearLayout relatedTrip, @NonNull TypefacedEditText scrapbookDescription,
      @NonNull TypefacedEditText scrapbookName, @NonNull LinearLayout selectTrip,
      @NonNull AppCompatImageView tripImage, @NonNull TypefacedTextView tripName) {
    this.rootView = rootView;
    this.deleteTrip = deleteTrip;
    this.inputLayoutDescription = inputLayoutDescription;
    this.inputLayoutName = inputLayoutName;
    this.participants = participants;
    this.relatedTrip = relatedTrip;
    this.scrapbookDescription = scrapbookDescription;
    this.scrapbookName = scrapbookName;
    this.selectTrip = selectTrip;
    this.tripImage = tripImage;
    this.tripName = tripName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrapbookEditHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrapbookEditHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row itself because inflation is unattached; a true attachToParent needs a
    // non-null parent, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.scrapbook_edit_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrapbookEditHeaderRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Order is delete_trip, input_layout_description, input_layout_name, participants,
    // related_trip, scrapbook_description, scrapbook_name, select_trip, trip_image, trip_name. If
    // input_layout_name and trip_image are both absent, the block is left at input_layout_name and
    // only that id is reported.
    missingId: {
      id = R.id.delete_trip;
      AppCompatImageView deleteTrip = ViewBindings.findChildViewById(rootView, id);
      if (deleteTrip == null) {
        break missingId;
      }

      id = R.id.input_layout_description;
      // Each input layout and its edit text are separate lookups, so a layout that keeps
      // input_layout_name but drops scrapbook_name still fails, at scrapbook_name.
      EmptyStateTextInputLayout inputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      EmptyStateTextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.participants;
      RecyclerView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.related_trip;
      LinearLayout relatedTrip = ViewBindings.findChildViewById(rootView, id);
      if (relatedTrip == null) {
        break missingId;
      }

      id = R.id.scrapbook_description;
      TypefacedEditText scrapbookDescription = ViewBindings.findChildViewById(rootView, id);
      if (scrapbookDescription == null) {
        break missingId;
      }

      id = R.id.scrapbook_name;
      TypefacedEditText scrapbookName = ViewBindings.findChildViewById(rootView, id);
      if (scrapbookName == null) {
        break missingId;
      }

      id = R.id.select_trip;
      LinearLayout selectTrip = ViewBindings.findChildViewById(rootView, id);
      if (selectTrip == null) {
        break missingId;
      }

      id = R.id.trip_image;
      AppCompatImageView tripImage = ViewBindings.findChildViewById(rootView, id);
      if (tripImage == null) {
        break missingId;
      }

      id = R.id.trip_name;
      TypefacedTextView tripName = ViewBindings.findChildViewById(rootView, id);
      if (tripName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; every child field has been checked
      // non-null before this point.
      return new ScrapbookEditHeaderRowBinding((LinearLayout) rootView, deleteTrip,
          inputLayoutDescription, inputLayoutName, participants, relatedTrip, scrapbookDescription,
          scrapbookName, selectTrip, tripImage, tripName);
    }
    // Reached only via a break, so id is the first child that findChildViewById returned null for,
    // turned into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
