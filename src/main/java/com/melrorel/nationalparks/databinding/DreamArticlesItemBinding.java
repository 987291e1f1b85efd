/*
 * Gives typed access to the dream_articles_item layout, whose ConstraintLayout root holds two
 * CardView fields, two content ConstraintLayouts, pairs of author, comment and data texts, plus a
 * name, a see-all text and a plain spacer view. inflate creates the layout and passes its root to
 * bind. bind resolves all thirteen required children in a fixed order and throws on the first that
 * is missing. Each instance is fixed to one inflated root, and its public fields are read directly
 * by callers.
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

public final class DreamArticlesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final AppCompatTextView authorSecond;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewSecond;

  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final AppCompatTextView commentSecond;

  @NonNull
  public final AppCompatTextView data;

  @NonNull
  public final AppCompatTextView dataSecond;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ConstraintLayout mainContentSecond;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView seeAll;

  /**
   * space is typed only as View, so calling anything specific to a subclass needs a cast.
   */
  @NonNull
  public final View space;

  /**
   * Private: instances come only from bind, which has already checked every argument against null.
   */
  private DreamArticlesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView author, @NonNull AppCompatTextView authorSecond,
      @NonNull CardView cardView, @NonNull CardView cardViewSecond,
      @NonNull AppCompatTextView comment, @NonNull AppCompatTextView commentSecond,
      @NonNull AppCompatTextView data, @NonNull AppCompatTextView dataSecond,
      @NonNull ConstraintLayout mainContent, @NonNull ConstraintLayout mainContentSecond,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView seeAll, @NonNull View space) {
    this.rootView = rootView;
    this.author = author;
    this.authorSecond = authorSecond;
    this.cardView = cardView;
    this.cardViewSecond = cardViewSecond;
    this.comment = comment;
    this.commentSecond = commentSecond;
    this.data = data;
    this.dataSecond = dataSecond;
    this.mainContent = mainContent;
    this.mainContentSecond = mainContentSecond;
    this.name = name;
    this.seeAll = seeAll;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamArticlesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamArticlesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so that the inflated root, not the parent, is returned and
    // given to bind. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dream_articles_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamArticlesItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and its last value is what the error after the block
    // reports.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first missing child. If both author and
      // space are absent, only author is reported.
      id = R.id.author;
      AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.author_second;
      AppCompatTextView authorSecond = ViewBindings.findChildViewById(rootView, id);
      if (authorSecond == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_second;
      CardView cardViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSecond == null) {
        break missingId;
      }

      id = R.id.comment;
      AppCompatTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_second;
      AppCompatTextView commentSecond = ViewBindings.findChildViewById(rootView, id);
      if (commentSecond == null) {
        break missingId;
      }

      id = R.id.data;
      AppCompatTextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.data_second;
      AppCompatTextView dataSecond = ViewBindings.findChildViewById(rootView, id);
      if (dataSecond == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_content_second;
      ConstraintLayout mainContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (mainContentSecond == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.see_all;
      AppCompatTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all thirteen children were
      // found.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's ConstraintLayout root; any other type
      // throws ClassCastException.
      return new DreamArticlesItemBinding((ConstraintLayout) rootView, author, authorSecond,
          cardView, cardViewSecond, comment, commentSecond, data, dataSecond, mainContent,
          mainContentSecond, name, seeAll, space);
    }
    // Reached only through a break. It converts the failing numeric id into its resource name so
    // the message identifies the child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
