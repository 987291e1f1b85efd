/*
 * Holds typed references to the views of the new_profile_fragment layout, whose root is a
 * MotionLayout, so callers reach each child through a field instead of looking it up by id. Both
 * inflate overloads create the layout and hand its root to bind. bind can also be called on its
 * own with a view inflated elsewhere. bind finds every required child by id, in a fixed order, and
 * passes them all to the private constructor. Every field is final and set once, so a binding
 * always points into a single view tree, and bind throws rather than return a partial binding when
 * any child is absent.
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

/**
 * The constructor is private, so instances come only from bind, and once built every field holds a
 * view that bind found.
 */
public final class NewProfileFragmentBinding implements ViewBinding {
  /**
   * Same object as motionAyoutProfil, because bind passes the root, cast to MotionLayout, for both
   * arguments.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatTextView aboutTxt;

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
  public final LinearLayout friend;

  @NonNull
  public final AppCompatTextView friendCount;

  @NonNull
  public final AppCompatImageView friendsArrow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SquareAppCompatImageView imageBg;

  @NonNull
  public final AppCompatTextView mail;

  /**
   * Unlike the other views this is not found by id: bind takes it from the root itself, so it can
   * never be the cause of the missing-view error.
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
   * Only stores its arguments and checks nothing, so the non-null annotations hold only because
   * bind rejects every null lookup before calling it.
   */
  private NewProfileFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatTextView aboutTxt, @NonNull View bg, @NonNull LinearLayout bottomMenu,
      @NonNull RecyclerView bottomRecycler, @NonNull LinearLayout checkOff,
      @NonNull AppCompatImageView checkOffArrow, @NonNull AppCompatTextView checkOffCount,
      @NonNull LinearLayout friend, @NonNull AppCompatTextView friendCount,
      @NonNull AppCompatImageView friendsArrow, @NonNull Guideline guideline,
      @NonNull SquareAppCompatImageView imageBg, @NonNull AppCompatTextView mail,
      @NonNull MotionLayout motionAyoutProfil, @NonNull AppCompatTextView name,
      @NonNull CircleImageView profileImage, @NonNull ScrollView scrollView,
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
    // Returns the exact MotionLayout bind received, not a new inflation, so repeated calls give
    // the same view.
    return rootView;
  }

  @NonNull
  public static NewProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container until
    // some caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false. The parent only supplies layout params for
    // the root, and inflate returns the layout's own root rather than the parent. That is the view
    // bind must receive for its cast and lookups to work. Attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.new_profile_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a MotionLayout containing every listed id. A missing id ends in
   * NullPointerException, and a root of another type fails the cast with ClassCastException.
   */
  @NonNull
  public static NewProfileFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, and lookups run top to bottom. For example, if both
    // friend and mail are absent, the break happens at friend and the message names friend, never
    // mail.
    missingId: {
      id = R.id.about_txt;
      AppCompatTextView aboutTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutTxt == null) {
        break missingId;
      }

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

      // Taken by casting the root rather than a child lookup, placed between mail and name. A root
      // of another type throws ClassCastException here, after the earlier lookups have already
      // succeeded.
      MotionLayout motionAyoutProfil = (MotionLayout) rootView;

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

      // Reached only when all twenty-three lookups found their views; the root is cast again here
      // for the rootView field.
      return new NewProfileFragmentBinding((MotionLayout) rootView, aboutTxt, bg, bottomMenu,
          bottomRecycler, checkOff, checkOffArrow, checkOffCount, friend, friendCount, friendsArrow,
          guideline, imageBg, mail, motionAyoutProfil, name, profileImage, scrollView, trip,
          tripsArrow, tripsCount, wantToDo, wantToDoCount, wanttodoArrow);
    }
    // getResourceName turns the numeric id left by the break into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means no caller can hold a binding with
    // an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
