/*
 * Wraps the cell_content_article layout, a FrameLayout holding date, description and title text
 * views, in a holder with typed fields. inflate creates the tree and bind resolves each label by
 * id. bind either returns a holder with all three labels set or throws, naming the first one
 * absent.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class CellContentArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView date;

  @NonNull
  public final TypefacedTextView description;

  @NonNull
  public final TypefacedTextView title;

  private CellContentArticleBinding(@NonNull FrameLayout rootView, @NonNull TypefacedTextView date,
      @NonNull TypefacedTextView description, @NonNull TypefacedTextView title) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML do not become layout params,
    // because there is no parent to create them. The root is also left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false keeps its layout params; the addView call that
    // follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.cell_content_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContentArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run date, description, title. If description and title are both absent, id is
    // R.id.description at the break, and title is not searched.
    missingId: {
      id = R.id.date;
      TypefacedTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TypefacedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CellContentArticleBinding((FrameLayout) rootView, date, description, title);
    }
    // getResourceName turns the int id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
