/*
 * Binds the four text views of the dream_article_row layout, bywho, date, name and text, under a
 * LinearLayout root. inflate creates the view tree and always calls bind, which queries the ids in
 * that order and throws a NullPointerException naming the first one not found.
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

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class DreamArticleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView bywho;

  @NonNull
  public final TypefacedTextView date;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedTextView text;

  /**
   * Only bind calls this, after all four lookups have returned views, so each field is non-null.
   */
  private DreamArticleRowBinding(@NonNull LinearLayout rootView, @NonNull TypefacedTextView bywho,
      @NonNull TypefacedTextView date, @NonNull TypefacedTextView name,
      @NonNull TypefacedTextView text) {
    this.rootView = rootView;
    this.bywho = bywho;
    this.date = date;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamArticleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamArticleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row root, not the parent. With attachToParent
    // true, a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dream_article_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamArticleRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only text is missing, the first three lookups pass, and id is R.id.text when the block is
    // left.
    missingId: {
      id = R.id.bywho;
      TypefacedTextView bywho = ViewBindings.findChildViewById(rootView, id);
      if (bywho == null) {
        break missingId;
      }

      id = R.id.date;
      TypefacedTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TypefacedTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DreamArticleRowBinding((LinearLayout) rootView, bywho, date, name, text);
    }
    // Turns the id of the missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
