/*
 * Binds the vertical home list item, a ConstraintLayout root that holds a header, a nested
 * RecyclerView, a "no content" text, a "show all" button and a ProgressBarWithBall. inflate builds
 * the layout and hands the root to bind. bind resolves the five children in order and throws on
 * the first one that is absent. The references are final, so the binding stays tied to one
 * inflated view.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ProgressBarWithBall;
import com.melrorel.nationalparks.R;

public final class HomeRecyclerVerticalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBarWithBall ball;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView noContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView showAllBtn;

  /**
   * Private; every argument has already been null-checked by bind before this runs.
   */
  private HomeRecyclerVerticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarWithBall ball, @NonNull AppCompatTextView header,
      @NonNull AppCompatTextView noContent, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView showAllBtn) {
    this.rootView = rootView;
    this.ball = ball;
    this.header = header;
    this.noContent = noContent;
    this.recycler = recycler;
    this.showAllBtn = showAllBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyclerVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the result is an unattached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyclerVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching is done separately so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.home_recycler_vertical_item, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is ball, header, no_content, recycler, show_all_btn; if both header and
   * recycler are missing, the error names header.
   */
  @NonNull
  public static HomeRecyclerVerticalItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Assigned before each lookup so the error path knows which id failed.
      id = R.id.ball;
      // Only the root's descendants are searched; a match of a different view class fails with
      // ClassCastException on this assignment.
      ProgressBarWithBall ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_content;
      AppCompatTextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.show_all_btn;
      AppCompatTextView showAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAllBtn == null) {
        break missingId;
      }

      // Reached only when all five children are present; the root must be a ConstraintLayout.
      return new HomeRecyclerVerticalItemBinding((ConstraintLayout) rootView, ball, header,
          noContent, recycler, showAllBtn);
    }
    // Converts the numeric id into its "package:type/entry" name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
