/*
 * Binds the line_with_horizontal_list layout, a ConstraintLayout root with a header, a
 * RecyclerView, a ProgressBarWithBall, an empty-content text and a show-all text, to typed fields.
 * inflate builds the tree and passes the root to bind. bind resolves the five children by id and
 * constructs the binding. A missing child ends bind with a NullPointerException naming the first
 * id not found.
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

public final class LineWithHorizontalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBarWithBall ball;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView noContent;

  /**
   * Typed as RecyclerView, so any view carrying this id must be a RecyclerView or a subclass of
   * it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView showAllBtn;

  private LineWithHorizontalListBinding(@NonNull ConstraintLayout rootView,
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
  public static LineWithHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineWithHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind receives the inflated ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.line_with_horizontal_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineWithHorizontalListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Five lookups in order; a null breaks to the throw, skipping the constructor call.
    missingId: {
      id = R.id.ball;
      ProgressBarWithBall ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // If no_content and show_all_btn are both absent, ball and header succeed, id stops at
      // R.id.no_content, and only no_content is named.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LineWithHorizontalListBinding((ConstraintLayout) rootView, ball, header, noContent,
          recycler, showAllBtn);
    }
    // The resource name, not the raw integer id, goes into the message, so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
