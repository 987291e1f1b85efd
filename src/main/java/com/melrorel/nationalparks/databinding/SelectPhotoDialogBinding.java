/*
 * Holds references to the FrameLayout root and five children of one select_photo_dialog layout:
 * two TypefacedTextViews, a header text view, a ProgressView and a RecyclerView. The
 * single-argument inflate delegates to the three-argument one, which inflates the layout,
 * optionally attaches it and then calls bind. bind checks the children by id one after another and
 * either builds the object or throws an exception that names the first missing id. Since every
 * field is final, the object refers to the same views for its whole life.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;
import com.melrorel.utils.ProgressView;

public final class SelectPhotoDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; the narrower type is kept so callers can treat the root
   * as a FrameLayout directly.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView cancel;

  @NonNull
  public final AppCompatTextView headText;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TypefacedTextView save;

  /**
   * Only bind calls this, once each child reference has been checked for null.
   */
  private SelectPhotoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TypefacedTextView cancel, @NonNull AppCompatTextView headText,
      @NonNull ProgressView progressView, @NonNull RecyclerView resultList,
      @NonNull TypefacedTextView save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.headText = headText;
    this.progressView = progressView;
    this.resultList = resultList;
    this.save = save;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional attach below is done separately so bind always
    // receives the layout's own root view.
    View root = inflater.inflate(R.layout.select_photo_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks is cancel, headText, progress_view, result_list, save, and the first
    // null stops the search. If only save is absent, all four earlier lookups succeed and the
    // exception names save.
    missingId: {
      id = R.id.cancel;
      TypefacedTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.headText;
      AppCompatTextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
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

      id = R.id.save;
      TypefacedTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // A root that is not a FrameLayout raises ClassCastException here even after all five
      // children were found.
      return new SelectPhotoDialogBinding((FrameLayout) rootView, cancel, headText, progressView,
          resultList, save);
    }
    // id still holds the failing lookup's id at this point, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
