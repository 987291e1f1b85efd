/*
 * Holds final references to the FrameLayout root and seven named children of one inflated
 * select_trip_dialog layout. The single-argument inflate forwards to the three-argument one, which
 * inflates, attaches the root if asked, and then calls bind. bind checks each child by id in a
 * fixed sequence. It returns a new instance only if every lookup succeeds, and otherwise throws an
 * exception that names the first id it could not find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;
import com.melrorel.utils.ProgressView;

public final class SelectTripDialogBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, whose FrameLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView headText;

  @NonNull
  public final LinearLayout noItems;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final AppCompatImageView selectButton;

  /**
   * Private, so bind is the only caller, and it passes only references it has checked for null.
   */
  private SelectTripDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView headText,
      @NonNull LinearLayout noItems, @NonNull ProgressView progressView,
      @NonNull RecyclerView resultList, @NonNull AppCompatEditText searchText,
      @NonNull AppCompatImageView selectButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headText = headText;
    this.noItems = noItems;
    this.progressView = progressView;
    this.resultList = resultList;
    this.searchText = searchText;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTripDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and with no container LayoutParams; placing it is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTripDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build LayoutParams for the root;
    // attachToRoot is always false, and any attach happens below.
    View root = inflater.inflate(R.layout.select_trip_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTripDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seven lookups run from back_button to select_button in a fixed order and stop at the
    // first null. If headText is missing, the five lookups after it never run, and the message
    // names headText.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.headText;
      AppCompatTextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.no_items;
      LinearLayout noItems = ViewBindings.findChildViewById(rootView, id);
      if (noItems == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.search_text;
      AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.select_button;
      AppCompatImageView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout, even with
      // all seven children present.
      return new SelectTripDialogBinding((FrameLayout) rootView, backButton, headText, noItems,
          progressView, resultList, searchText, selectButton);
    }
    // Reached only by a break, so id is the failing child's id; getResourceName gives its readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
