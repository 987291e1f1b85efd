/*
 * Binds the main activity layout, a FrameLayout root, to typed fields for its content frames, the
 * sliding panel and its cover, the menu, hint and swipe hint, the ad banner and interstitial
 * containers with their images and close buttons, the progress views and the offline-mode panel
 * with retry and cancel buttons. inflate turns the layout resource into a view and passes it to
 * bind. bind resolves all twenty-one children in order and fails with a named exception at the
 * first one missing. The small_review_dream child is not kept as a bare view; it is bound through
 * ReviewedDialogBinding, so its own children are reached through that nested binding.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.HintView;
import com.melrorel.component.MainMenu;
import com.melrorel.component.MyCustomImageView;
import com.melrorel.component.ProgressBarWithBall;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.SlidingLayout;
import com.melrorel.nationalparks.R;
import com.melrorel.utils.ProgressView;

/**
 * Each public field is final and set once in the constructor, so every view reference stays fixed
 * for the life of the binding.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adBanerConteiner;

  @NonNull
  public final ResourceImageView adBanerImage;

  @NonNull
  public final FrameLayout adInterContainer;

  @NonNull
  public final ResourceImageView adInterstitialImage;

  @NonNull
  public final ProgressBarWithBall ball;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView closeBaner;

  @NonNull
  public final ImageView closeInter;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final HintView hint;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final MainMenu mainMenu;

  @NonNull
  public final ProgressView newProgress;

  @NonNull
  public final LinearLayout offLineMode;

  @NonNull
  public final MyCustomImageView progressLogo;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final Button retryBtn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View slidingLayoutCover;

  @NonNull
  public final SlidingLayout slidingpanelayout;

  /**
   * Holds a nested binding, not a view: bind passes the small_review_dream view to
   * ReviewedDialogBinding.bind and stores the result. Reach the included view through this field's
   * getRoot.
   */
  @NonNull
  public final ReviewedDialogBinding smallReviewDream;

  @NonNull
  public final LinearLayout swipeHint;

  /**
   * The argument order matches the return statement in bind. Several arguments share a type
   * (FrameLayout, ImageView, Button, ResourceImageView), so reordering them would still compile
   * but would swap views.
   */
  private MainActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adBanerConteiner, @NonNull ResourceImageView adBanerImage,
      @NonNull FrameLayout adInterContainer, @NonNull ResourceImageView adInterstitialImage,
      @NonNull ProgressBarWithBall ball, @NonNull Button cancelBtn, @NonNull ImageView closeBaner,
      @NonNull ImageView closeInter, @NonNull FrameLayout content, @NonNull HintView hint,
      @NonNull FrameLayout mainContent, @NonNull MainMenu mainMenu,
      @NonNull ProgressView newProgress, @NonNull LinearLayout offLineMode,
      @NonNull MyCustomImageView progressLogo, @NonNull FrameLayout progressView,
      @NonNull Button retryBtn, @NonNull View slidingLayoutCover,
      @NonNull SlidingLayout slidingpanelayout, @NonNull ReviewedDialogBinding smallReviewDream,
      @NonNull LinearLayout swipeHint) {
    this.rootView = rootView;
    this.adBanerConteiner = adBanerConteiner;
    this.adBanerImage = adBanerImage;
    this.adInterContainer = adInterContainer;
    this.adInterstitialImage = adInterstitialImage;
    this.ball = ball;
    this.cancelBtn = cancelBtn;
    this.closeBaner = closeBaner;
    this.closeInter = closeInter;
    this.content = content;
    this.hint = hint;
    this.mainContent = mainContent;
    this.mainMenu = mainMenu;
    this.newProgress = newProgress;
    this.offLineMode = offLineMode;
    this.progressLogo = progressLogo;
    this.progressView = progressView;
    this.retryBtn = retryBtn;
    this.slidingLayoutCover = slidingLayoutCover;
    this.slidingpanelayout = slidingpanelayout;
    this.smallReviewDream = smallReviewDream;
    this.swipeHint = swipeHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to place the root, for example
   * with setContentView.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; addView below attaches instead. parent
    // may be null only when attachToParent is false, since addView on null throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Every lookup first writes its ID to id, so the break always leaves the ID of the first
    // failed lookup. For example, if every view up to close_inter is found but content is missing,
    // the exception names content, and later views such as hint are never searched.
    int id;
    missingId: {
      id = R.id.ad_baner_conteiner;
      FrameLayout adBanerConteiner = ViewBindings.findChildViewById(rootView, id);
      if (adBanerConteiner == null) {
        break missingId;
      }

      id = R.id.ad_baner_image;
      ResourceImageView adBanerImage = ViewBindings.findChildViewById(rootView, id);
      if (adBanerImage == null) {
        break missingId;
      }

      id = R.id.ad_inter_container;
      FrameLayout adInterContainer = ViewBindings.findChildViewById(rootView, id);
      if (adInterContainer == null) {
        break missingId;
      }

      id = R.id.ad_interstitial_image;
      ResourceImageView adInterstitialImage = ViewBindings.findChildViewById(rootView, id);
      if (adInterstitialImage == null) {
        break missingId;
      }

      id = R.id.ball;
      ProgressBarWithBall ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_baner;
      ImageView closeBaner = ViewBindings.findChildViewById(rootView, id);
      if (closeBaner == null) {
        break missingId;
      }

      id = R.id.close_inter;
      ImageView closeInter = ViewBindings.findChildViewById(rootView, id);
      if (closeInter == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hint;
      HintView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_menu;
      MainMenu mainMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainMenu == null) {
        break missingId;
      }

      id = R.id.new_progress;
      ProgressView newProgress = ViewBindings.findChildViewById(rootView, id);
      if (newProgress == null) {
        break missingId;
      }

      id = R.id.off_line_mode;
      LinearLayout offLineMode = ViewBindings.findChildViewById(rootView, id);
      if (offLineMode == null) {
        break missingId;
      }

      id = R.id.progress_logo;
      MyCustomImageView progressLogo = ViewBindings.findChildViewById(rootView, id);
      if (progressLogo == null) {
        break missingId;
      }

      id = R.id.progress_view;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.sliding_layout_cover;
      View slidingLayoutCover = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayoutCover == null) {
        break missingId;
      }

      id = R.id.slidingpanelayout;
      SlidingLayout slidingpanelayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingpanelayout == null) {
        break missingId;
      }

      // The included view is found like any other child before being bound as a unit, so a missing
      // small_review_dream is reported here by its own ID.
      id = R.id.small_review_dream;
      View smallReviewDream = ViewBindings.findChildViewById(rootView, id);
      if (smallReviewDream == null) {
        break missingId;
      }
      // The nested bind runs before swipe_hint is looked up. Any exception it raises therefore
      // comes out before this method checks the remaining view.
      ReviewedDialogBinding binding_smallReviewDream = ReviewedDialogBinding.bind(smallReviewDream);

      id = R.id.swipe_hint;
      LinearLayout swipeHint = ViewBindings.findChildViewById(rootView, id);
      if (swipeHint == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here,
      // after all lookups have passed.
      return new MainActivityBinding((FrameLayout) rootView, adBanerConteiner, adBanerImage,
          adInterContainer, adInterstitialImage, ball, cancelBtn, closeBaner, closeInter, content,
          hint, mainContent, mainMenu, newProgress, offLineMode, progressLogo, progressView,
          retryBtn, slidingLayoutCover, slidingpanelayout, binding_smallReviewDream, swipeHint);
    }
    // Reached only through a break. It turns the ID of the failed lookup into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
