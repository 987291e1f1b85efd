/*
 * Binds the tours_tag_filters layout, a ConstraintLayout root with cancel, filter and header text
 * views, a Flow helper and a nested ConstraintLayout, flowContainer. inflate builds the tree, and
 * bind resolves the five ids in order. bind returns a binding only when every one is found. A
 * missing id ends in a NullPointerException naming it, so a binding never holds a null field.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class ToursTagFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView filter;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ConstraintLayout flowContainer;

  @NonNull
  public final AppCompatTextView header;

  private ToursTagFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView filter, @NonNull Flow flow,
      @NonNull ConstraintLayout flowContainer, @NonNull AppCompatTextView header) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.filter = filter;
    this.flow = flow;
    this.flowContainer = flowContainer;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToursTagFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is built standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToursTagFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the ConstraintLayout itself. The flag below
    // decides whether it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.tours_tag_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToursTagFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is cancel, filter, flow, flow_container, header, and id keeps the last one tried. So
      // if filter and header are both absent, the message names filter.
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.filter;
      AppCompatTextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.flow;
      // The Flow is bound like any child view: its id must be present in the inflated tree or the
      // binding fails.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.flow_container;
      ConstraintLayout flowContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowContainer == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ToursTagFiltersBinding((ConstraintLayout) rootView, cancel, filter, flow,
          flowContainer, header);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
