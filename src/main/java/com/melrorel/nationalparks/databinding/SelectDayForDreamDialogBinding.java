/*
 * Gives typed access to the select_day_for_dream_dialog layout: a back button, a dream
 * RecyclerView, a header text and a select button, all under a LinearLayout root. inflate builds
 * the tree and delegates to bind. bind resolves the four children in order and throws on the first
 * one that is missing. Because lookups stay within this root, ids such as back_button and headText
 * can also appear in other layouts without clashing.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class SelectDayForDreamDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView dreamList;

  @NonNull
  public final AppCompatTextView headText;

  @NonNull
  public final AppCompatImageView selectButton;

  private SelectDayForDreamDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull RecyclerView dreamList,
      @NonNull AppCompatTextView headText, @NonNull AppCompatImageView selectButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dreamList = dreamList;
    this.headText = headText;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDayForDreamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the dialog's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDayForDreamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the dialog root; adding it to a
    // parent happens only below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_day_for_dream_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDayForDreamDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order back_button, dream_list, headText, select_button decides which id the exception
      // names when more than one is absent.
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dream_list;
      RecyclerView dreamList = ViewBindings.findChildViewById(rootView, id);
      if (dreamList == null) {
        break missingId;
      }

      id = R.id.headText;
      // headText uses a camel-case id unlike the others, so it is resolved through R.id.headText
      // exactly as written.
      AppCompatTextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.select_button;
      AppCompatImageView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all four children have been
      // found.
      return new SelectDayForDreamDialogBinding((LinearLayout) rootView, backButton, dreamList,
          headText, selectButton);
    }
    // getResourceName gives the readable name of whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
