/*
 * Gives typed access to the nine required views of the fragment_scavenger_hunts_intro layout.
 * inflate produces the view tree from that layout, optionally attaches it to a parent, and passes
 * the root to bind. bind finds each view by id in turn and throws on the first one that is absent.
 * The binding stores references only: it sets no adapters, text or listeners, so configuring the
 * views is left to whoever holds the binding.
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

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.fragment.games.ScavengerHuntChestView;
import com.melrorel.nationalparks.R;

public final class FragmentScavengerHuntsIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ScavengerHuntChestView. A view with this id of any other class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ScavengerHuntChestView chestView;

  /**
   * completed and remaining are two separate RecyclerView instances found under different ids. The
   * binding keeps them apart and does not configure either one.
   */
  @NonNull
  public final RecyclerView completed;

  @NonNull
  public final ResourceImageView image;

  @NonNull
  public final TypefacedTextView introIntro;

  @NonNull
  public final TypefacedTextView introPoints;

  @NonNull
  public final TypefacedTextView introTitle;

  @NonNull
  public final RecyclerView remaining;

  @NonNull
  public final TypefacedTextView showLeaderboard;

  @NonNull
  public final TypefacedTextView startHunt;

  /**
   * Private, so instances exist only through bind, after all nine lookups have returned non-null
   * views.
   */
  private FragmentScavengerHuntsIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ScavengerHuntChestView chestView, @NonNull RecyclerView completed,
      @NonNull ResourceImageView image, @NonNull TypefacedTextView introIntro,
      @NonNull TypefacedTextView introPoints, @NonNull TypefacedTextView introTitle,
      @NonNull RecyclerView remaining, @NonNull TypefacedTextView showLeaderboard,
      @NonNull TypefacedTextView startHunt) {
    this.rootView = rootView;
    this.chestView = chestView;
    this.completed = completed;
    this.image = image;
    this.introIntro = introIntro;
    this.introPoints = introPoints;
    this.introTitle = introTitle;
    this.remaining = remaining;
    this.showLeaderboard = showLeaderboard;
    this.startHunt = startHunt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScavengerHuntsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScavengerHuntsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, and the parent only contributes
    // layout parameters. Attaching is then done explicitly, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_scavenger_hunts_intro, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScavengerHuntsIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chest_view;
      // The view found is checked against the declared type on assignment, so a wrong class throws
      // ClassCastException instead of reaching the null branch.
      ScavengerHuntChestView chestView = ViewBindings.findChildViewById(rootView, id);
      if (chestView == null) {
        break missingId;
      }

      id = R.id.completed;
      RecyclerView completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.image;
      ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.intro_intro;
      TypefacedTextView introIntro = ViewBindings.findChildViewById(rootView, id);
      if (introIntro == null) {
        break missingId;
      }

      id = R.id.intro_points;
      TypefacedTextView introPoints = ViewBindings.findChildViewById(rootView, id);
      if (introPoints == null) {
        break missingId;
      }

      // Example: if chest_view through intro_points are found but intro_title is not, id equals
      // R.id.intro_title when the block is left, and the message names that view.
      id = R.id.intro_title;
      TypefacedTextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.remaining;
      RecyclerView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.show_leaderboard;
      TypefacedTextView showLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (showLeaderboard == null) {
        break missingId;
      }

      id = R.id.start_hunt;
      TypefacedTextView startHunt = ViewBindings.findChildViewById(rootView, id);
      if (startHunt == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed. The cast runs only after every
      // child lookup has passed.
      return new FragmentScavengerHuntsIntroBinding((LinearLayout) rootView, chestView, completed,
          image, introIntro, introPoints, introTitle, remaining, showLeaderboard, startHunt);
    }
    // getResourceName gives the package:type/entry form, so the exception text identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
