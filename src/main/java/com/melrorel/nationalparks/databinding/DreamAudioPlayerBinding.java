/*
 * Provides typed references into the dream_audio_player layout: a CardView root with a time text,
 * a play image and a seek bar. inflate builds the layout and passes the root to bind. bind
 * resolves the three children by id in that order and throws if any is missing. The fields are
 * final, so one binding stays tied to one inflated card.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class DreamAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TypefacedTextView audioTime;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AppCompatSeekBar progress;

  private DreamAudioPlayerBinding(@NonNull CardView rootView,
      @NonNull TypefacedTextView audioTime, @NonNull AppCompatImageView play,
      @NonNull AppCompatSeekBar progress) {
    this.rootView = rootView;
    this.audioTime = audioTime;
    this.play = play;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card with no parent; it is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the card itself, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.dream_audio_player, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamAudioPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is audio_time, play, progress; the first absent one ends the block with id still
      // set to it.
      id = R.id.audio_time;
      TypefacedTextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; otherwise ClassCastException.
      return new DreamAudioPlayerBinding((CardView) rootView, audioTime, play, progress);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
