/*
 * Binds the friend activity item row: a ConstraintLayout root holding an activity text view, a
 * user image and a CardView. inflate creates the tree and passes it to bind. bind resolves
 * friend_activity_txt, user_image and user_img_cardview in that order and throws on the first one
 * missing, so a returned holder always has all three views.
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

public final class FriendsActivityItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView friendActivityTxt;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final CardView userImgCardview;

  /**
   * Private, so the only way to get an instance is through bind, whose checks ensure that every
   * argument is non-null.
   */
  private FriendsActivityItemRowBinding(@NonNull ConstraintLayout rootView,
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
  public static FriendsActivityItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsActivityItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate the parent is null, so the layout_ attributes of the root
    // element have no parent to be resolved against, and nothing can be attached.
    View root = inflater.inflate(R.layout.friends_activity_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsActivityItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.friend_activity_txt;
      // findChildViewById searches only the root's descendants, so an ID placed on the root
      // element itself would not be found and would count as missing.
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

      return new FriendsActivityItemRowBinding((ConstraintLayout) rootView, friendActivityTxt,
          userImage, userImgCardview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
