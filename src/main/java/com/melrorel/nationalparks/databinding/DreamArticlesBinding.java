/*
 * Holds typed references to the views of the dream_articles layout: a header row with its text, a
 * content container and a view-all text, all under a LinearLayout root. The inflate overloads
 * build the layout from its resource and hand the root to bind. bind looks up every required child
 * by id and stops at the first one that is absent. The fields are final, so a caller inflates or
 * binds once and then reads the public fields.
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

public final class DreamArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout articlesHeader;

  @NonNull
  public final TypefacedTextView articlesHeaderTxt;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TypefacedTextView viewAllArticles;

  private DreamArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articlesHeader, @NonNull TypefacedTextView articlesHeaderTxt,
      @NonNull LinearLayout contentLayout, @NonNull TypefacedTextView viewAllArticles) {
    this.rootView = rootView;
    this.articlesHeader = articlesHeader;
    this.articlesHeaderTxt = articlesHeaderTxt;
    this.contentLayout = contentLayout;
    this.viewAllArticles = viewAllArticles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params are not worked out against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the XML layout params are generated for it.
    View root = inflater.inflate(R.layout.dream_articles, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamArticlesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break leaves the labelled block it still holds the
    // id of the child that was not found.
    int id;
    missingId: {
      id = R.id.articles_header;
      LinearLayout articlesHeader = ViewBindings.findChildViewById(rootView, id);
      if (articlesHeader == null) {
        break missingId;
      }

      id = R.id.articles_header_txt;
      TypefacedTextView articlesHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (articlesHeaderTxt == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.view_all_articles;
      TypefacedTextView viewAllArticles = ViewBindings.findChildViewById(rootView, id);
      if (viewAllArticles == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of dream_articles; any other view type throws
      // ClassCastException here.
      return new DreamArticlesBinding((LinearLayout) rootView, articlesHeader, articlesHeaderTxt,
          contentLayout, viewAllArticles);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if only articles_header_txt is absent, that entry's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
