/*
 * Wraps one inflated select_scrapbook_dialog layout and keeps final references to its FrameLayout
 * root and seven children. The children are a back button, a header text view, an empty-state
 * LinearLayout, a ProgressView, a RecyclerView, a search field and a select button. Both inflate
 * overloads end in bind, which can also be called directly on an existing view tree. bind resolves
 * each child by id in a fixed order and builds the object through the private constructor only
 * when none is missing.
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

public final class SelectScrapbookDialogBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as FrameLayout so callers can use it without a cast.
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
   * Private, so instances come only from bind, after it has confirmed that each child reference is
   * non-null.
   */
  private SelectScrapbookDialogBinding(@NonNull FrameLayout rootView,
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
  public static SelectScrapbookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere;
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectScrapbookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred here even when requested; the parent is passed only so the inflater
    // can create LayoutParams for the root from its XML.
    View root = inflater.inflate(R.layout.select_scrapbook_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectScrapbookDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go back_button, headText, no_items, progress_view, result_list, search_text,
    // select_button. On the first null the break skips the return with id still set to that view's
    // id, so if no_items and select_button are both absent, only no_items is reported.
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

      // The cast throws ClassCastException when the root is not a FrameLayout, even though every
      // child was found.
      return new SelectScrapbookDialogBinding((FrameLayout) rootView, backButton, headText, noItems,
          progressView, resultList, searchText, selectButton);
    }
    // getResourceName converts the failing numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
