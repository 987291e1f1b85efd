/*
 * Typed view holder for the add_dream_basic_info form layout, holding a header, name and
 * description inputs with their wrapping input layouts, and a next button. inflate builds the tree
 * and passes it to bind. bind looks up all six children by id and throws a NullPointerException
 * naming the first one that is missing. getRoot returns the ScrollView that roots the form.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.EmptyStateTextInputLayout;
import com.melrorel.nationalparks.R;

/**
 * Stores and provides references to all views within the XML layout.
 */
public final class AddDreamBasicInfoBinding implements ViewBinding {
  /**
   * Root of the form, returned by getRoot; it must be a ScrollView because bind casts to that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView basicHeader;

  @NonNull
  public final AppCompatEditText dreamDesc;

  @NonNull
  public final AppCompatEditText dreamName;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutDesc;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutName;

  @NonNull
  public final AppCompatTextView nextButton;

  private AddDreamBasicInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView basicHeader, @NonNull AppCompatEditText dreamDesc,
      @NonNull AppCompatEditText dreamName, @NonNull EmptyStateTextInputLayout inputLayoutDesc,
      @NonNull EmptyStateTextInputLayout inputLayoutName, @NonNull AppCompatTextView nextButton) {
    this.rootView = rootView;
    this.basicHeader = basicHeader;
    this.dreamDesc = dreamDesc;
    this.dreamName = dreamName;
    this.inputLayoutDesc = inputLayoutDesc;
    this.inputLayoutName = inputLayoutName;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates XML layouts into views.
   */
  @NonNull
  public static AddDreamBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates XML layouts into views.
   */
  @NonNull
  public static AddDreamBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.add_dream_basic_info, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds views by id.
   */
  @NonNull
  public static AddDreamBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block before the return, with id holding that view's
    // id for the error message.
    missingId: {
      id = R.id.basic_header;
      AppCompatTextView basicHeader = ViewBindings.findChildViewById(rootView, id);
      if (basicHeader == null) {
        break missingId;
      }

      id = R.id.dream_desc;
      AppCompatEditText dreamDesc = ViewBindings.findChildViewById(rootView, id);
      if (dreamDesc == null) {
        break missingId;
      }

      id = R.id.dream_name;
      AppCompatEditText dreamName = ViewBindings.findChildViewById(rootView, id);
      if (dreamName == null) {
        break missingId;
      }

      id = R.id.input_layout_desc;
      // The input layouts are looked up separately from the edit texts they contain, so each of
      // the two must be present.
      EmptyStateTextInputLayout inputLayoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDesc == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      EmptyStateTextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Construction happens only after all six lookups have succeeded.
      return new AddDreamBasicInfoBinding((ScrollView) rootView, basicHeader, dreamDesc, dreamName,
          inputLayoutDesc, inputLayoutName, nextButton);
    }
    // The missing id is resolved to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
