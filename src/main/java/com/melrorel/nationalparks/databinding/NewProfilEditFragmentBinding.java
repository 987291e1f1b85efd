/*
 * Binds the new_profil_edit_fragment layout, a ConstraintLayout root with seventeen required
 * views: four edit fields, four EmptyStateTextInputLayouts, three SwitchButton toggles, three
 * images and three TypefacedTextViews. Either inflate overload builds the root from the layout
 * resource and ends in bind, which resolves all seventeen ids one after another and only then
 * calls the private constructor. The fields are final and public, so code holding a binding reads
 * the views directly, and every field refers to a view inside the tree that getRoot returns.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.EmptyStateTextInputLayout;
import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.component.TypefacedEditText;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.component.switchbutton.SwitchButton;
import com.melrorel.nationalparks.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A successfully returned instance has no null field, because bind throws before construction if
 * any lookup fails.
 */
public final class NewProfilEditFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedEditText aboutmeEdit;

  @NonNull
  public final TypefacedTextView changeBgPhoto;

  @NonNull
  public final AppCompatImageView changePhoto;

  @NonNull
  public final TypefacedTextView deleteAccountBtn;

  @NonNull
  public final SwitchButton displayMyProfile;

  @NonNull
  public final TypefacedEditText emailEdit;

  /**
   * Declared as AppCompatEditText while the other three edit fields use TypefacedEditText, so only
   * AppCompatEditText members are reachable through this field without a cast.
   */
  @NonNull
  public final AppCompatEditText firstNameEdit;

  @NonNull
  public final SwitchButton hideVisitedPlaces;

  @NonNull
  public final SquareAppCompatImageView imageBg;

  /**
   * The four input layouts and the four edit fields are looked up separately by their own ids, so
   * each of the eight must exist in the layout for bind to succeed.
   */
  @NonNull
  public final EmptyStateTextInputLayout inputLayoutAboutMe;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutEmail;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutFirstName;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutLastName;

  @NonNull
  public final TypefacedEditText lastNameEdit;

  @NonNull
  public final TypefacedTextView privacySettingsHeader;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final SwitchButton showMyEmail;

  /**
   * Receives the views in the same alphabetical order bind resolves them; only bind calls it,
   * after every lookup returned non-null.
   */
  private NewProfilEditFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedEditText aboutmeEdit, @NonNull TypefacedTextView changeBgPhoto,
      @NonNull AppCompatImageView changePhoto, @NonNull TypefacedTextView deleteAccountBtn,
      @NonNull SwitchButton displayMyProfile, @NonNull TypefacedEditText emailEdit,
      @NonNull AppCompatEditText firstNameEdit, @NonNull SwitchButton hideVisitedPlaces,
      @NonNull SquareAppCompatImageView imageBg,
      @NonNull EmptyStateTextInputLayout inputLayoutAboutMe,
      @NonNull EmptyStateTextInputLayout inputLayoutEmail,
      @NonNull EmptyStateTextInputLayout inputLayoutFirstName,
      @NonNull EmptyStateTextInputLayout inputLayoutLastName,
      @NonNull TypefacedEditText lastNameEdit, @NonNull TypefacedTextView privacySettingsHeader,
      @NonNull CircleImageView profileImage, @NonNull SwitchButton showMyEmail) {
    this.rootView = rootView;
    this.aboutmeEdit = aboutmeEdit;
    this.changeBgPhoto = changeBgPhoto;
    this.changePhoto = changePhoto;
    this.deleteAccountBtn = deleteAccountBtn;
    this.displayMyProfile = displayMyProfile;
    this.emailEdit = emailEdit;
    this.firstNameEdit = firstNameEdit;
    this.hideVisitedPlaces = hideVisitedPlaces;
    this.imageBg = imageBg;
    this.inputLayoutAboutMe = inputLayoutAboutMe;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.lastNameEdit = lastNameEdit;
    this.privacySettingsHeader = privacySettingsHeader;
    this.profileImage = profileImage;
    this.showMyEmail = showMyEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, so getRoot on one instance always yields one
    // view.
    return rootView;
  }

  @NonNull
  public static NewProfilEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not built from the layout file, so
    // they must come from whoever adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProfilEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false keeps the parent's layout params on the root while still
    // returning the root itself, not the parent.
    View root = inflater.inflate(R.layout.new_profil_edit_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProfilEditFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The seventeen lookups follow alphabetical order of id name and the first null wins. If
      // both email_edit and show_my_email are missing, the break happens with id at
      // R.id.email_edit, so only that one is reported.
      id = R.id.aboutme_edit;
      TypefacedEditText aboutmeEdit = ViewBindings.findChildViewById(rootView, id);
      if (aboutmeEdit == null) {
        break missingId;
      }

      id = R.id.change_bg_photo;
      TypefacedTextView changeBgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (changeBgPhoto == null) {
        break missingId;
      }

      id = R.id.change_photo;
      AppCompatImageView changePhoto = ViewBindings.findChildViewById(rootView, id);
      if (changePhoto == null) {
        break missingId;
      }

      id = R.id.delete_account_btn;
      TypefacedTextView deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBtn == null) {
        break missingId;
      }

      id = R.id.display_my_profile;
      // The three SwitchButton lookups use distinct ids, so each toggle field refers to its own
      // view.
      SwitchButton displayMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (displayMyProfile == null) {
        break missingId;
      }

      id = R.id.email_edit;
      TypefacedEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      AppCompatEditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.hide_visited_places;
      SwitchButton hideVisitedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (hideVisitedPlaces == null) {
        break missingId;
      }

      id = R.id.image_bg;
      SquareAppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.input_layout_about_me;
      EmptyStateTextInputLayout inputLayoutAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAboutMe == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      EmptyStateTextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_first_name;
      EmptyStateTextInputLayout inputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.input_layout_last_name;
      EmptyStateTextInputLayout inputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      TypefacedEditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.privacy_settings_header;
      TypefacedTextView privacySettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsHeader == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.show_my_email;
      SwitchButton showMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (showMyEmail == null) {
        break missingId;
      }

      // All lookups passed; the root is cast to ConstraintLayout, which throws ClassCastException
      // for a root of any other type.
      return new NewProfilEditFragmentBinding((ConstraintLayout) rootView, aboutmeEdit,
          changeBgPhoto, changePhoto, deleteAccountBtn, displayMyProfile, emailEdit, firstNameEdit,
          hideVisitedPlaces, imageBg, inputLayoutAboutMe, inputLayoutEmail, inputLayoutFirstName,
          inputLayoutLastName, lastNameEdit, privacySettingsHeader, profileImage, showMyEmail);
    }
    // getResourceName yields the package:type/entry form, so a missing email_edit view is reported
    // with a name ending in id/email_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than a null result guarantees inflate never returns a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
