/*
 * Binds the my_account layout to typed view references. inflate loads the layout and passes its
 * root to bind. bind looks up each of the 45 child views by id, and only then calls the private
 * constructor, so an instance exists only when every lookup succeeded. The root must be a
 * CustomFrameLayout, returned by getRoot; the other views become public final fields fixed at
 * construction. A missing id stops bind with a NullPointerException naming that id, and a view of
 * the wrong class fails at its assignment with a ClassCastException.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.melrorel.component.CustomFrameLayout;
import com.melrorel.component.MyAccountRadioGroup;
import com.melrorel.component.NonSwipeableViewPager;
import com.melrorel.component.PagerProgressDots;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TBMapView;
import com.melrorel.component.TypefacedEditText;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * Holds final references into one inflated tree; the views themselves stay mutable and are owned
 * by that hierarchy, not by the binding.
 */
public final class MyAccountBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * CustomFrameLayout so callers need no cast.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final TypefacedTextView aboutFriend;

  @NonNull
  public final TypefacedTextView aboutMe;

  @NonNull
  public final TypefacedEditText aboutmeEdit;

  @NonNull
  public final FrameLayout activityContent;

  @NonNull
  public final TypefacedTextView birthdayEdit;

  @NonNull
  public final MyAccountRadioGroup bottomHeader;

  @NonNull
  public final FrameLayout bottomViewContainer;

  /**
   * Typed as NonSwipeableViewPager, while userEdit below is a plain ViewPager; each field exposes
   * only the members of its declared class without a cast.
   */
  @NonNull
  public final NonSwipeableViewPager bottomViewPager;

  @NonNull
  public final TypefacedTextView cancel;

  @NonNull
  public final TypefacedEditText cityEdit;

  @NonNull
  public final TypefacedEditText countryEdit;

  @NonNull
  public final ImageView deletePhotoBtn;

  @NonNull
  public final TypefacedTextView edit;

  @NonNull
  public final ImageView editPhotoBtn;

  @NonNull
  public final LinearLayout editView;

  @NonNull
  public final TypefacedEditText emailEdit;

  @NonNull
  public final TypefacedEditText firstNameEdit;

  @NonNull
  public final TypefacedTextView friendAboutMeHeader;

  @NonNull
  public final LinearLayout friendDetail;

  @NonNull
  public final ResourceImageView friendImage;

  @NonNull
  public final TypefacedTextView friendLogin;

  @NonNull
  public final TypefacedTextView friendName;

  /**
   * The four inputLayout fields are bound by their own ids, separately from the edit fields, so
   * bind requires both the wrapper and the field to be present.
   */
  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutState;

  @NonNull
  public final TypefacedEditText lastNameEdit;

  @NonNull
  public final LinearLayout locationBtn;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TBMapView map;

  @NonNull
  public final AppCompatRadioButton myAccountSocialFriendButton;

  @NonNull
  public final LinearLayout pageOne;

  @NonNull
  public final LinearLayout pageTwo;

  @NonNull
  public final LinearLayout previewView;

  @NonNull
  public final PagerProgressDots progressDots;

  @NonNull
  public final TypefacedTextView save;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TypefacedEditText stateEdit;

  @NonNull
  public final TypefacedEditText streetEdit;

  @NonNull
  public final LinearLayout topContent;

  @NonNull
  public final ViewPager userEdit;

  @NonNull
  public final ResourceImageView userImage;

  @NonNull
  public final TypefacedTextView userLogin;

  @NonNull
  public final TypefacedTextView userName;

  @NonNull
  public final TypefacedEditText zipcodeEdit;

  /**
   * Private, so bind is the only caller, and it passes each argument only after its null check;
   * every field of an instance is therefore non-null. Many parameters share a type, such as the
   * eleven TypefacedTextView and eleven TypefacedEditText ones, so swapping two in the call at the
   * end of bind would still compile; the argument order there must match this list.
   */
  private MyAccountBinding(@NonNull CustomFrameLayout rootView,
      @NonNull TypefacedTextView aboutFriend, @NonNull TypefacedTextView aboutMe,
      @NonNull TypefacedEditText aboutmeEdit, @NonNull FrameLayout activityContent,
      @NonNull TypefacedTextView birthdayEdit, @NonNull MyAccountRadioGroup bottomHeader,
      @NonNull FrameLayout bottomViewContainer, @NonNull NonSwipeableViewPager bottomViewPager,
      @NonNull TypefacedTextView cancel, @NonNull TypefacedEditText cityEdit,
      @NonNull TypefacedEditText countryEdit, @NonNull ImageView deletePhotoBtn,
      @NonNull TypefacedTextView edit, @NonNull ImageView editPhotoBtn,
      @NonNull LinearLayout editView, @NonNull TypefacedEditText emailEdit,
      @NonNull TypefacedEditText firstNameEdit, @NonNull TypefacedTextView friendAboutMeHeader,
      @NonNull LinearLayout friendDetail, @NonNull ResourceImageView friendImage,
      @NonNull TypefacedTextView friendLogin, @NonNull TypefacedTextView friendName,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutFirstName,
      @NonNull TextInputLayout inputLayoutLastName, @NonNull TextInputLayout inputLayoutState,
      @NonNull TypefacedEditText lastNameEdit, @NonNull LinearLayout locationBtn,
      @NonNull LinearLayout mainView, @NonNull TBMapView map,
      @NonNull AppCompatRadioButton myAccountSocialFriendButton, @NonNull LinearLayout pageOne,
      @NonNull LinearLayout pageTwo, @NonNull LinearLayout previewView,
      @NonNull PagerProgressDots progressDots, @NonNull TypefacedTextView save,
      @NonNull LinearLayout search, @NonNull TypefacedEditText stateEdit,
      @NonNull TypefacedEditText streetEdit, @NonNull LinearLayout topContent,
      @NonNull ViewPager userEdit, @NonNull ResourceImageView userImage,
      @NonNull TypefacedTextView userLogin, @NonNull TypefacedTextView userName,
      @NonNull TypefacedEditText zipcodeEdit) {
    // Plain reference assignments with no checks, since bind has already checked every argument.
    this.rootView = rootView;
    this.aboutFriend = aboutFriend;
    this.aboutMe = aboutMe;
    this.aboutmeEdit = aboutmeEdit;
    this.activityContent = activityContent;
    this.birthdayEdit = birthdayEdit;
    this.bottomHeader = bottomHeader;
    this.bottomViewContainer = bottomViewContainer;
    this.bottomViewPager = bottomViewPager;
    this.cancel = cancel;
    this.cityEdit = cityEdit;
    this.countryEdit = countryEdit;
    this.deletePhotoBtn = deletePhotoBtn;
    this.edit = edit;
    this.editPhotoBtn = editPhotoBtn;
    this.editView = editView;
    this.emailEdit = emailEdit;
    this.firstNameEdit = firstNameEdit;
    this.friendAboutMeHeader = friendAboutMeHeader;
    this.friendDetail = friendDetail;
    this.friendImage = friendImage;
    this.friendLogin = friendLogin;
    this.friendName = friendName;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutState = inputLayoutState;
    this.lastNameEdit = lastNameEdit;
    this.locationBtn = locationBtn;
    this.mainView = mainView;
    this.map = map;
    this.myAccountSocialFriendButton = myAccountSocialFriendButton;
    this.pageOne = pageOne;
    this.pageTwo = pageTwo;
    this.previewView = previewView;
    this.progressDots = progressDots;
    this.save = save;
    this.search = search;
    this.stateEdit = stateEdit;
    this.streetEdit = streetEdit;
    this.topContent = topContent;
    this.userEdit = userEdit;
    this.userImage = userImage;
    this.userLogin = userLogin;
    this.userName = userName;
    this.zipcodeEdit = zipcodeEdit;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    // Returns the same object bind received, so placing it in a container shows the whole
    // my_account tree that the fields point into.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached for the caller to place.
   */
  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and null, parent.addView
   * throws a NullPointerException before bind runs.
   */
  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params matching the
    // parent's type, while still returning the layout's own root rather than parent, which is the
    // view bind must search and cast.
    View root = inflater.inflate(R.layout.my_account, parent, false);
    if (attachToParent) {
      // Added only after inflation, carrying the params computed from parent above.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, not only by inflate. The lookups search the children
   * of rootView, so rootView's own id is never matched. rootView itself must be a
   * CustomFrameLayout for the cast at the end.
   */
  @NonNull
  public static MyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name below.
    int id;
    // The labeled block gives all failed lookups one exit: a break skips the constructor call and
    // falls to the error path below. A full success returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.about_friend;
      // The lookup's result type comes from the declared type of the local, so a view with this id
      // but another class fails here with a ClassCastException, not a null.
      TypefacedTextView aboutFriend = ViewBindings.findChildViewById(rootView, id);
      if (aboutFriend == null) {
        // Stops at the first gap: lookups run in a fixed order, so if both about_friend and
        // zipcode_edit are absent, only about_friend is reported.
        break missingId;
      }

      id = R.id.about_me;
      TypefacedTextView aboutMe = ViewBindings.findChildViewById(rootView, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.aboutme_edit;
      TypefacedEditText aboutmeEdit = ViewBindings.findChildViewById(rootView, id);
      if (aboutmeEdit == null) {
        break missingId;
      }

      id = R.id.activity_content;
      FrameLayout activityContent = ViewBindings.findChildViewById(rootView, id);
      if (activityContent == null) {
        break missingId;
      }

      id = R.id.birthday_edit;
      TypefacedTextView birthdayEdit = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEdit == null) {
        break missingId;
      }

      id = R.id.bottom_header;
      // Must be a MyAccountRadioGroup, not just any view under bottom_header, or the assignment
      // throws before the null check.
      MyAccountRadioGroup bottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeader == null) {
        break missingId;
      }

      id = R.id.bottom_view_container;
      FrameLayout bottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewContainer == null) {
        break missingId;
      }

      id = R.id.bottom_view_pager;
      NonSwipeableViewPager bottomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewPager == null) {
        break missingId;
      }

      id = R.id.cancel;
      TypefacedTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.city_edit;
      TypefacedEditText cityEdit = ViewBindings.findChildViewById(rootView, id);
      if (cityEdit == null) {
        break missingId;
      }

      id = R.id.country_edit;
      TypefacedEditText countryEdit = ViewBindings.findChildViewById(rootView, id);
      if (countryEdit == null) {
        break missingId;
      }

      id = R.id.delete_photo_btn;
      ImageView deletePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoBtn == null) {
        break missingId;
      }

      id = R.id.edit;
      TypefacedTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_photo_btn;
      ImageView editPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoBtn == null) {
        break missingId;
      }

      id = R.id.edit_view;
      LinearLayout editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.email_edit;
      TypefacedEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      TypefacedEditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.friend_about_me_header;
      TypefacedTextView friendAboutMeHeader = ViewBindings.findChildViewById(rootView, id);
      if (friendAboutMeHeader == null) {
        break missingId;
      }

      id = R.id.friend_detail;
      LinearLayout friendDetail = ViewBindings.findChildViewById(rootView, id);
      if (friendDetail == null) {
        break missingId;
      }

      id = R.id.friend_image;
      ResourceImageView friendImage = ViewBindings.findChildViewById(rootView, id);
      if (friendImage == null) {
        break missingId;
      }

      id = R.id.friend_login;
      TypefacedTextView friendLogin = ViewBindings.findChildViewById(rootView, id);
      if (friendLogin == null) {
        break missingId;
      }

      id = R.id.friend_name;
      TypefacedTextView friendName = ViewBindings.findChildViewById(rootView, id);
      if (friendName == null) {
        break missingId;
      }

      // The wrapper is required on its own; a layout holding email_edit without input_layout_email
      // still fails here.
      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_first_name;
      TextInputLayout inputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.input_layout_last_name;
      TextInputLayout inputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.input_layout_state;
      TextInputLayout inputLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutState == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      TypefacedEditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.location_btn;
      LinearLayout locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.map;
      // Bound as TBMapView, so whatever view carries R.id.map must be that class or a subclass.
      TBMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.my_account_social_friend_button;
      AppCompatRadioButton myAccountSocialFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountSocialFriendButton == null) {
        break missingId;
      }

      id = R.id.page_one;
      LinearLayout pageOne = ViewBindings.findChildViewById(rootView, id);
      if (pageOne == null) {
        break missingId;
      }

      id = R.id.page_two;
      LinearLayout pageTwo = ViewBindings.findChildViewById(rootView, id);
      if (pageTwo == null) {
        break missingId;
      }

      id = R.id.preview_view;
      LinearLayout previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progressDots;
      PagerProgressDots progressDots = ViewBindings.findChildViewById(rootView, id);
      if (progressDots == null) {
        break missingId;
      }

      id = R.id.save;
      TypefacedTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.state_edit;
      TypefacedEditText stateEdit = ViewBindings.findChildViewById(rootView, id);
      if (stateEdit == null) {
        break missingId;
      }

      id = R.id.street_edit;
      TypefacedEditText streetEdit = ViewBindings.findChildViewById(rootView, id);
      if (streetEdit == null) {
        break missingId;
      }

      id = R.id.top_content;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.user_edit;
      // Declared as ViewPager, so a NonSwipeableViewPager or any other ViewPager subclass under
      // user_edit also passes this lookup.
      ViewPager userEdit = ViewBindings.findChildViewById(rootView, id);
      if (userEdit == null) {
        break missingId;
      }

      id = R.id.user_image;
      ResourceImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_login;
      TypefacedTextView userLogin = ViewBindings.findChildViewById(rootView, id);
      if (userLogin == null) {
        break missingId;
      }

      id = R.id.user_name;
      TypefacedTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.zipcode_edit;
      TypefacedEditText zipcodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeEdit == null) {
        // Passing this last check means all 45 lookups found a view.
        break missingId;
      }

      // The cast runs only after every child lookup succeeded. A root of the wrong class therefore
      // surfaces as a ClassCastException only when no id is missing; otherwise the missing-id
      // error comes first.
      return new MyAccountBinding((CustomFrameLayout) rootView, aboutFriend, aboutMe, aboutmeEdit,
          activityContent, birthdayEdit, bottomHeader, bottomViewContainer, bottomViewPager,
          cancel, cityEdit, countryEdit, deletePhotoBtn, edit, editPhotoBtn, editView, emailEdit,
          firstNameEdit, friendAboutMeHeader, friendDetail, friendImage, friendLogin, friendName,
          inputLayoutEmail, inputLayoutFirstName, inputLayoutLastName, inputLayoutState,
          lastNameEdit, locationBtn, mainView, map, myAccountSocialFriendButton, pageOne, pageTwo,
          previewView, progressDots, save, search, stateEdit, streetEdit, topContent, userEdit,
          userImage, userLogin, userName, zipcodeEdit);
    }
    // id still holds the failed lookup's value, because each assignment comes before its check.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no try block; the message names one id even
    // when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
