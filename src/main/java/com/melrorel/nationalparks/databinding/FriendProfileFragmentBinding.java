/*
 * Binds a friend's profile screen whose top view is a MotionLayout. It holds the profile image and
 * texts, counters with arrows for trips, check-offs, want-to-do items and friends, message and
 * delete actions, a scroll view, and a bottom menu with a RecyclerView. inflate expands the layout
 * and hands the root to bind. bind resolves each field in a fixed sequence and throws naming the
 * first missing view. The root itself is also exposed as motionAyoutProfil, so getRoot and that
 * field share one object.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.nationalparks.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FriendProfileFragmentBinding implements ViewBinding {
  /**
   * This is the same instance later stored in motionAyoutProfil, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatTextView aboutTxt;

  /**
   * bg is typed as plain View, so the lookup accepts any widget with this id.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final LinearLayout checkOff;

  @NonNull
  public final AppCompatImageView checkOffArrow;

  @NonNull
  public final AppCompatTextView checkOffCount;

  @NonNull
  public final AppCompatTextView deleteFriend;

  @NonNull
  public final LinearLayout friend;

  @NonNull
  public final AppCompatTextView friendCount;

  @NonNull
  public final AppCompatImageView friendsArrow;

  /**
   * The Guideline is required too. If it is absent, bind throws like for any visible widget.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SquareAppCompatImageView imageBg;

  @NonNull
  public final AppCompatTextView mail;

  /**
   * This field is not found by id. It is the root view cast to MotionLayout, identical to what
   * getRoot returns.
   */
  @NonNull
  public final MotionLayout motionAyoutProfil;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView sendMessage;

  @NonNull
  public final LinearLayout trip;

  @NonNull
  public final AppCompatImageView tripsArrow;

  @NonNull
  public final AppCompatTextView tripsCount;

  @NonNull
  public final LinearLayout wantToDo;

  @NonNull
  public final AppCompatTextView wantToDoCount;

  @NonNull
  public final AppCompatImageView wanttodoArrow;

  /**
   * Parameters are positional and follow bind's lookup order. Several share a type, such as
   * checkOffCount, deleteFriend and friendCount, which are all AppCompatTextView, so a misordered
   * call would still compile but fill the wrong fields.
   */
  private FriendProfileFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatTextView aboutTxt, @NonNull View bg, @NonNull LinearLayout bottomMenu,
      @NonNull RecyclerView bottomRecycler, @NonNull LinearLayout checkOff,
      @NonNull AppCompatImageView checkOffArrow, @NonNull AppCompatTextView checkOffCount,
      @NonNull AppCompatTextView deleteFriend, @NonNull LinearLayout friend,
      @NonNull AppCompatTextView friendCount, @NonNull AppCompatImageView friendsArrow,
      @NonNull Guideline guideline, @NonNull SquareAppCompatImageView imageBg,
      @NonNull AppCompatTextView mail, @NonNull MotionLayout motionAyoutProfil,
      @NonNull AppCompatTextView name, @NonNull CircleImageView profileImage,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView sendMessage,
      @NonNull LinearLayout trip, @NonNull AppCompatImageView tripsArrow,
      @NonNull AppCompatTextView tripsCount, @NonNull LinearLayout wantToDo,
      @NonNull AppCompatTextView wantToDoCount, @NonNull AppCompatImageView wanttodoArrow) {
    this.rootView = rootView;
    this.aboutTxt = aboutTxt;
    this.bg = bg;
    this.bottomMenu = bottomMenu;
    this.bottomRecycler = bottomRecycler;
    this.checkOff = checkOff;
    this.checkOffArrow = checkOffArrow;
    this.checkOffCount = checkOffCount;
    this.deleteFriend = deleteFriend;
    this.friend = friend;
    this.friendCount = friendCount;
    this.friendsArrow = friendsArrow;
    this.guideline = guideline;
    this.imageBg = imageBg;
    this.mail = mail;
    this.motionAyoutProfil = motionAyoutProfil;
    this.name = name;
    this.profileImage = profileImage;
    this.scrollView = scrollView;
    this.sendMessage = sendMessage;
    this.trip = trip;
    this.tripsArrow = tripsArrow;
    this.tripsCount = tripsCount;
    this.wantToDo = wantToDo;
    this.wantToDoCount = wantToDoCount;
    this.wanttodoArrow = wanttodoArrow;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the MotionLayout root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.friend_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendProfileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // The sequence runs top to bottom and stops at the first null. For example, with both
    // check_off and mail absent, only check_off is named.
    missingId: {
      id = R.id.about_txt;
      AppCompatTextView aboutTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutTxt == null) {
        break missingId;
      }

      // bg is a required view like the others; its absence breaks out the same way.
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.bottom_recycler;
      // The RecyclerView is only looked up here. Its adapter and layout manager are set elsewhere.
      RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycler == null) {
        break missingId;
      }

      id = R.id.check_off;
      LinearLayout checkOff = ViewBindings.findChildViewById(rootView, id);
      if (checkOff == null) {
        break missingId;
      }

      id = R.id.check_off_arrow;
      AppCompatImageView checkOffArrow = ViewBindings.findChildViewById(rootView, id);
      if (checkOffArrow == null) {
        break missingId;
      }

      id = R.id.check_off_count;
      AppCompatTextView checkOffCount = ViewBindings.findChildViewById(rootView, id);
      if (checkOffCount == null) {
        break missingId;
      }

      id = R.id.delete_friend;
      AppCompatTextView deleteFriend = ViewBindings.findChildViewById(rootView, id);
      if (deleteFriend == null) {
        break missingId;
      }

      id = R.id.friend;
      LinearLayout friend = ViewBindings.findChildViewById(rootView, id);
      if (friend == null) {
        break missingId;
      }

      id = R.id.friend_count;
      AppCompatTextView friendCount = ViewBindings.findChildViewById(rootView, id);
      if (friendCount == null) {
        break missingId;
      }

      id = R.id.friends_arrow;
      AppCompatImageView friendsArrow = ViewBindings.findChildViewById(rootView, id);
      if (friendsArrow == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_bg;
      SquareAppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.mail;
      AppCompatTextView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      // There is no null check, because rootView is non-null. Only a wrong root type can fail
      // here, with ClassCastException. Every lookup above has already run, so a missing earlier
      // view is reported first, even when the root type is also wrong.
      MotionLayout motionAyoutProfil = (MotionLayout) rootView;

      // id is reassigned before each lookup so the error message names the right resource. The
      // root cast above does not change id.
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_message;
      AppCompatTextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.trip;
      LinearLayout trip = ViewBindings.findChildViewById(rootView, id);
      if (trip == null) {
        break missingId;
      }

      id = R.id.trips_arrow;
      AppCompatImageView tripsArrow = ViewBindings.findChildViewById(rootView, id);
      if (tripsArrow == null) {
        break missingId;
      }

      id = R.id.trips_count;
      AppCompatTextView tripsCount = ViewBindings.findChildViewById(rootView, id);
      if (tripsCount == null) {
        break missingId;
      }

      id = R.id.want_to_do;
      LinearLayout wantToDo = ViewBindings.findChildViewById(rootView, id);
      if (wantToDo == null) {
        break missingId;
      }

      id = R.id.want_to_do_count;
      AppCompatTextView wantToDoCount = ViewBindings.findChildViewById(rootView, id);
      if (wantToDoCount == null) {
        break missingId;
      }

      id = R.id.wanttodo_arrow;
      AppCompatImageView wanttodoArrow = ViewBindings.findChildViewById(rootView, id);
      if (wanttodoArrow == null) {
        break missingId;
      }

      // motionAyoutProfil appears twice, as rootView and as its own field, so both references
      // point to the root.
      return new FriendProfileFragmentBinding(motionAyoutProfil, aboutTxt, bg, bottomMenu,
          bottomRecycler, checkOff, checkOffArrow, checkOffCount, deleteFriend, friend, friendCount,
          friendsArrow, guideline, imageBg, mail, motionAyoutProfil, name, profileImage, scrollView,
          sendMessage, trip, tripsArrow, tripsCount, wantToDo, wantToDoCount, wanttodoArrow);
    }
    // id is left at the resource of the failed lookup. getResourceName gives its
    // "package:id/entry" form for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
