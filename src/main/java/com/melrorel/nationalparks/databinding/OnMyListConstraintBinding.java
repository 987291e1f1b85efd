/*
 * Gives typed access to the on_my_list_constraint layout: a CustomConstraintLayout root holding a
 * LoadMoreListView, a map container, a divider view, text labels and three sort labels. Creation
 * always runs inflate then bind, or bind alone on a view inflated elsewhere. bind checks eight ids
 * in declaration order and stops at the first one it cannot find. The returned binding keeps final
 * references into that one view tree and changes none of the views.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomConstraintLayout;
import com.melrorel.component.LoadMoreListView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class OnMyListConstraintBinding implements ViewBinding {
  @NonNull
  private final CustomConstraintLayout rootView;

  @NonNull
  public final LoadMoreListView grid;

  /**
   * Declared as plain View, so any view class carrying the line_view id satisfies the lookup; only
   * its absence fails.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TypefacedTextView loadAllBtn;

  /**
   * The field name follows the id mapLayout, which the layout writes in camel case unlike the
   * other ids.
   */
  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final TypefacedTextView noContent;

  @NonNull
  public final TextView sortByCheckoff;

  @NonNull
  public final TextView sortByName;

  @NonNull
  public final TextView sortByWantToDo;

  private OnMyListConstraintBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull LoadMoreListView grid, @NonNull View lineView,
      @NonNull TypefacedTextView loadAllBtn, @NonNull FrameLayout mapLayout,
      @NonNull TypefacedTextView noContent, @NonNull TextView sortByCheckoff,
      @NonNull TextView sortByName, @NonNull TextView sortByWantToDo) {
    this.rootView = rootView;
    this.grid = grid;
    this.lineView = lineView;
    this.loadAllBtn = loadAllBtn;
    this.mapLayout = mapLayout;
    this.noContent = noContent;
    this.sortByCheckoff = sortByCheckoff;
    this.sortByName = sortByName;
    this.sortByWantToDo = sortByWantToDo;
  }

  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnMyListConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnMyListConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, not the parent, so bind can cast
    // it; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.on_my_list_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnMyListConstraintBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so the exception path below can report exactly which view
    // was absent.
    missingId: {
      id = R.id.grid;
      // If the view with id grid is not a LoadMoreListView, this assignment throws
      // ClassCastException before the null check is reached.
      LoadMoreListView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.load_all_btn;
      TypefacedTextView loadAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadAllBtn == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.no_content;
      TypefacedTextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.sort_by_checkoff;
      TextView sortByCheckoff = ViewBindings.findChildViewById(rootView, id);
      if (sortByCheckoff == null) {
        break missingId;
      }

      id = R.id.sort_by_name;
      TextView sortByName = ViewBindings.findChildViewById(rootView, id);
      if (sortByName == null) {
        break missingId;
      }

      // The three sort labels are checked last; if only sort_by_want_to_do is missing, the five
      // earlier lookups and the two other sort lookups have already run.
      id = R.id.sort_by_want_to_do;
      TextView sortByWantToDo = ViewBindings.findChildViewById(rootView, id);
      if (sortByWantToDo == null) {
        break missingId;
      }

      // Runs only after all eight views are found; the root must be a CustomConstraintLayout for
      // this cast.
      return new OnMyListConstraintBinding((CustomConstraintLayout) rootView, grid, lineView,
          loadAllBtn, mapLayout, noContent, sortByCheckoff, sortByName, sortByWantToDo);
    }
    // Converts the failing numeric id into its resource name so the exception names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
