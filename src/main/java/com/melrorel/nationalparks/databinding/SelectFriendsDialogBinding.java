/*
 * Holds direct references to the FrameLayout root and seven named child views of one inflated
 * select_friends_dialog layout. Both inflate overloads end in bind, and code that already has the
 * view tree can call bind directly. bind looks up every child by id in a fixed order, and only
 * when all of them are present does it build the object through the private constructor. All
 * fields are final, so each instance stays tied to the one view tree it was built from.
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

public final class SelectFriendsDialogBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose return type is narrowed to FrameLayout
   * so callers need no cast.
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
   * Private, so instances come only from bind, which has already checked each child reference for
   * null before calling here.
   */
  private SelectFriendsDialogBinding(@NonNull FrameLayout rootView,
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
  public static SelectFriendsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no LayoutParams from a container, so its
    // XML layout_ attributes have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFriendsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed although attachment is deferred, so the inflater can build LayoutParams
    // for the root from its XML attributes; the attach itself happens by hand below.
    View root = inflater.inflate(R.layout.select_friends_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFriendsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and the first null one breaks out with id still naming
    // that view. If both headText and searchText were missing, only headText would be reported.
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

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new SelectFriendsDialogBinding((FrameLayout) rootView, backButton, headText, noItems,
          progressView, resultList, searchText, selectButton);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
