/*
 * Binds one friend-activity row, with a text view beside a user image held in a CardView. inflate
 * expands the layout and passes the root to bind. bind finds the three children in order and
 * builds the holder, or throws naming the first missing one. The root is a ConstraintLayout, which
 * getRoot returns with that type.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class FriendActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView friendActivityTxt;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final CardView userImgCardview;

  /**
   * The constructor is private, so instances come only from bind, after all three lookups returned
   * non-null views.
   */
  private FriendActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView friendActivityTxt, @NonNull AppCompatImageView userImage,
      @NonNull CardView userImgCardview) {
    this.rootView = rootView;
    this.friendActivityTxt = friendActivityTxt;
    this.userImage = userImage;
    this.userImgCardview = userImgCardview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. A true value is handled by the addView below
    // and needs a non-null parent there.
    View root = inflater.inflate(R.layout.friend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Order matters for the error. If friend_activity_txt and user_image are both absent, only
      // friend_activity_txt is reported.
      id = R.id.friend_activity_txt;
      AppCompatTextView friendActivityTxt = ViewBindings.findChildViewById(rootView, id);
      if (friendActivityTxt == null) {
        break missingId;
      }

      id = R.id.user_image;
      AppCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_img_cardview;
      CardView userImgCardview = ViewBindings.findChildViewById(rootView, id);
      if (userImgCardview == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FriendActivityBinding((ConstraintLayout) rootView, friendActivityTxt, userImage,
          userImgCardview);
    }
    // The name of the id left by the failed lookup goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
