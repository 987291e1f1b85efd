/*
 * Wraps the scavenger_hunt_name layout, a ConstraintLayout root with seven required children: the
 * text views close, header, info_line and save_button, an EmptyStateTextInputLayout, an image view
 * key, and an AppCompatEditText name. inflate builds the tree and passes it to bind. bind looks
 * the seven up in declaration order and returns them with the root, or throws at the first one it
 * cannot find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.EmptyStateTextInputLayout;
import com.melrorel.nationalparks.R;

public final class ScavengerHuntNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView infoLine;

  /**
   * Typed as EmptyStateTextInputLayout, so the view with id input_layout_name must be of that
   * class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EmptyStateTextInputLayout inputLayoutName;

  @NonNull
  public final AppCompatImageView key;

  /**
   * An editable field, unlike the other text children, which are plain AppCompatTextViews.
   */
  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatTextView saveButton;

  private ScavengerHuntNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView close, @NonNull AppCompatTextView header,
      @NonNull AppCompatTextView infoLine,
      @NonNull EmptyStateTextInputLayout inputLayoutName, @NonNull AppCompatImageView key,
      @NonNull AppCompatEditText name, @NonNull AppCompatTextView saveButton) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.infoLine = infoLine;
    this.inputLayoutName = inputLayoutName;
    this.key = key;
    this.name = name;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScavengerHuntNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScavengerHuntNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters. The inflater never attaches, and addView does so
    // below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scavenger_hunt_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScavengerHuntNameBinding bind(@NonNull View rootView) {
    
    // Records which id is being looked up. If close through key are found but name is not, the
    // exception reports name.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info_line;
      AppCompatTextView infoLine = ViewBindings.findChildViewById(rootView, id);
      if (infoLine == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      EmptyStateTextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.key;
      AppCompatImageView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which matches the lookup order above.
      return new ScavengerHuntNameBinding((ConstraintLayout) rootView, close, header, infoLine,
          inputLayoutName, key, name, saveButton);
    }
    // Reached only through a break, and builds the message from the resource name of the id held
    // at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
