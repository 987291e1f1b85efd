/*
 * Binds the trivia leaderboard intro layout: a leaderboard RecyclerView and two text views for
 * points and rank under a LinearLayout root. inflate routes through bind, which resolves each view
 * by id in field order and either builds the binding or throws naming the first id it could not
 * find.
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

public final class FragmentTriviaLeaderboardIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leaderboard;

  @NonNull
  public final TypefacedTextView points;

  @NonNull
  public final TypefacedTextView resultRank;

  private FragmentTriviaLeaderboardIntroBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leaderboard, @NonNull TypefacedTextView points,
      @NonNull TypefacedTextView resultRank) {
    this.rootView = rootView;
    this.leaderboard = leaderboard;
    this.points = points;
    this.resultRank = resultRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaLeaderboardIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaLeaderboardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trivia_leaderboard_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaLeaderboardIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still set to
    // that view.
    missingId: {
      id = R.id.leaderboard;
      RecyclerView leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.points;
      TypefacedTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.result_rank;
      TypefacedTextView resultRank = ViewBindings.findChildViewById(rootView, id);
      if (resultRank == null) {
        break missingId;
      }

      return new FragmentTriviaLeaderboardIntroBinding((LinearLayout) rootView, leaderboard, points,
          resultRank);
    }
    // Example: a layout missing R.id.points breaks after the leaderboard lookup succeeds, so the
    // message carries the points resource name and result_rank is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
