/*
 * Wraps the review_detail_header layout, a ConstraintLayout root with seven required children: the
 * text views date, name, text and translate, an image view, a card view, and an included stars
 * layout exposed through its own StarsSmallBinding. inflate builds the tree and passes it to bind.
 * bind looks each child up in a fixed order and either returns a binding holding all of them or
 * throws, naming the first id it could not find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class ReviewDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final AppCompatTextView name;

  /**
   * This is a binding for the included layout rather than a raw view, so its inner views are
   * reached as fields of stars.
   */
  @NonNull
  public final StarsSmallBinding stars;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView translate;

  private ReviewDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView image,
      @NonNull CardView imageCardView, @NonNull AppCompatTextView name,
      @NonNull StarsSmallBinding stars, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView translate) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.imageCardView = imageCardView;
    this.name = name;
    this.stars = stars;
    this.text = text;
    this.translate = translate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attaching is asked for, addView does it
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.review_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDetailHeaderBinding bind(@NonNull View rootView) {
    
    // Holds the id of the lookup in progress, and still names that view when the lookup fails, so
    // the message below reports the first missing one. For example, if date and image are found
    // but image_card_view is not, id is R.id.image_card_view when the block is left.
    int id;
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.stars;
      // Found as a plain View because the included layout is wrapped by StarsSmallBinding.bind on
      // the next line, before text and translate are checked.
      View stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }
      StarsSmallBinding binding_stars = StarsSmallBinding.bind(stars);

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.translate;
      AppCompatTextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      return new ReviewDetailHeaderBinding((ConstraintLayout) rootView, date, image, imageCardView,
          name, binding_stars, text, translate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
