/*
 * Binds the dream_review_tips layout, whose root is a LinearLayout, to four named child views: two
 * LinearLayout containers and two TypefacedTextView labels. Either inflate overload creates the
 * tree and hands it to bind. bind looks up each id in order and throws a NullPointerException
 * naming the first one it cannot find.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class DreamReviewTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout reviewHeader;

  @NonNull
  public final TypefacedTextView reviewHeaderTxt;

  @NonNull
  public final TypefacedTextView viewAllReviews;

  private DreamReviewTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout reviewHeader,
      @NonNull TypefacedTextView reviewHeaderTxt, @NonNull TypefacedTextView viewAllReviews) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.reviewHeader = reviewHeader;
    this.reviewHeaderTxt = reviewHeaderTxt;
    this.viewAllReviews = viewAllReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamReviewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamReviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dream_review_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws while the view already sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static DreamReviewTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The first missing id in this order is the one reported; for example, content_layout wins
      // over view_all_reviews if both are absent.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.review_header;
      LinearLayout reviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeader == null) {
        break missingId;
      }

      id = R.id.review_header_txt;
      TypefacedTextView reviewHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeaderTxt == null) {
        break missingId;
      }

      id = R.id.view_all_reviews;
      TypefacedTextView viewAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (viewAllReviews == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all four lookups succeed, so a wrong root
      // type surfaces as a ClassCastException.
      return new DreamReviewTipsBinding((LinearLayout) rootView, contentLayout, reviewHeader,
          reviewHeaderTxt, viewAllReviews);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName gives
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
