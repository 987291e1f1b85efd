/*
 * Gives typed access to the eight named views of the article_detail layout, whose root must be a
 * ScrollView. A caller either calls inflate, which builds the layout and passes the new view to
 * bind, or calls bind on a view tree it already has. bind resolves every field once, and the
 * object then only holds those references. A binding exists only if every view was found.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.component.translate.TranslateButton;
import com.melrorel.nationalparks.R;

public final class ArticleDetailBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only as a ScrollView through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final RecyclerView dreams;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final TypefacedTextView showAllBtn;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TranslateButton translateBtn;

  @NonNull
  public final Button viewArticle;

  private ArticleDetailBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView date, @NonNull RecyclerView dreams,
      @NonNull AppCompatTextView header, @NonNull TypefacedTextView showAllBtn,
      @NonNull AppCompatTextView title, @NonNull TranslateButton translateBtn,
      @NonNull Button viewArticle) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.dreams = dreams;
    this.header = header;
    this.showAllBtn = showAllBtn;
    this.title = title;
    this.translateBtn = translateBtn;
    this.viewArticle = viewArticle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, so the call returns the layout's own
    // root rather than the parent, which is what bind needs. A non-null parent still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.article_detail, parent, false);
    if (attachToParent) {
      // Because attaching is done here by hand, attachToParent true needs a non-null parent; with
      // a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the first missing view.
    // Example: if content and date are found but dreams is not, the block exits with id equal to
    // R.id.dreams, and the later lookups never run.
    missingId: {
      id = R.id.content;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id.
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dreams;
      RecyclerView dreams = ViewBindings.findChildViewById(rootView, id);
      if (dreams == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.show_all_btn;
      TypefacedTextView showAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAllBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.translate_btn;
      TranslateButton translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      id = R.id.view_article;
      Button viewArticle = ViewBindings.findChildViewById(rootView, id);
      if (viewArticle == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a ScrollView; any other root throws
      // ClassCastException here, after all lookups passed.
      return new ArticleDetailBinding((ScrollView) rootView, content, date, dreams, header,
          showAllBtn, title, translateBtn, viewArticle);
    }
    // Reached only through a break; turns the numeric id into its resource name, of the form
    // package:id/dreams, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
