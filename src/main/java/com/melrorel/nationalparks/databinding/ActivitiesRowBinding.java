/*
 * Typed view holder for the activities_row card layout, holding author, comment, data, language,
 * edit, delete and report text views, a content container, a swipe wrapper and a nested stars
 * binding. inflate builds the tree and bind resolves every child by id in a fixed order. The first
 * child not found aborts the lookup with a NullPointerException that names its resource. getRoot
 * returns the CardView that roots the row.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

import me.thanel.swipeactionview.SwipeActionView;

/**
 * Stores and provides references to all views within the XML layout.
 */
public final class ActivitiesRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefacedTextView author;

  @NonNull
  public final TypefacedTextView comment;

  @NonNull
  public final TypefacedTextView data;

  @NonNull
  public final TypefacedTextView delete;

  @NonNull
  public final TypefacedTextView edit;

  @NonNull
  public final TypefacedTextView language;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TypefacedTextView report;

  /**
   * The stars child is held as its own binding, not as a plain view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final StarsBinding stars;

  @NonNull
  public final SwipeActionView swipeBoth;

  private ActivitiesRowBinding(@NonNull CardView rootView, @NonNull TypefacedTextView author,
      @NonNull TypefacedTextView comment, @NonNull TypefacedTextView data,
      @NonNull TypefacedTextView delete, @NonNull TypefacedTextView edit,
      @NonNull TypefacedTextView language, @NonNull LinearLayout mainContent,
      @NonNull TypefacedTextView report, @NonNull StarsBinding stars,
      @NonNull SwipeActionView swipeBoth) {
    this.rootView = rootView;
    this.author = author;
    this.comment = comment;
    this.data = data;
    this.delete = delete;
    this.edit = edit;
    this.language = language;
    this.mainContent = mainContent;
    this.report = report;
    this.stars = stars;
    this.swipeBoth = swipeBoth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates XML layouts into views.
   */
  @NonNull
  public static ActivitiesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates XML layouts into views.
   */
  @NonNull
  public static ActivitiesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent is used only for layout parameters until it is added below.
    View root = inflater.inflate(R.layout.activities_row, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds views by id.
   */
  @NonNull
  public static ActivitiesRowBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order, and a break here skips the constructor call. id then
    // holds whichever lookup failed.
    missingId: {
      id = R.id.author;
      TypefacedTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.comment;
      TypefacedTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.data;
      TypefacedTextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.delete;
      TypefacedTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TypefacedTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.language;
      TypefacedTextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.report;
      TypefacedTextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.stars;
      // The stars include is first found as a plain View so that it can be null-checked before it
      // is bound.
      View stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      // StarsBinding.bind resolves the views inside the included layout; a failure there throws
      // from that call rather than from this block.
      StarsBinding starsBinding = StarsBinding.bind(stars);

      id = R.id.swipe_both;
      SwipeActionView swipeBoth = ViewBindings.findChildViewById(rootView, id);
      if (swipeBoth == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a CardView.
      return new ActivitiesRowBinding((CardView) rootView, author, comment, data, delete, edit,
          language, mainContent, report, starsBinding, swipeBoth);
    }
    // Only reached through a break; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
