/*
 * Binds the dream_description layout, a LinearLayout root holding a translate button, a
 * description text and a header text. inflate builds the tree and passes its root to bind. bind
 * resolves the three children by id in a fixed order and throws a NullPointerException naming the
 * first that is missing. After that, callers work through the final public fields.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedDescriptionTextView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.component.translate.TranslateButton;
import com.melrorel.nationalparks.R;

public final class DreamDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslateButton bTranslate;

  @NonNull
  public final TypefacedDescriptionTextView description;

  @NonNull
  public final TypefacedTextView descriptionHeader;

  /**
   * Private: only bind constructs instances, with every argument already checked against null.
   */
  private DreamDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TranslateButton bTranslate,
      @NonNull TypefacedDescriptionTextView description,
      @NonNull TypefacedTextView descriptionHeader) {
    this.rootView = rootView;
    this.bTranslate = bTranslate;
    this.description = description;
    this.descriptionHeader = descriptionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dream_description, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is b_translate, description, description_header. If both b_translate and
      // description_header are absent, only b_translate is reported.
      id = R.id.b_translate;
      TranslateButton bTranslate = ViewBindings.findChildViewById(rootView, id);
      if (bTranslate == null) {
        break missingId;
      }

      id = R.id.description;
      TypefacedDescriptionTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_header;
      TypefacedTextView descriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new DreamDescriptionBinding((LinearLayout) rootView, bTranslate, description,
          descriptionHeader);
    }
    // Reached only after a break; getResourceName turns the failing id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
