/*
 * Binds the trivia result layout: close, leaderboard and points text views plus a result icon,
 * under a LinearLayout root. Views are found by id in bind, which either returns a binding with
 * every field set or throws naming the first missing id.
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

import com.melrorel.component.TintableImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FragmentTriviaResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView close;

  /**
   * Here leaderboard is a text view, while the leaderboard intro bindings resolve R.id.leaderboard
   * to a RecyclerView; the type comes from each layout, not from the shared id.
   */
  @NonNull
  public final TypefacedTextView leaderboard;

  @NonNull
  public final TypefacedTextView points;

  @NonNull
  public final TintableImageView resultIcon;

  private FragmentTriviaResultBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView close, @NonNull TypefacedTextView leaderboard,
      @NonNull TypefacedTextView points, @NonNull TintableImageView resultIcon) {
    this.rootView = rootView;
    this.close = close;
    this.leaderboard = leaderboard;
    this.points = points;
    this.resultIcon = resultIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved; adding to it is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trivia_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break leaves id at the view just looked up; e.g. with close present but leaderboard
    // missing, id is R.id.leaderboard when the block exits.
    missingId: {
      id = R.id.close;
      TypefacedTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      TypefacedTextView leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.points;
      TypefacedTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.result_icon;
      TintableImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      // A non-LinearLayout root fails this cast with ClassCastException.
      return new FragmentTriviaResultBinding((LinearLayout) rootView, close, leaderboard, points,
          resultIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
