/*
 * Inflates the dream_news layout, or binds an existing view from it, and keeps two LinearLayout
 * containers and two text views under a LinearLayout root. Both inflate overloads pass the new
 * root to bind. bind resolves content_layout, news_header, news_header_txt and view_all_articles
 * before constructing the instance, so a returned binding has all four fields set. A child that
 * cannot be found ends binding with a NullPointerException naming its id. Ids such as
 * content_layout are searched only inside this root, so the same id used elsewhere does not
 * interfere.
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

public final class DreamNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout newsHeader;

  @NonNull
  public final TypefacedTextView newsHeaderTxt;

  @NonNull
  public final TypefacedTextView viewAllArticles;

  private DreamNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout newsHeader, @NonNull TypefacedTextView newsHeaderTxt,
      @NonNull TypefacedTextView viewAllArticles) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.newsHeader = newsHeader;
    this.newsHeaderTxt = newsHeaderTxt;
    this.viewAllArticles = viewAllArticles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the dream_news root itself; the parent only
    // supplies the type of layout params to create.
    View root = inflater.inflate(R.layout.dream_news, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamNewsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The four lookups stop at the first miss, and id keeps that resource. If news_header_txt and
    // view_all_articles are both absent, only news_header_txt is reported.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.news_header;
      // Expected to be a LinearLayout; a view of another class under news_header raises
      // ClassCastException on assignment.
      LinearLayout newsHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsHeader == null) {
        break missingId;
      }

      id = R.id.news_header_txt;
      TypefacedTextView newsHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (newsHeaderTxt == null) {
        break missingId;
      }

      id = R.id.view_all_articles;
      TypefacedTextView viewAllArticles = ViewBindings.findChildViewById(rootView, id);
      if (viewAllArticles == null) {
        break missingId;
      }

      // Reached only after every child was found; the root must be a LinearLayout for the cast.
      return new DreamNewsBinding((LinearLayout) rootView, contentLayout, newsHeader, newsHeaderTxt,
          viewAllArticles);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
