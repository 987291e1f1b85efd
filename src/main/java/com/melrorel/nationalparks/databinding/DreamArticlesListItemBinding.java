/*
 * Binds the dream_articles_list_item layout, whose root is a CardView holding a content
 * ConstraintLayout and author, comment and data texts. bind looks up the four children by id in
 * order and throws, naming the first one absent. inflate builds the layout and routes its root
 * through bind. The root card is exposed twice, through getRoot and through the mainView field.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class DreamArticlesListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final AppCompatTextView data;

  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * Refers to the same object as rootView, so changes made through either act on the one card.
   */
  @NonNull
  public final CardView mainView;

  /**
   * Private: only bind creates instances, after every lookup has succeeded.
   */
  private DreamArticlesListItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView author, @NonNull AppCompatTextView comment,
      @NonNull AppCompatTextView data, @NonNull ConstraintLayout mainContent,
      @NonNull CardView mainView) {
    this.rootView = rootView;
    this.author = author;
    this.comment = comment;
    this.data = data;
    this.mainContent = mainContent;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamArticlesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamArticlesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card itself, which bind casts below; attaching is done
    // afterwards if requested.
    View root = inflater.inflate(R.layout.dream_articles_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamArticlesListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order author, comment, data, main_content; only the first missing one is
      // reported.
      id = R.id.author;
      AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.comment;
      AppCompatTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.data;
      AppCompatTextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The root card itself is the main view
      CardView mainView = (CardView) rootView;

      // The root and mainView arguments receive the same instance. If rootView is not a CardView,
      // the cast above it has already thrown ClassCastException.
      return new DreamArticlesListItemBinding((CardView) rootView, author, comment, data,
          mainContent, mainView);
    }
    // Only reachable through a break, which leaves id holding the missing child's id. mainView has
    // no lookup, so it can never be the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
