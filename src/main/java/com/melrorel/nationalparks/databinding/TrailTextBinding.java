/*
 * Gives typed access to the translate button, the description-style text and the read-more text of
 * the trail_text layout. inflate builds the tree and passes its root to bind. bind looks up three
 * ids under a LinearLayout root and throws, naming the first id it could not find.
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

public final class TrailTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslateButton bTranslate;

  /**
   * R.id.name must resolve to a TypefacedDescriptionTextView here, not a plain text view, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TypefacedDescriptionTextView name;

  @NonNull
  public final TypefacedTextView readMore;

  /**
   * Private and reached only from bind, once all three views were found.
   */
  private TrailTextBinding(@NonNull LinearLayout rootView, @NonNull TranslateButton bTranslate,
      @NonNull TypefacedDescriptionTextView name, @NonNull TypefacedTextView readMore) {
    this.rootView = rootView;
    this.bTranslate = bTranslate;
    this.name = name;
    this.readMore = readMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind receives the layout root
    // whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.trail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order b_translate, name, read_more; only the first missing one reaches
      // the message.
      id = R.id.b_translate;
      TranslateButton bTranslate = ViewBindings.findChildViewById(rootView, id);
      if (bTranslate == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedDescriptionTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.read_more;
      TypefacedTextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new TrailTextBinding((LinearLayout) rootView, bTranslate, name, readMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
