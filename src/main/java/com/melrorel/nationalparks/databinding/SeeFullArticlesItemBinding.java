/*
 * Binds the see_full_articles_item layout, a LinearLayout root holding the fullArticles text view.
 * inflate creates the view tree and hands it to bind. bind confirms the full_articles child is
 * present before building the object, and otherwise throws.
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

public final class SeeFullArticlesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fullArticles;

  private SeeFullArticlesItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fullArticles) {
    this.rootView = rootView;
    this.fullArticles = fullArticles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeFullArticlesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored, so the item's size comes from
    // defaults until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeFullArticlesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate step so that the
    // returned root is this item.
    View root = inflater.inflate(R.layout.see_full_articles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeFullArticlesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.full_articles;
      // The search covers only views below rootView, so a full_articles id on the root itself
      // would not be found.
      AppCompatTextView fullArticles = ViewBindings.findChildViewById(rootView, id);
      if (fullArticles == null) {
        break missingId;
      }

      return new SeeFullArticlesItemBinding((LinearLayout) rootView, fullArticles);
    }
    // Turns the numeric id into its resource name so the exception names the full_articles entry
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
