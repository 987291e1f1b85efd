/*
 * Gives typed access to the select_dream_dialog layout: back and select buttons, a header, a
 * search EditText, a result RecyclerView, a ProgressView and a noItems container, all under a
 * FrameLayout root. inflate builds the tree from R.layout.select_dream_dialog and passes it to
 * bind. bind checks all seven children in a fixed order and either returns the binding or throws
 * naming the first missing one. All seven fields are final and non-null once built, so callers can
 * switch between list, progress and empty views without further lookups.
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

public final class SelectDreamDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView headText;

  /**
   * noItems is the container for the empty-result layout, typed as a LinearLayout so its own
   * children stay reachable.
   */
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

  private SelectDreamDialogBinding(@NonNull FrameLayout rootView,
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
  public static SelectDreamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the FrameLayout root's layout_ attributes are not used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDreamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the dialog root; the parent, when given, only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.select_dream_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDreamDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is back_button, headText, no_items, progress_view, result_list, search_text,
    // select_button. For example, if both no_items and search_text are absent, the exception names
    // no_items.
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
      // The view found under progress_view must be a ProgressView, since the result is assigned to
      // that type.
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

      // The cast requires the layout's root to be a FrameLayout; it runs only after all seven
      // children are found.
      return new SelectDreamDialogBinding((FrameLayout) rootView, backButton, headText, noItems,
          progressView, resultList, searchText, selectButton);
    }
    // Converts the failing id to its resource name so the message shows which of the seven
    // children is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
