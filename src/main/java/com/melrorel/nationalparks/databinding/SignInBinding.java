/*
 * Binds the sign_in layout: a LinearLayout root with two LinearLayout containers and two text
 * buttons. It also holds a ViewPager with PagerProgressDots, and three text inputs, each exposed
 * both as its EmptyStateTextInputLayout and as its TypefacedEditText. inflate builds the tree, and
 * bind looks up all twelve children in a fixed order. bind throws NullPointerException naming the
 * first absent id, so every field of a built instance is set.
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
import androidx.viewpager.widget.ViewPager;

import com.melrorel.component.EmptyStateTextInputLayout;
import com.melrorel.component.PagerProgressDots;
import com.melrorel.component.TypefacedEditText;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class SignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutEmail;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutName;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutSearch;

  @NonNull
  public final LinearLayout inviteContainer;

  @NonNull
  public final PagerProgressDots progressDotsFriends;

  /**
   * The binding does not connect this pager to progressDotsFriends; any linking happens in code
   * that uses the binding.
   */
  @NonNull
  public final ViewPager resultContainer;

  @NonNull
  public final LinearLayout searchFriendsContainer;

  @NonNull
  public final TypefacedEditText searchFriendsEmail;

  @NonNull
  public final TypefacedEditText searchFriendsName;

  @NonNull
  public final TypefacedEditText searchFriendsSearch;

  @NonNull
  public final TypefacedTextView searchFriendsSearchButton;

  @NonNull
  public final TypefacedTextView searchFriendsSendButton;

  private SignInBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyStateTextInputLayout inputLayoutEmail,
      @NonNull EmptyStateTextInputLayout inputLayoutName,
      @NonNull EmptyStateTextInputLayout inputLayoutSearch, @NonNull LinearLayout inviteContainer,
      @NonNull PagerProgressDots progressDotsFriends, @NonNull ViewPager resultContainer,
      @NonNull LinearLayout searchFriendsContainer, @NonNull TypefacedEditText searchFriendsEmail,
      @NonNull TypefacedEditText searchFriendsName, @NonNull TypefacedEditText searchFriendsSearch,
      @NonNull TypefacedTextView searchFriendsSearchButton,
      @NonNull TypefacedTextView searchFriendsSendButton) {
    // The constructor is private, so instances come only from bind, which has already checked that
    // every view is present.
    this.rootView = rootView;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutSearch = inputLayoutSearch;
    this.inviteContainer = inviteContainer;
    this.progressDotsFriends = progressDotsFriends;
    this.resultContainer = resultContainer;
    this.searchFriendsContainer = searchFriendsContainer;
    this.searchFriendsEmail = searchFriendsEmail;
    this.searchFriendsName = searchFriendsName;
    this.searchFriendsSearch = searchFriendsSearch;
    this.searchFriendsSearchButton = searchFriendsSearchButton;
    this.searchFriendsSendButton = searchFriendsSendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is built without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false, so the LinearLayout root comes back; whether it is attached is
    // decided by attachToParent.
    View root = inflater.inflate(R.layout.sign_in, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view surfaces only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in field order, and each sets id first. A layout missing both
    // progressDotsFriends and result_container therefore reports progressDotsFriends.
    missingId: {
      id = R.id.input_layout_email;
      EmptyStateTextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      EmptyStateTextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_layout_search;
      EmptyStateTextInputLayout inputLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSearch == null) {
        break missingId;
      }

      id = R.id.invite_container;
      // If the layout declares a different view class under this id, the assignment throws
      // ClassCastException instead of breaking to the error path.
      LinearLayout inviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteContainer == null) {
        break missingId;
      }

      id = R.id.progressDotsFriends;
      PagerProgressDots progressDotsFriends = ViewBindings.findChildViewById(rootView, id);
      if (progressDotsFriends == null) {
        break missingId;
      }

      id = R.id.result_container;
      ViewPager resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.search_friends_container;
      LinearLayout searchFriendsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendsContainer == null) {
        break missingId;
      }

      id = R.id.search_friends_email;
      TypefacedEditText searchFriendsEmail = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendsEmail == null) {
        break missingId;
      }

      id = R.id.search_friends_name;
      TypefacedEditText searchFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendsName == null) {
        break missingId;
      }

      id = R.id.search_friends_search;
      TypefacedEditText searchFriendsSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendsSearch == null) {
        break missingId;
      }

      id = R.id.search_friends_search_button;
      TypefacedTextView searchFriendsSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendsSearchButton == null) {
        break missingId;
      }

      id = R.id.search_friends_send_button;
      TypefacedTextView searchFriendsSendButton = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendsSendButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all the lookups have passed.
      return new SignInBinding((LinearLayout) rootView, inputLayoutEmail, inputLayoutName,
          inputLayoutSearch, inviteContainer, progressDotsFriends, resultContainer,
          searchFriendsContainer, searchFriendsEmail, searchFriendsName, searchFriendsSearch,
          searchFriendsSearchButton, searchFriendsSendButton);
    }
    // Resolves the failing id to its package-qualified resource name. For example, it ends in
    // id/search_friends_send_button when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
