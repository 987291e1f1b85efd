/*
 * Wraps the cell_dream_check_off_on_list layout, a LinearLayout holding two text values, in a
 * holder with typed fields. inflate produces the tree and bind resolves the check-off and
 * want-to-do labels by id. bind returns a holder only when both labels are present and otherwise
 * throws with the first missing id's resource name.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class CellDreamCheckOffOnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView checkOffValue;

  @NonNull
  public final AppCompatTextView wantToDoValue;

  private CellDreamCheckOffOnListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView checkOffValue, @NonNull AppCompatTextView wantToDoValue) {
    this.rootView = rootView;
    this.checkOffValue = checkOffValue;
    this.wantToDoValue = wantToDoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDreamCheckOffOnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root keeps only what inflation gives a parentless
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDreamCheckOffOnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. The addView
    // call that follows runs only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.cell_dream_check_off_on_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDreamCheckOffOnListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // checkOffValue is searched first. If it is missing, the break reports checkOffValue and
    // wantToDoValue is not looked up at all.
    missingId: {
      id = R.id.checkOffValue;
      AppCompatTextView checkOffValue = ViewBindings.findChildViewById(rootView, id);
      if (checkOffValue == null) {
        break missingId;
      }

      id = R.id.wantToDoValue;
      AppCompatTextView wantToDoValue = ViewBindings.findChildViewById(rootView, id);
      if (wantToDoValue == null) {
        break missingId;
      }

      return new CellDreamCheckOffOnListBinding((LinearLayout) rootView, checkOffValue,
          wantToDoValue);
    }
    // The resource name gives the full package:type/name of the missing id, not just the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
