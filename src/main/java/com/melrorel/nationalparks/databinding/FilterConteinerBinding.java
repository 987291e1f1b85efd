/*
 * Binds a layout rooted in a ConstraintLayout to four children: an AppCompatImageView, a CardView,
 * a plain View and a LinearLayout. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the four ids in order and throws a NullPointerException naming the first id
 * it does not find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class FilterConteinerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final CardView cardContainer;

  /**
   * Typed as plain View, so any view class in the layout carrying this id satisfies the lookup.
   */
  @NonNull
  public final View click;

  @NonNull
  public final LinearLayout container;

  private FilterConteinerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull CardView cardContainer, @NonNull View click,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cardContainer = cardContainer;
    this.click = click;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterConteinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterConteinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.filter_conteiner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterConteinerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow, card_container, click, container. If both click and container are absent,
    // the message names click because it is checked first.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FilterConteinerBinding((ConstraintLayout) rootView, arrow, cardContainer, click,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
