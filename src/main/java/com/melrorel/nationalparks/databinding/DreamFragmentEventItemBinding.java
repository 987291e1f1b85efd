/*
 * Binds the dream_fragment_event_item layout: a ConstraintLayout root with an image inside a card
 * and four text views. inflate builds the tree and passes it to bind, which checks six ids in a
 * fixed order. bind throws a NullPointerException naming the first missing id, and builds the
 * instance only when all six are present.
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

public final class DreamFragmentEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView nameFirstLine;

  @NonNull
  public final AppCompatTextView nameSecondLine;

  @NonNull
  public final AppCompatTextView seeAll;

  /**
   * Four parameters are AppCompatTextView (name, nameFirstLine, nameSecondLine, seeAll). Their
   * order must match the call in bind, because a swap compiles but binds the wrong views.
   */
  private DreamFragmentEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull CardView imageCardView,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView nameFirstLine,
      @NonNull AppCompatTextView nameSecondLine, @NonNull AppCompatTextView seeAll) {
    this.rootView = rootView;
    this.image = image;
    this.imageCardView = imageCardView;
    this.name = name;
    this.nameFirstLine = nameFirstLine;
    this.nameSecondLine = nameSecondLine;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamFragmentEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation. The manual addView means
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DreamFragmentEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dream_fragment_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamFragmentEventItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if name_first_line is missing, name_second_line and see_all are never searched, and
    // the message names name_first_line.
    int id;
    missingId: {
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

      // The same R.id.name constant is used by DreamFragmentBinding. Each lookup is limited to its
      // own rootView's descendants, so the two layouts do not interfere.
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_first_line;
      AppCompatTextView nameFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (nameFirstLine == null) {
        break missingId;
      }

      id = R.id.name_second_line;
      AppCompatTextView nameSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (nameSecondLine == null) {
        break missingId;
      }

      id = R.id.see_all;
      AppCompatTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      // Runs only after all six lookups return non-null. The ConstraintLayout cast fails with
      // ClassCastException if the root has another type.
      return new DreamFragmentEventItemBinding((ConstraintLayout) rootView, image, imageCardView,
          name, nameFirstLine, nameSecondLine, seeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
