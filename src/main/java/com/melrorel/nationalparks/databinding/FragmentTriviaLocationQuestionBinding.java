/*
 * Binds the location question layout of the trivia flow: a map view, a next button, a progress
 * line and text views for the question and time under a LinearLayout root. bind looks the five
 * views up in field order and stops at the first absent one, reporting it by resource name;
 * otherwise inflate and bind return a binding whose fields are all non-null.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.melrorel.component.ProgressLineView;
import com.melrorel.component.TypefacedButton;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FragmentTriviaLocationQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Google Play services MapView needs its host to forward lifecycle calls such as onCreate and
   * onResume; this binding only holds the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TypefacedButton nextTriviaQuestion;

  @NonNull
  public final ProgressLineView progressLine;

  @NonNull
  public final TypefacedTextView questionContainer;

  @NonNull
  public final TypefacedTextView timeContainer;

  private FragmentTriviaLocationQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull MapView mapView, @NonNull TypefacedButton nextTriviaQuestion,
      @NonNull ProgressLineView progressLine, @NonNull TypefacedTextView questionContainer,
      @NonNull TypefacedTextView timeContainer) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.nextTriviaQuestion = nextTriviaQuestion;
    this.progressLine = progressLine;
    this.questionContainer = questionContainer;
    this.timeContainer = timeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaLocationQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaLocationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached separately when asked, so a non-null parent is required only in that
    // case.
    View root = inflater.inflate(R.layout.fragment_trivia_location_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaLocationQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both map_view and timeContainer are absent,
      // only map_view appears in the message.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nextTriviaQuestion;
      TypefacedButton nextTriviaQuestion = ViewBindings.findChildViewById(rootView, id);
      if (nextTriviaQuestion == null) {
        break missingId;
      }

      id = R.id.progressLine;
      ProgressLineView progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      TypefacedTextView questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      TypefacedTextView timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other roots throw ClassCastException.
      return new FragmentTriviaLocationQuestionBinding((LinearLayout) rootView, mapView,
          nextTriviaQuestion, progressLine, questionContainer, timeContainer);
    }
    // id still holds the failed lookup, so getResourceName turns it into the package-qualified
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
