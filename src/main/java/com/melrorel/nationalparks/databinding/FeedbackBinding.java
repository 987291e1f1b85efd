/*
 * Ties the feedback layout, rooted in a LinearLayout, to thirteen child views: one image, four
 * TypefacedTextViews, a Button, three TypefacedEditTexts, two RadioGroupWithBouncingCircle groups
 * and two LinearLayouts. Both inflate overloads inflate the layout and delegate to bind. bind
 * looks the children up in a fixed order and either returns a binding holding all of them or
 * throws on the first one it cannot find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.RadioGroupWithBouncingCircle;
import com.melrorel.component.TypefacedEditText;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FeedbackBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns this same view, which bind has already cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final TypefacedTextView addImageText;

  @NonNull
  public final Button fedButton;

  @NonNull
  public final TypefacedEditText fedEditMail;

  @NonNull
  public final TypefacedEditText fedEditMessage;

  @NonNull
  public final TypefacedEditText fedEditTitle;

  @NonNull
  public final RadioGroupWithBouncingCircle feedback;

  @NonNull
  public final RadioGroupWithBouncingCircle feedbackForDream;

  @NonNull
  public final TypefacedTextView labelFirstLine;

  @NonNull
  public final LinearLayout labelForSwipe;

  @NonNull
  public final LinearLayout labelForSwipeDream;

  @NonNull
  public final TypefacedTextView labelSecondLine;

  @NonNull
  public final TypefacedTextView version;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView addImage,
      @NonNull TypefacedTextView addImageText, @NonNull Button fedButton,
      @NonNull TypefacedEditText fedEditMail, @NonNull TypefacedEditText fedEditMessage,
      @NonNull TypefacedEditText fedEditTitle, @NonNull RadioGroupWithBouncingCircle feedback,
      @NonNull RadioGroupWithBouncingCircle feedbackForDream,
      @NonNull TypefacedTextView labelFirstLine, @NonNull LinearLayout labelForSwipe,
      @NonNull LinearLayout labelForSwipeDream, @NonNull TypefacedTextView labelSecondLine,
      @NonNull TypefacedTextView version) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addImageText = addImageText;
    this.fedButton = fedButton;
    this.fedEditMail = fedEditMail;
    this.fedEditMessage = fedEditMessage;
    this.fedEditTitle = fedEditTitle;
    this.feedback = feedback;
    this.feedbackForDream = feedbackForDream;
    this.labelFirstLine = labelFirstLine;
    this.labelForSwipe = labelForSwipe;
    this.labelForSwipeDream = labelForSwipeDream;
    this.labelSecondLine = labelSecondLine;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container shapes the root's layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent to build matching layout params. The
    // explicit addView below does the attaching, which means parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below instead of nesting returns.
    // For example, if add_image is found but add_image_text is not, id equals R.id.add_image_text
    // when control leaves the block.
    missingId: {
      id = R.id.add_image;
      AppCompatImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.add_image_text;
      TypefacedTextView addImageText = ViewBindings.findChildViewById(rootView, id);
      if (addImageText == null) {
        break missingId;
      }

      // Typed as the framework Button, so a subclass with this id in the layout also matches.
      id = R.id.fed_button;
      Button fedButton = ViewBindings.findChildViewById(rootView, id);
      if (fedButton == null) {
        break missingId;
      }

      id = R.id.fed_edit_mail;
      TypefacedEditText fedEditMail = ViewBindings.findChildViewById(rootView, id);
      if (fedEditMail == null) {
        break missingId;
      }

      id = R.id.fed_edit_message;
      TypefacedEditText fedEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (fedEditMessage == null) {
        break missingId;
      }

      id = R.id.fed_edit_title;
      TypefacedEditText fedEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (fedEditTitle == null) {
        break missingId;
      }

      id = R.id.feedback;
      RadioGroupWithBouncingCircle feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_for_dream;
      RadioGroupWithBouncingCircle feedbackForDream = ViewBindings.findChildViewById(rootView, id);
      if (feedbackForDream == null) {
        break missingId;
      }

      id = R.id.label_first_line;
      TypefacedTextView labelFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (labelFirstLine == null) {
        break missingId;
      }

      id = R.id.label_for_swipe;
      LinearLayout labelForSwipe = ViewBindings.findChildViewById(rootView, id);
      if (labelForSwipe == null) {
        break missingId;
      }

      id = R.id.label_for_swipe_dream;
      LinearLayout labelForSwipeDream = ViewBindings.findChildViewById(rootView, id);
      if (labelForSwipeDream == null) {
        break missingId;
      }

      id = R.id.label_second_line;
      TypefacedTextView labelSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (labelSecondLine == null) {
        break missingId;
      }

      id = R.id.version;
      TypefacedTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FeedbackBinding((LinearLayout) rootView, addImage, addImageText, fedButton,
          fedEditMail, fedEditMessage, fedEditTitle, feedback, feedbackForDream, labelFirstLine,
          labelForSwipe, labelForSwipeDream, labelSecondLine, version);
    }
    // getResourceName turns the integer id into its full resource name (package, type and entry)
    // so the message is readable. The local variable may share the label's name because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
