/*
 * Gives typed access to the assign_dream_dialog layout, rooted in a FrameLayout, including two
 * TypefacedTextView actions, a heading and a RecyclerView. Callers either inflate it or bind a
 * view they inflated themselves. bind checks assign, cancel, headText and resultList in that order
 * and throws a NullPointerException naming the first id it cannot find. The binding holds
 * references only, so listeners, texts and the list's adapter are set by whoever holds it.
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

public final class AssignDreamDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView assign;

  @NonNull
  public final TypefacedTextView cancel;

  @NonNull
  public final AppCompatTextView headText;

  @NonNull
  public final RecyclerView resultList;

  private AssignDreamDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TypefacedTextView assign, @NonNull TypefacedTextView cancel,
      @NonNull AppCompatTextView headText, @NonNull RecyclerView resultList) {
    this.rootView = rootView;
    this.assign = assign;
    this.cancel = cancel;
    this.headText = headText;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignDreamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shorthand: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignDreamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root itself comes back; when attachToParent is true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.assign_dream_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignDreamDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides which id appears in the error. With both buttons present but no
    // headText, the message names headText, and resultList is never searched.
    missingId: {
      id = R.id.assign;
      TypefacedTextView assign = ViewBindings.findChildViewById(rootView, id);
      if (assign == null) {
        break missingId;
      }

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

      id = R.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // The FrameLayout cast holds only when the layout root is a FrameLayout; otherwise
      // ClassCastException follows the successful lookups.
      return new AssignDreamDialogBinding((FrameLayout) rootView, assign, cancel, headText,
          resultList);
    }
    // Runs only after a break; the resource name of the missing id becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
