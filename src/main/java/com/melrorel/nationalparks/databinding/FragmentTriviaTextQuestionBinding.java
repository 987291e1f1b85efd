/*
 * Binds the text question screen of the trivia flow: a FrameLayout root holding audio player
 * controls, question text and images, top and background images, a next button, a progress line, a
 * timer and a ListView of answers. bind resolves all twenty views by id in field order and either
 * returns a binding with every field set or throws naming the first missing id. The inflate
 * methods produce the root and end in bind. Each field is the same view object found in the tree,
 * so state changes go through those views.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ProgressLineView;
import com.melrorel.component.ResourceImageView;
import com.melrorel.nationalparks.R;

public final class FragmentTriviaTextQuestionBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, unlike the LinearLayout root of the location question binding, so
   * code shared across question types cannot assume one root type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * audioLoading through audioTime are the five views of the audio controls; all are required, so
   * any layout variant still has to contain them or bind throws.
   */
  @NonNull
  public final ProgressBar audioLoading;

  @NonNull
  public final AppCompatImageView audioPause;

  @NonNull
  public final AppCompatImageView audioPlay;

  @NonNull
  public final AppCompatSeekBar audioProgress;

  @NonNull
  public final AppCompatTextView audioTime;

  @NonNull
  public final ResourceImageView backgroundImage;

  @NonNull
  public final AppCompatButton nextTriviaQuestion;

  /**
   * playerContent is a FrameLayout and playerContentClose an ImageView; both are looked up from
   * the root, not from the container, so moving the close view elsewhere in the tree does not
   * break bind.
   */
  @NonNull
  public final FrameLayout playerContent;

  @NonNull
  public final ImageView playerContentClose;

  @NonNull
  public final ProgressLineView progressLine;

  @NonNull
  public final AppCompatImageView questionAudioButton;

  @NonNull
  public final AppCompatTextView questionContainer;

  @NonNull
  public final LinearLayout questionContent;

  /**
   * questionImage and questionImageContent pair an image with its CardView; both must exist for
   * bind to succeed.
   */
  @NonNull
  public final ResourceImageView questionImage;

  @NonNull
  public final CardView questionImageContent;

  @NonNull
  public final AppCompatTextView timeContainer;

  @NonNull
  public final ResourceImageView topImage;

  @NonNull
  public final ImageView topImageClose;

  @NonNull
  public final FrameLayout topImageContent;

  /**
   * The answers use a ListView, which takes a ListAdapter, unlike the RecyclerView lists bound in
   * the leaderboard and list layouts.
   */
  @NonNull
  public final ListView triviaTextAnswers;

  /**
   * Parameter order mirrors field order and all twenty views are passed positionally, so adding a
   * view means updating the fields, this signature, the assignments and the call at the end of
   * bind together.
   */
  private FragmentTriviaTextQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar audioLoading, @NonNull AppCompatImageView audioPause,
      @NonNull AppCompatImageView audioPlay, @NonNull AppCompatSeekBar audioProgress,
      @NonNull AppCompatTextView audioTime, @NonNull ResourceImageView backgroundImage,
      @NonNull AppCompatButton nextTriviaQuestion, @NonNull FrameLayout playerContent,
      @NonNull ImageView playerContentClose, @NonNull ProgressLineView progressLine,
      @NonNull AppCompatImageView questionAudioButton,
      @NonNull AppCompatTextView questionContainer, @NonNull LinearLayout questionContent,
      @NonNull ResourceImageView questionImage, @NonNull CardView questionImageContent,
      @NonNull AppCompatTextView timeContainer, @NonNull ResourceImageView topImage,
      @NonNull ImageView topImageClose, @NonNull FrameLayout topImageContent,
      @NonNull ListView triviaTextAnswers) {
    this.rootView = rootView;
    this.audioLoading = audioLoading;
    this.audioPause = audioPause;
    this.audioPlay = audioPlay;
    this.audioProgress = audioProgress;
    this.audioTime = audioTime;
    this.backgroundImage = backgroundImage;
    this.nextTriviaQuestion = nextTriviaQuestion;
    this.playerContent = playerContent;
    this.playerContentClose = playerContentClose;
    this.progressLine = progressLine;
    this.questionAudioButton = questionAudioButton;
    this.questionContainer = questionContainer;
    this.questionContent = questionContent;
    this.questionImage = questionImage;
    this.questionImageContent = questionImageContent;
    this.timeContainer = timeContainer;
    this.topImage = topImage;
    this.topImageClose = topImageClose;
    this.topImageContent = topImageContent;
    this.triviaTextAnswers = triviaTextAnswers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaTextQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaTextQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root; when attachToParent is
    // true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trivia_text_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaTextQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so only the earliest missing view is
    // reported even if several are absent; e.g. if both audioPlay and topImage are absent, the
    // message names audioPlay.
    missingId: {
      id = R.id.audioLoading;
      ProgressBar audioLoading = ViewBindings.findChildViewById(rootView, id);
      if (audioLoading == null) {
        break missingId;
      }

      id = R.id.audioPause;
      AppCompatImageView audioPause = ViewBindings.findChildViewById(rootView, id);
      if (audioPause == null) {
        break missingId;
      }

      id = R.id.audioPlay;
      AppCompatImageView audioPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioPlay == null) {
        break missingId;
      }

      id = R.id.audioProgress;
      AppCompatSeekBar audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.audioTime;
      AppCompatTextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ResourceImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.nextTriviaQuestion;
      AppCompatButton nextTriviaQuestion = ViewBindings.findChildViewById(rootView, id);
      if (nextTriviaQuestion == null) {
        break missingId;
      }

      id = R.id.playerContent;
      FrameLayout playerContent = ViewBindings.findChildViewById(rootView, id);
      if (playerContent == null) {
        break missingId;
      }

      id = R.id.playerContentClose;
      ImageView playerContentClose = ViewBindings.findChildViewById(rootView, id);
      if (playerContentClose == null) {
        break missingId;
      }

      // This id is progress_line, while the location question layout binds the same field name
      // from R.id.progressLine; the two layouts use different ids for their progress line.
      id = R.id.progress_line;
      ProgressLineView progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.questionAudioButton;
      AppCompatImageView questionAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (questionAudioButton == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      AppCompatTextView questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.questionContent;
      LinearLayout questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.questionImage;
      ResourceImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.questionImageContent;
      CardView questionImageContent = ViewBindings.findChildViewById(rootView, id);
      if (questionImageContent == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      AppCompatTextView timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.topImage;
      ResourceImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.topImageClose;
      ImageView topImageClose = ViewBindings.findChildViewById(rootView, id);
      if (topImageClose == null) {
        break missingId;
      }

      id = R.id.topImageContent;
      FrameLayout topImageContent = ViewBindings.findChildViewById(rootView, id);
      if (topImageContent == null) {
        break missingId;
      }

      // This is the last lookup; when it succeeds, control falls through to the constructor call
      // and the error path below is skipped.
      id = R.id.triviaTextAnswers;
      ListView triviaTextAnswers = ViewBindings.findChildViewById(rootView, id);
      if (triviaTextAnswers == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a layout whose top element is another type throws
      // ClassCastException.
      return new FragmentTriviaTextQuestionBinding((FrameLayout) rootView, audioLoading,
          audioPause, audioPlay, audioProgress, audioTime, backgroundImage, nextTriviaQuestion,
          playerContent, playerContentClose, progressLine, questionAudioButton, questionContainer,
          questionContent, questionImage, questionImageContent, timeContainer, topImage,
          topImageClose, topImageContent, triviaTextAnswers);
    }
    // Resolves the failing id to its package-qualified resource name so the exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
