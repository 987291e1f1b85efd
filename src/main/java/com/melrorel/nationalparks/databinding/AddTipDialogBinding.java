/*
 * Binds the views of the add_tip_dialog layout to typed final fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and builds the instance only when every
 * lookup succeeds. If a child is missing, the lookups stop and a NullPointerException names the
 * first id that was not found.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melrorel.nationalparks.R;

public final class AddTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addTip;

  @NonNull
  public final AppCompatImageView close;

  /**
   * This is the same object as the root view: bind assigns it by casting rootView, not by looking
   * up a child.
   */
  @NonNull
  public final LinearLayout dialogBg;

  @NonNull
  public final TextInputLayout inputLocationCountry;

  @NonNull
  public final View line;

  @NonNull
  public final EditText tip;

  private AddTipDialogBinding(@NonNull LinearLayout rootView, @NonNull Button addTip,
      @NonNull AppCompatImageView close, @NonNull LinearLayout dialogBg,
      @NonNull TextInputLayout inputLocationCountry, @NonNull View line, @NonNull EditText tip) {
    this.rootView = rootView;
    this.addTip = addTip;
    this.close = close;
    this.dialogBg = dialogBg;
    this.inputLocationCountry = inputLocationCountry;
    this.line = line;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a container and stays
   * detached.
   */
  @NonNull
  public static AddTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs, while a non-null parent still supplies layout params. The root is added to parent
    // afterwards only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.add_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The order of the lookups therefore decides which id is reported when several views
    // are missing.
    missingId: {
      id = R.id.add_tip;
      Button addTip = ViewBindings.findChildViewById(rootView, id);
      if (addTip == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      LinearLayout dialogBg = (LinearLayout) rootView;

      id = R.id.input_location_country;
      TextInputLayout inputLocationCountry = ViewBindings.findChildViewById(rootView, id);
      if (inputLocationCountry == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tip;
      EditText tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new AddTipDialogBinding((LinearLayout) rootView, addTip, close, dialogBg,
          inputLocationCountry, line, tip);
    }
    // For example, if close is absent, id is R.id.close at this point and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
