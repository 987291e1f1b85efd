/*
 * Inflates dream_panorama, or binds a view already inflated from it, and keeps two LinearLayout
 * containers and one text view under a LinearLayout root. Both inflate overloads finish in bind,
 * which resolves content_layout, panorama_header and view_all_articles before constructing the
 * instance, so every field is non-null once returned. If a child cannot be found, bind throws a
 * NullPointerException naming it. These ids are looked up only beneath this root, so sharing names
 * with other layouts has no effect.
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

public final class DreamPanoramaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout panoramaHeader;

  @NonNull
  public final TypefacedTextView viewAllArticles;

  private DreamPanoramaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout panoramaHeader,
      @NonNull TypefacedTextView viewAllArticles) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.panoramaHeader = panoramaHeader;
    this.viewAllArticles = viewAllArticles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left with no layout params until placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false guarantees the returned view is the panorama root that bind casts; the
    // parent only selects the layout params type.
    View root = inflater.inflate(R.layout.dream_panorama, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamPanoramaBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups go content_layout, panorama_header, view_all_articles, and the block exits on the
    // first one not found. With panorama_header absent, id is R.id.panorama_header at the throw
    // and view_all_articles is never searched.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.panorama_header;
      LinearLayout panoramaHeader = ViewBindings.findChildViewById(rootView, id);
      if (panoramaHeader == null) {
        break missingId;
      }

      id = R.id.view_all_articles;
      // The assignment enforces TypefacedTextView; a view of another class under this id throws
      // ClassCastException.
      TypefacedTextView viewAllArticles = ViewBindings.findChildViewById(rootView, id);
      if (viewAllArticles == null) {
        break missingId;
      }

      // All three children were found to get here, and the root must be a LinearLayout.
      return new DreamPanoramaBinding((LinearLayout) rootView, contentLayout, panoramaHeader,
          viewAllArticles);
    }
    // The failing id is expanded to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
