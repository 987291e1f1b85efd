/*
 * Gives typed access to the three text views of the articles_row layout, whose root is a
 * LinearLayout. inflate builds the row and passes it to bind. bind finds each view below the root
 * in a fixed order and throws on the first one missing, so a returned binding always has all three
 * set.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class ArticlesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView articleContent;

  @NonNull
  public final AppCompatTextView data;

  @NonNull
  public final AppCompatTextView name;

  private ArticlesRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView articleContent, @NonNull AppCompatTextView data,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.articleContent = articleContent;
    this.data = data;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root itself comes back; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.articles_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run articleContent, data, name. id is set before each one, so a break leaves it on
    // the first missing view, for example R.id.data when articleContent exists but data does not.
    missingId: {
      id = R.id.article_content;
      AppCompatTextView articleContent = ViewBindings.findChildViewById(rootView, id);
      if (articleContent == null) {
        break missingId;
      }

      id = R.id.data;
      AppCompatTextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new ArticlesRowBinding((LinearLayout) rootView, articleContent, data, name);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
