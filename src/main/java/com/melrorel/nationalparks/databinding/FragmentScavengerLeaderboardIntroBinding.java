/*
 * Holds typed references to the views of the scavenger leaderboard intro layout: a title, a
 * leaderboard list and two result text views under a LinearLayout root. Callers either inflate the
 * layout through one of the inflate methods, which end in bind, or pass an already inflated root
 * straight to bind. bind looks each view up once, so the fields stay fixed for the life of the
 * binding.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FragmentScavengerLeaderboardIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView introTitle;

  @NonNull
  public final RecyclerView leaderboard;

  @NonNull
  public final TypefacedTextView resultPoints;

  @NonNull
  public final TypefacedTextView resultRank;

  private FragmentScavengerLeaderboardIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView introTitle, @NonNull RecyclerView leaderboard,
      @NonNull TypefacedTextView resultPoints, @NonNull TypefacedTextView resultRank) {
    this.rootView = rootView;
    this.introTitle = introTitle;
    this.leaderboard = leaderboard;
    this.resultPoints = resultPoints;
    this.resultRank = resultRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScavengerLeaderboardIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScavengerLeaderboardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand lets the parent supply layout params
    // while the returned view stays the layout root; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_scavenger_leaderboard_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScavengerLeaderboardIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.intro_title;
      TypefacedTextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      RecyclerView leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.result_points;
      TypefacedTextView resultPoints = ViewBindings.findChildViewById(rootView, id);
      if (resultPoints == null) {
        break missingId;
      }

      id = R.id.result_rank;
      TypefacedTextView resultRank = ViewBindings.findChildViewById(rootView, id);
      if (resultRank == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentScavengerLeaderboardIntroBinding((LinearLayout) rootView, introTitle,
          leaderboard, resultPoints, resultRank);
    }
    // Reached only by a break, with id holding the lookup that failed; e.g. if result_points is
    // absent, id is R.id.result_points and result_rank is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
