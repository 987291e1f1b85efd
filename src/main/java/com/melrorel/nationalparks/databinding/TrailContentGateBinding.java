/*
 * Gives typed, final references to the trail_content_gate views, whose root is a ScrollView. Both
 * inflate variants inflate the layout and pass the root to bind. bind fetches eighteen required
 * children in alphabetical field order, then either builds the holder through the private
 * constructor or throws a NullPointerException naming the first id not found. Nothing is looked up
 * again later, so the fields stay valid only for the tree that bind saw.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.translate.TranslateButton;
import com.melrorel.nationalparks.R;

public final class TrailContentGateBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ScrollView; bind's cast is what guarantees that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView descDots;

  @NonNull
  public final AppCompatImageView dotOne;

  @NonNull
  public final AppCompatImageView dotThree;

  @NonNull
  public final AppCompatImageView dotTwo;

  @NonNull
  public final AppCompatTextView firstLine;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView noThanks;

  @NonNull
  public final AppCompatTextView payGPay;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceHeader;

  @NonNull
  public final AppCompatTextView secondLine;

  @NonNull
  public final AppCompatTextView showMore;

  @NonNull
  public final AppCompatTextView thirdLine;

  @NonNull
  public final AppCompatTextView trailName;

  /**
   * The only custom-typed child here. The generic lookup casts to whatever type the variable
   * declares, so the view under translate_btn must really be a TranslateButton, or the assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final TranslateButton translateBtn;

  @NonNull
  public final AppCompatTextView youWillGet;

  private TrailContentGateBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraint, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView descDots, @NonNull AppCompatImageView dotOne,
      @NonNull AppCompatImageView dotThree, @NonNull AppCompatImageView dotTwo,
      @NonNull AppCompatTextView firstLine, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView noThanks, @NonNull AppCompatTextView payGPay,
      @NonNull AppCompatTextView price, @NonNull AppCompatTextView priceHeader,
      @NonNull AppCompatTextView secondLine, @NonNull AppCompatTextView showMore,
      @NonNull AppCompatTextView thirdLine, @NonNull AppCompatTextView trailName,
      @NonNull TranslateButton translateBtn, @NonNull AppCompatTextView youWillGet) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.desc = desc;
    this.descDots = descDots;
    this.dotOne = dotOne;
    this.dotThree = dotThree;
    this.dotTwo = dotTwo;
    this.firstLine = firstLine;
    this.name = name;
    this.noThanks = noThanks;
    this.payGPay = payGPay;
    this.price = price;
    this.priceHeader = priceHeader;
    this.secondLine = secondLine;
    this.showMore = showMore;
    this.thirdLine = thirdLine;
    this.trailName = trailName;
    this.translateBtn = translateBtn;
    this.youWillGet = youWillGet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailContentGateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailContentGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs. Attaching is then done explicitly.
    View root = inflater.inflate(R.layout.trail_content_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailContentGateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step first stores the id and then looks it up, so when a check fails, id already
      // names the view that is missing.
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_dots;
      AppCompatTextView descDots = ViewBindings.findChildViewById(rootView, id);
      if (descDots == null) {
        break missingId;
      }

      id = R.id.dot_one;
      AppCompatImageView dotOne = ViewBindings.findChildViewById(rootView, id);
      if (dotOne == null) {
        break missingId;
      }

      // dot_three is checked before dot_two because the order is alphabetical. For example, if
      // dot_two and price are both absent, the message names dot_two, since the block exits at the
      // first failure.
      id = R.id.dot_three;
      AppCompatImageView dotThree = ViewBindings.findChildViewById(rootView, id);
      if (dotThree == null) {
        break missingId;
      }

      id = R.id.dot_two;
      AppCompatImageView dotTwo = ViewBindings.findChildViewById(rootView, id);
      if (dotTwo == null) {
        break missingId;
      }

      id = R.id.first_line;
      AppCompatTextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_thanks;
      AppCompatTextView noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.pay_g_pay;
      AppCompatTextView payGPay = ViewBindings.findChildViewById(rootView, id);
      if (payGPay == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_header;
      AppCompatTextView priceHeader = ViewBindings.findChildViewById(rootView, id);
      if (priceHeader == null) {
        break missingId;
      }

      id = R.id.second_line;
      AppCompatTextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.show_more;
      AppCompatTextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.third_line;
      AppCompatTextView thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.trail_name;
      AppCompatTextView trailName = ViewBindings.findChildViewById(rootView, id);
      if (trailName == null) {
        break missingId;
      }

      id = R.id.translate_btn;
      // A null result means no view with this id exists under rootView; a view of the wrong type
      // does not give null but fails on the cast.
      TranslateButton translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      id = R.id.you_will_get;
      AppCompatTextView youWillGet = ViewBindings.findChildViewById(rootView, id);
      if (youWillGet == null) {
        break missingId;
      }

      // Reached only when all eighteen children were found. The ScrollView cast also requires the
      // passed root to be that type.
      return new TrailContentGateBinding((ScrollView) rootView, constraint, desc, descDots, dotOne,
          dotThree, dotTwo, firstLine, name, noThanks, payGPay, price, priceHeader, secondLine,
          showMore, thirdLine, trailName, translateBtn, youWillGet);
    }
    // Resolves the numeric id still held in id into a package:id/entry name, so the exception
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
