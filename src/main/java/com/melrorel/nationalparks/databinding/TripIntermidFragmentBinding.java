/*
 * Binds trip_intermid_fragment: a ConstraintLayout root with three ConstraintLayout views
 * (my_trips, public_trips, travel_scrapbook), six first-line and second-line texts, and an image
 * with id my_trip_padlock_img. All ten views become non-null public fields. inflate creates the
 * tree and hands it to bind, which checks the ten ids in a fixed order and stops at the first one
 * that is missing.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class TripIntermidFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView myTripPadlockImg;

  @NonNull
  public final AppCompatTextView myTripSecondLineText;

  @NonNull
  public final AppCompatTextView myTripTextFirstLine;

  @NonNull
  public final ConstraintLayout myTrips;

  @NonNull
  public final AppCompatTextView publicTripSecondLineText;

  @NonNull
  public final AppCompatTextView publicTripTextFirstLine;

  @NonNull
  public final ConstraintLayout publicTrips;

  @NonNull
  public final AppCompatTextView scrapbookTextFirstLine;

  @NonNull
  public final AppCompatTextView scrapbookTextSecondLineText;

  @NonNull
  public final ConstraintLayout travelScrapbook;

  /**
   * The parameter order matches the fields and the lookup order in bind. Swapping two
   * AppCompatTextView arguments would still compile but would bind the wrong texts to the wrong
   * fields.
   */
  private TripIntermidFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView myTripPadlockImg,
      @NonNull AppCompatTextView myTripSecondLineText, @NonNull AppCompatTextView myTripTextFirstLine,
      @NonNull ConstraintLayout myTrips, @NonNull AppCompatTextView publicTripSecondLineText,
      @NonNull AppCompatTextView publicTripTextFirstLine, @NonNull ConstraintLayout publicTrips,
      @NonNull AppCompatTextView scrapbookTextFirstLine,
      @NonNull AppCompatTextView scrapbookTextSecondLineText,
      @NonNull ConstraintLayout travelScrapbook) {
    this.rootView = rootView;
    this.myTripPadlockImg = myTripPadlockImg;
    this.myTripSecondLineText = myTripSecondLineText;
    this.myTripTextFirstLine = myTripTextFirstLine;
    this.myTrips = myTrips;
    this.publicTripSecondLineText = publicTripSecondLineText;
    this.publicTripTextFirstLine = publicTripTextFirstLine;
    this.publicTrips = publicTrips;
    this.scrapbookTextFirstLine = scrapbookTextFirstLine;
    this.scrapbookTextSecondLineText = scrapbookTextSecondLineText;
    this.travelScrapbook = travelScrapbook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripIntermidFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripIntermidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params for the root; the actual adding happens below.
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.trip_intermid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripIntermidFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in alphabetical order of their names, and that order decides which one
    // the exception names. With both my_trips and travel_scrapbook missing, my_trips is reported,
    // because its check runs first and the break skips the rest.
    missingId: {
      id = R.id.my_trip_padlock_img;
      AppCompatImageView myTripPadlockImg = ViewBindings.findChildViewById(rootView, id);
      if (myTripPadlockImg == null) {
        break missingId;
      }

      id = R.id.my_trip_second_line_text;
      AppCompatTextView myTripSecondLineText = ViewBindings.findChildViewById(rootView, id);
      if (myTripSecondLineText == null) {
        break missingId;
      }

      id = R.id.my_trip_text_first_line;
      AppCompatTextView myTripTextFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (myTripTextFirstLine == null) {
        break missingId;
      }

      id = R.id.my_trips;
      // findChildViewById is generic and returns whatever type the variable asks for. If the view
      // with this id were not a ConstraintLayout, this assignment would throw ClassCastException
      // rather than yield null.
      ConstraintLayout myTrips = ViewBindings.findChildViewById(rootView, id);
      if (myTrips == null) {
        break missingId;
      }

      id = R.id.public_trip_second_line_text;
      AppCompatTextView publicTripSecondLineText = ViewBindings.findChildViewById(rootView, id);
      if (publicTripSecondLineText == null) {
        break missingId;
      }

      id = R.id.public_trip_text_first_line;
      AppCompatTextView publicTripTextFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (publicTripTextFirstLine == null) {
        break missingId;
      }

      id = R.id.public_trips;
      ConstraintLayout publicTrips = ViewBindings.findChildViewById(rootView, id);
      if (publicTrips == null) {
        break missingId;
      }

      id = R.id.scrapbook_text_first_line;
      AppCompatTextView scrapbookTextFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (scrapbookTextFirstLine == null) {
        break missingId;
      }

      id = R.id.scrapbook_text_second_line_text;
      AppCompatTextView scrapbookTextSecondLineText = ViewBindings.findChildViewById(rootView, id);
      if (scrapbookTextSecondLineText == null) {
        break missingId;
      }

      id = R.id.travel_scrapbook;
      ConstraintLayout travelScrapbook = ViewBindings.findChildViewById(rootView, id);
      if (travelScrapbook == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's order, and the root itself must be a
      // ConstraintLayout for the cast to succeed.
      return new TripIntermidFragmentBinding((ConstraintLayout) rootView, myTripPadlockImg,
          myTripSecondLineText, myTripTextFirstLine, myTrips, publicTripSecondLineText,
          publicTripTextFirstLine, publicTrips, scrapbookTextFirstLine,
          scrapbookTextSecondLineText, travelScrapbook);
    }
    // Maps the id that failed to its package:id/entry resource name, so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
