/*
 * Inflates the map type dialog layout and binds its header and three option text views under a
 * CardView root. bind uses the root itself as dialogBg and looks up the other four ids in order,
 * throwing a NullPointerException named after the first one missing; rootView and dialogBg
 * therefore refer to the same view.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class MapTypeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView dialogBg;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView hybridBtn;

  @NonNull
  public final AppCompatTextView normalBtn;

  @NonNull
  public final AppCompatTextView sateliteBtn;

  private MapTypeDialogBinding(@NonNull CardView rootView, @NonNull CardView dialogBg,
      @NonNull AppCompatTextView header, @NonNull AppCompatTextView hybridBtn,
      @NonNull AppCompatTextView normalBtn, @NonNull AppCompatTextView sateliteBtn) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.header = header;
    this.hybridBtn = hybridBtn;
    this.normalBtn = normalBtn;
    this.sateliteBtn = sateliteBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only by the addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dialogBg needs no lookup because it is the root; a root that is not a CardView fails this
      // cast with ClassCastException before any id is checked.
      CardView dialogBg = (CardView) rootView;

      // From here lookups run header, hybrid_btn, normal_btn, satelite_btn; if normal_btn is
      // absent, satelite_btn is skipped and normal_btn is reported.
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hybrid_btn;
      AppCompatTextView hybridBtn = ViewBindings.findChildViewById(rootView, id);
      if (hybridBtn == null) {
        break missingId;
      }

      id = R.id.normal_btn;
      AppCompatTextView normalBtn = ViewBindings.findChildViewById(rootView, id);
      if (normalBtn == null) {
        break missingId;
      }

      id = R.id.satelite_btn;
      AppCompatTextView sateliteBtn = ViewBindings.findChildViewById(rootView, id);
      if (sateliteBtn == null) {
        break missingId;
      }

      return new MapTypeDialogBinding((CardView) rootView, dialogBg, header, hybridBtn, normalBtn,
          sateliteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
