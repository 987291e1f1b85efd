/*
 * Binds profile_on_menu_layout, whose ConstraintLayout root holds a circular profile image, name
 * and mail text views, two icon-and-text groups and a Barrier. bind resolves ten child ids in a
 * fixed sequence, takes the root itself as the eleventh view, and passes everything to the
 * constructor. Any missing child aborts with a NullPointerException that names it. The inflate
 * overloads inflate the layout, attach it only on request, and then bind it, so every returned
 * binding has all twelve references set.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileOnMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView checkOfText;

  @NonNull
  public final AppCompatImageView checkOffIcon;

  @NonNull
  public final AppCompatTextView countCheckOff;

  /**
   * If the view with id profile_image is of another class, the assignment from the lookup fails
   * with ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final AppCompatTextView profileMail;

  @NonNull
  public final AppCompatTextView profileName;

  /**
   * Always the same object as rootView, since bind fills both from the same root.
   */
  @NonNull
  public final ConstraintLayout profileOnMenuLayout;

  /**
   * The Barrier is held here like any other child and must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final Barrier userDataBarrier;

  @NonNull
  public final AppCompatImageView wantToDoIcon;

  @NonNull
  public final AppCompatTextView wantToDoOff;

  @NonNull
  public final AppCompatTextView wantToDoText;

  private ProfileOnMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView checkOfText, @NonNull AppCompatImageView checkOffIcon,
      @NonNull AppCompatTextView countCheckOff, @NonNull CircleImageView profileImage,
      @NonNull AppCompatTextView profileMail, @NonNull AppCompatTextView profileName,
      @NonNull ConstraintLayout profileOnMenuLayout, @NonNull Barrier userDataBarrier,
      @NonNull AppCompatImageView wantToDoIcon, @NonNull AppCompatTextView wantToDoOff,
      @NonNull AppCompatTextView wantToDoText) {
    this.rootView = rootView;
    this.checkOfText = checkOfText;
    this.checkOffIcon = checkOffIcon;
    this.countCheckOff = countCheckOff;
    this.profileImage = profileImage;
    this.profileMail = profileMail;
    this.profileName = profileName;
    this.profileOnMenuLayout = profileOnMenuLayout;
    this.userDataBarrier = userDataBarrier;
    this.wantToDoIcon = wantToDoIcon;
    this.wantToDoOff = wantToDoOff;
    this.wantToDoText = wantToDoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOnMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOnMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below does any attaching, so the
    // returned view stays the inflated root.
    View root = inflater.inflate(R.layout.profile_on_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOnMenuLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.check_of_text;
      AppCompatTextView checkOfText = ViewBindings.findChildViewById(rootView, id);
      if (checkOfText == null) {
        break missingId;
      }

      id = R.id.check_off_icon;
      AppCompatImageView checkOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkOffIcon == null) {
        break missingId;
      }

      id = R.id.count_check_off;
      AppCompatTextView countCheckOff = ViewBindings.findChildViewById(rootView, id);
      if (countCheckOff == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_mail;
      AppCompatTextView profileMail = ViewBindings.findChildViewById(rootView, id);
      if (profileMail == null) {
        break missingId;
      }

      id = R.id.profile_name;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // Taken directly from the root rather than looked up among its children. id is not updated
      // here, so a wrong root type throws ClassCastException rather than the missing-id exception.
      ConstraintLayout profileOnMenuLayout = (ConstraintLayout) rootView;

      // Lookups resume after the cast; if both profile_name and user_data_barrier were missing,
      // only profile_name would be reported.
      id = R.id.user_data_barrier;
      Barrier userDataBarrier = ViewBindings.findChildViewById(rootView, id);
      if (userDataBarrier == null) {
        break missingId;
      }

      id = R.id.want_to_do_icon;
      AppCompatImageView wantToDoIcon = ViewBindings.findChildViewById(rootView, id);
      if (wantToDoIcon == null) {
        break missingId;
      }

      id = R.id.want_to_do_off;
      AppCompatTextView wantToDoOff = ViewBindings.findChildViewById(rootView, id);
      if (wantToDoOff == null) {
        break missingId;
      }

      id = R.id.want_to_do_text;
      AppCompatTextView wantToDoText = ViewBindings.findChildViewById(rootView, id);
      if (wantToDoText == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, and both casts yield the same
      // ConstraintLayout.
      return new ProfileOnMenuLayoutBinding((ConstraintLayout) rootView, checkOfText, checkOffIcon,
          countCheckOff, profileImage, profileMail, profileName, profileOnMenuLayout,
          userDataBarrier, wantToDoIcon, wantToDoOff, wantToDoText);
    }
    // Reached only through a break, with id holding the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
