/*
 * Binds the fragment_personality_test_result layout, whose root is a FrameLayout, to typed fields
 * for its ten views, so callers skip repeated id lookups. The inflate overloads build the view
 * tree and pass it to bind. bind resolves each required child by id and stops with a named
 * exception at the first one that is absent; otherwise it builds the immutable holder. The root
 * frame can be reached two ways, through getRoot and through personalityTestResultContent, and
 * both hold the same view object.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TintableImageView;
import com.melrorel.component.TypefacedButton;
import com.melrorel.nationalparks.R;

public final class FragmentPersonalityTestResultBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TintableImageView brandLogo;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ResourceImageView imageResult;

  /**
   * Same object as rootView: bind casts the root to fill this field instead of searching for a
   * child with this id.
   */
  @NonNull
  public final FrameLayout personalityTestResultContent;

  @NonNull
  public final TypefacedButton resultDescription;

  @NonNull
  public final TypefacedButton resultInfo;

  @NonNull
  public final TypefacedButton resultTitle;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout showVideo;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup result
   * before calling here.
   */
  private FragmentPersonalityTestResultBinding(@NonNull FrameLayout rootView,
      @NonNull TintableImageView brandLogo, @NonNull LinearLayout close,
      @NonNull ResourceImageView imageResult, @NonNull FrameLayout personalityTestResultContent,
      @NonNull TypefacedButton resultDescription, @NonNull TypefacedButton resultInfo,
      @NonNull TypefacedButton resultTitle, @NonNull ScrollView scrollContent,
      @NonNull LinearLayout share, @NonNull LinearLayout showVideo) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.close = close;
    this.imageResult = imageResult;
    this.personalityTestResultContent = personalityTestResultContent;
    this.resultDescription = resultDescription;
    this.resultInfo = resultInfo;
    this.resultTitle = resultTitle;
    this.scrollContent = scrollContent;
    this.share = share;
    this.showVideo = showVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until some caller
   * adds it to one.
   */
  @NonNull
  public static FragmentPersonalityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards. Passing a
   * parent still lets the inflater build layout params that fit it. When attachToParent is true,
   * parent must be non-null, or addView fails.
   */
  @NonNull
  public static FragmentPersonalityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personality_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be a FrameLayout, or the casts below
   * throw ClassCastException before any holder is built.
   */
  @NonNull
  public static FragmentPersonalityTestResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so on a break it names the view that was not
      // found. For example, if brand_logo is present and close is absent, the block exits with id
      // equal to R.id.close.
      id = R.id.brand_logo;
      TintableImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image_result;
      ResourceImageView imageResult = ViewBindings.findChildViewById(rootView, id);
      if (imageResult == null) {
        break missingId;
      }

      // No lookup and no id update here, because this field is the root itself; a failure message
      // can never name it.
      FrameLayout personalityTestResultContent = (FrameLayout) rootView;

      id = R.id.result_description;
      TypefacedButton resultDescription = ViewBindings.findChildViewById(rootView, id);
      if (resultDescription == null) {
        break missingId;
      }

      id = R.id.result_info;
      TypefacedButton resultInfo = ViewBindings.findChildViewById(rootView, id);
      if (resultInfo == null) {
        break missingId;
      }

      id = R.id.result_title;
      TypefacedButton resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.show_video;
      LinearLayout showVideo = ViewBindings.findChildViewById(rootView, id);
      if (showVideo == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the first argument and
      // personalityTestResultContent are the same cast root.
      return new FragmentPersonalityTestResultBinding((FrameLayout) rootView, brandLogo, close,
          imageResult, personalityTestResultContent, resultDescription, resultInfo, resultTitle,
          scrollContent, share, showVideo);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the
    // exception text points at the layout view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, in line with the @NonNull contract on the
    // field that could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
