/*
 * Binds the scrapbook_detail_header_row layout, a LinearLayout root, to one object exposing the
 * participants list, the scrapbook name and description texts and a related-trip block made of a
 * trip image, trip name and two containers. inflate hands the inflated root to bind, which looks
 * up the seven children by id in a fixed order. bind builds the binding only when every child is
 * found, and otherwise throws, naming the first id that was missing.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class ScrapbookDetailHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView participants;

  /**
   * The trip-related views below are separate fields; related_trip and trip_content are both
   * looked up independently, so neither is reached through the other.
   */
  @NonNull
  public final LinearLayout relatedTrip;

  @NonNull
  public final TypefacedTextView scrapbookDescription;

  @NonNull
  public final TypefacedTextView scrapbookName;

  @NonNull
  public final LinearLayout tripContent;

  @NonNull
  public final AppCompatImageView tripImage;

  @NonNull
  public final TypefacedTextView tripName;

  private ScrapbookDetailHeaderRowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView participants, @NonNull LinearLayout relatedTrip,
      @NonNull TypefacedTextView scrapbookDescription, @NonNull TypefacedTextView scrapbookName,
      @NonNull LinearLayout tripContent, @NonNull AppCompatImageView tripImage,
      @NonNull TypefacedTextView tripName) {
    this.rootView = rootView;
    this.participants = participants;
    this.relatedTrip = relatedTrip;
    this.scrapbookDescription = scrapbookDescription;
    this.scrapbookName = scrapbookName;
    this.tripContent = tripContent;
    this.tripImage = tripImage;
    this.tripName = tripName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrapbookDetailHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrapbookDetailHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards makes the returned binding wrap the row
    // itself; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.scrapbook_detail_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrapbookDetailHeaderRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Lookups run participants, related_trip, scrapbook_description, scrapbook_name, trip_content,
    // trip_image, trip_name; if trip_content and trip_name are both absent, id is
    // R.id.trip_content when the block is left, so only that name appears in the exception.
    missingId: {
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
      TypefacedTextView scrapbookDescription = ViewBindings.findChildViewById(rootView, id);
      if (scrapbookDescription == null) {
        break missingId;
      }

      id = R.id.scrapbook_name;
      TypefacedTextView scrapbookName = ViewBindings.findChildViewById(rootView, id);
      if (scrapbookName == null) {
        break missingId;
      }

      id = R.id.trip_content;
      LinearLayout tripContent = ViewBindings.findChildViewById(rootView, id);
      if (tripContent == null) {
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

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of a missing-id error.
      return new ScrapbookDetailHeaderRowBinding((LinearLayout) rootView, participants,
          relatedTrip, scrapbookDescription, scrapbookName, tripContent, tripImage, tripName);
    }
    // Reached only through a break, so id is always the id of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
