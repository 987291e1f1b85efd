/*
 * Holds direct references to the child views of the dream_review_item layout, so callers can reach
 * them without searching the tree again. An instance comes only from bind, which can be called on
 * an already inflated view or reached through either inflate overload, which first inflates
 * R.layout.dream_review_item. bind looks up each required id in a fixed order and wraps the two
 * star views in their own StarsBinding. It throws a NullPointerException naming the first id it
 * cannot find. Most views come in pairs, a plain one and a Second counterpart, and both halves are
 * required.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

import me.thanel.swipeactionview.SwipeActionView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from; ViewBinding lets generic code reach that tree through getRoot.
 */
public final class DreamReviewItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the type to ConstraintLayout; the
   * cast in bind guarantees that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewSecond;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView dateSecond;

  @NonNull
  public final TypefacedTextView delete;

  @NonNull
  public final TypefacedTextView deleteSecond;

  @NonNull
  public final TypefacedTextView edit;

  @NonNull
  public final TypefacedTextView editSecond;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final CardView imageCardViewSecond;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final TypefacedTextView language;

  @NonNull
  public final TypefacedTextView languageSecond;

  @NonNull
  public final ConstraintLayout mainConstraintContentSecond;

  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * Unlike mainContent, this counterpart is a LinearLayout, so layout-parameter code written for
   * the first half cannot be reused unchanged here.
   */
  @NonNull
  public final LinearLayout mainContentSecond;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView nameFirstLine;

  @NonNull
  public final AppCompatTextView nameFirstLineSecond;

  @NonNull
  public final TypefacedTextView report;

  @NonNull
  public final TypefacedTextView reportSecond;

  @NonNull
  public final AppCompatTextView seeAll;

  @NonNull
  public final View space;

  /**
   * This is a nested binding rather than a single view: bind finds the view with id stars and
   * builds a StarsBinding from it, so its inner views are reached through that object.
   */
  @NonNull
  public final StarsBinding stars;

  @NonNull
  public final StarsBinding starsSecond;

  @NonNull
  public final SwipeActionView swipeBoth;

  @NonNull
  public final SwipeActionView swipeBothSecond;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView textSecond;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and many share a
   * type: eight AppCompatTextView and eight TypefacedTextView. If two are swapped in the call from
   * bind, the code still compiles but a field points at the wrong view.
   */
  private DreamReviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardViewSecond, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView dateSecond, @NonNull TypefacedTextView delete,
      @NonNull TypefacedTextView deleteSecond, @NonNull TypefacedTextView edit,
      @NonNull TypefacedTextView editSecond, @NonNull AppCompatImageView image,
      @NonNull CardView imageCardView, @NonNull CardView imageCardViewSecond,
      @NonNull AppCompatImageView imageSecond, @NonNull TypefacedTextView language,
      @NonNull TypefacedTextView languageSecond, @NonNull ConstraintLayout mainConstraintContentSecond,
      @NonNull ConstraintLayout mainContent, @NonNull LinearLayout mainContentSecond,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView nameFirstLine,
      @NonNull AppCompatTextView nameFirstLineSecond, @NonNull TypefacedTextView report,
      @NonNull TypefacedTextView reportSecond, @NonNull AppCompatTextView seeAll, @NonNull View space,
      @NonNull StarsBinding stars, @NonNull StarsBinding starsSecond,
      @NonNull SwipeActionView swipeBoth, @NonNull SwipeActionView swipeBothSecond,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView textSecond) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewSecond = cardViewSecond;
    this.date = date;
    this.dateSecond = dateSecond;
    this.delete = delete;
    this.deleteSecond = deleteSecond;
    this.edit = edit;
    this.editSecond = editSecond;
    this.image = image;
    this.imageCardView = imageCardView;
    this.imageCardViewSecond = imageCardViewSecond;
    this.imageSecond = imageSecond;
    this.language = language;
    this.languageSecond = languageSecond;
    this.mainConstraintContentSecond = mainConstraintContentSecond;
    this.mainContent = mainContent;
    this.mainContentSecond = mainContentSecond;
    this.name = name;
    this.nameFirstLine = nameFirstLine;
    this.nameFirstLineSecond = nameFirstLineSecond;
    this.report = report;
    this.reportSecond = reportSecond;
    this.seeAll = seeAll;
    this.space = space;
    this.stars = stars;
    this.starsSecond = starsSecond;
    this.swipeBoth = swipeBoth;
    this.swipeBothSecond = swipeBothSecond;
    this.text = text;
    this.textSecond = textSecond;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout, and the same one on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a container are not applied; use
   * the three-argument form when a parent is known.
   */
  @NonNull
  public static DreamReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so bind receives the
    // layout's own root rather than parent; parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.dream_review_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id throws while the view is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one from inflate. rootView itself
   * must be a ConstraintLayout, but that is checked only by the cast after every lookup succeeds,
   * so a wrong root type fails with a ClassCastException instead of the missing-id message.
   */
  @NonNull
  public static DreamReviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id it tried, while
    // finishing the block returns and skips the throw.
    missingId: {
      // Lookups follow the constructor's parameter order, and only the first missing view is
      // reported; for example, with both date and text absent, the message names date.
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

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_second;
      AppCompatTextView dateSecond = ViewBindings.findChildViewById(rootView, id);
      if (dateSecond == null) {
        break missingId;
      }

      id = R.id.delete;
      TypefacedTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_second;
      TypefacedTextView deleteSecond = ViewBindings.findChildViewById(rootView, id);
      if (deleteSecond == null) {
        break missingId;
      }

      id = R.id.edit;
      TypefacedTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_second;
      TypefacedTextView editSecond = ViewBindings.findChildViewById(rootView, id);
      if (editSecond == null) {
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

      id = R.id.image_card_view_second;
      CardView imageCardViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageCardViewSecond == null) {
        break missingId;
      }

      id = R.id.image_second;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.language;
      TypefacedTextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_second;
      TypefacedTextView languageSecond = ViewBindings.findChildViewById(rootView, id);
      if (languageSecond == null) {
        break missingId;
      }

      id = R.id.main_constraint_content_second;
      ConstraintLayout mainConstraintContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintContentSecond == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_content_second;
      LinearLayout mainContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (mainContentSecond == null) {
        break missingId;
      }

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

      id = R.id.name_first_line_second;
      AppCompatTextView nameFirstLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (nameFirstLineSecond == null) {
        break missingId;
      }

      id = R.id.report;
      TypefacedTextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.report_second;
      TypefacedTextView reportSecond = ViewBindings.findChildViewById(rootView, id);
      if (reportSecond == null) {
        break missingId;
      }

      id = R.id.see_all;
      AppCompatTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.stars;
      // The include is found as a plain View and only then handed to StarsBinding.bind, so this
      // method checks only that the include exists and leaves its inner views to
      // StarsBinding.bind.
      View starsParent = ViewBindings.findChildViewById(rootView, id);
      if (starsParent == null) {
        break missingId;
      }
      StarsBinding stars = StarsBinding.bind(starsParent);

      // The same two-step binding, building a second StarsBinding from the view with id
      // stars_second.
      id = R.id.stars_second;
      View starsSecondParent = ViewBindings.findChildViewById(rootView, id);
      if (starsSecondParent == null) {
        break missingId;
      }
      StarsBinding starsSecond = StarsBinding.bind(starsSecondParent);

      id = R.id.swipe_both;
      SwipeActionView swipeBoth = ViewBindings.findChildViewById(rootView, id);
      if (swipeBoth == null) {
        break missingId;
      }

      id = R.id.swipe_both_second;
      SwipeActionView swipeBothSecond = ViewBindings.findChildViewById(rootView, id);
      if (swipeBothSecond == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_second;
      AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so each argument matches its @NonNull field;
      // the root cast is the last check.
      return new DreamReviewItemBinding((ConstraintLayout) rootView, cardView, cardViewSecond, date,
          dateSecond, delete, deleteSecond, edit, editSecond, image, imageCardView,
          imageCardViewSecond, imageSecond, language, languageSecond, mainConstraintContentSecond,
          mainContent, mainContentSecond, name, nameFirstLine, nameFirstLineSecond, report,
          reportSecond, seeAll, space, stars, starsSecond, swipeBoth, swipeBothSecond, text,
          textSecond);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never receive a partly bound object; the
    // exception is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
