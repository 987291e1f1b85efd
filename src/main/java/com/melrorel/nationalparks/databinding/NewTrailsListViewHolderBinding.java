/*
 * Binds the new_trails_list_view_holder layout, a CardView root holding an image RecyclerView, a
 * PagerProgressDots, a tag LinearLayout and two text views for a trail's name and description.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * finds the five children by id in a fixed order and wraps them with the root in a new instance. A
 * missing child makes bind throw, so no instance exists with an unset field.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.PagerProgressDots;
import com.melrorel.nationalparks.R;

public final class NewTrailsListViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView imageTopRecycler;

  @NonNull
  public final PagerProgressDots progressDotsFriends;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final AppCompatTextView trailDescription;

  @NonNull
  public final AppCompatTextView trailName;

  private NewTrailsListViewHolderBinding(@NonNull CardView rootView,
      @NonNull RecyclerView imageTopRecycler, @NonNull PagerProgressDots progressDotsFriends,
      @NonNull LinearLayout tagContainer, @NonNull AppCompatTextView trailDescription,
      @NonNull AppCompatTextView trailName) {
    this.rootView = rootView;
    this.imageTopRecycler = imageTopRecycler;
    this.progressDotsFriends = progressDotsFriends;
    this.tagContainer = tagContainer;
    this.trailDescription = trailDescription;
    this.trailName = trailName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTrailsListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTrailsListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToRoot is false. inflate therefore returns
    // the CardView root itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.new_trails_list_view_holder, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTrailsListViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so the error names the first gap in this order. For
    // example, with both tag_container and trail_name absent, the message names tag_container.
    missingId: {
      id = R.id.image_top_recycler;
      RecyclerView imageTopRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageTopRecycler == null) {
        break missingId;
      }

      id = R.id.progressDotsFriends;
      PagerProgressDots progressDotsFriends = ViewBindings.findChildViewById(rootView, id);
      if (progressDotsFriends == null) {
        break missingId;
      }

      id = R.id.tag_container;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.trail_description;
      AppCompatTextView trailDescription = ViewBindings.findChildViewById(rootView, id);
      if (trailDescription == null) {
        break missingId;
      }

      id = R.id.trail_name;
      AppCompatTextView trailName = ViewBindings.findChildViewById(rootView, id);
      if (trailName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a CardView fails this
      // cast with ClassCastException.
      return new NewTrailsListViewHolderBinding((CardView) rootView, imageTopRecycler,
          progressDotsFriends, tagContainer, trailDescription, trailName);
    }
    // getResourceName turns the id held at the break into its readable resource name, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
