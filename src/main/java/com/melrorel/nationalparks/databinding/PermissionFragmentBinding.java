/*
 * Gives typed access to the permission_fragment layout: a LinearLayout root, a logo, a skip text
 * view, and three matching groups for bluetooth, location and notification, each made of a header
 * text view, a ConstraintLayout and a SwitchButton. inflate builds the tree and passes it to bind;
 * bind looks up all eleven children in a fixed order and only then calls the private constructor,
 * so any binding holds eleven non-null views. The binding reads and writes no switch state itself.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.component.switchbutton.SwitchButton;
import com.melrorel.nationalparks.R;

public final class PermissionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bluetoothHeader;

  @NonNull
  public final ConstraintLayout bluetoothInfo;

  /**
   * Holds the view only; whether the switch is on is neither read nor set by this class.
   */
  @NonNull
  public final SwitchButton bluetoothState;

  @NonNull
  public final AppCompatTextView locationHeader;

  @NonNull
  public final ConstraintLayout locationInfo;

  @NonNull
  public final SwitchButton locationState;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView notificationHeader;

  @NonNull
  public final ConstraintLayout notificationInfo;

  @NonNull
  public final SwitchButton notificationState;

  @NonNull
  public final TypefacedTextView permissionSkipBtn;

  /**
   * Private; only bind calls it, with views it has already checked for null.
   */
  private PermissionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bluetoothHeader, @NonNull ConstraintLayout bluetoothInfo,
      @NonNull SwitchButton bluetoothState, @NonNull AppCompatTextView locationHeader,
      @NonNull ConstraintLayout locationInfo, @NonNull SwitchButton locationState,
      @NonNull AppCompatImageView logo, @NonNull AppCompatTextView notificationHeader,
      @NonNull ConstraintLayout notificationInfo, @NonNull SwitchButton notificationState,
      @NonNull TypefacedTextView permissionSkipBtn) {
    this.rootView = rootView;
    this.bluetoothHeader = bluetoothHeader;
    this.bluetoothInfo = bluetoothInfo;
    this.bluetoothState = bluetoothState;
    this.locationHeader = locationHeader;
    this.locationInfo = locationInfo;
    this.locationState = locationState;
    this.logo = logo;
    this.notificationHeader = notificationHeader;
    this.notificationInfo = notificationInfo;
    this.notificationState = notificationState;
    this.permissionSkipBtn = permissionSkipBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, without parent layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because true would make inflate return parent, not the new root that bind
    // must receive; attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each child is searched for inside rootView's children, in the order the fields are
      // declared, and the first miss stores its id and breaks to the throw. With location_state
      // and logo both missing, the sixth lookup fails, id is R.id.location_state, and logo is
      // never checked.
      AppCompatTextView bluetoothHeader = ViewBindings.findChildViewById(rootView, R.id.bluetooth_header);
      if (bluetoothHeader == null) {
        id = R.id.bluetooth_header;
        break missingId;
      }
      ConstraintLayout bluetoothInfo = ViewBindings.findChildViewById(rootView, R.id.bluetooth_info);
      if (bluetoothInfo == null) {
        id = R.id.bluetooth_info;
        break missingId;
      }
      SwitchButton bluetoothState = ViewBindings.findChildViewById(rootView, R.id.bluetooth_state);
      if (bluetoothState == null) {
        id = R.id.bluetooth_state;
        break missingId;
      }
      AppCompatTextView locationHeader = ViewBindings.findChildViewById(rootView, R.id.location_header);
      if (locationHeader == null) {
        id = R.id.location_header;
        break missingId;
      }
      ConstraintLayout locationInfo = ViewBindings.findChildViewById(rootView, R.id.location_info);
      if (locationInfo == null) {
        id = R.id.location_info;
        break missingId;
      }
      SwitchButton locationState = ViewBindings.findChildViewById(rootView, R.id.location_state);
      if (locationState == null) {
        id = R.id.location_state;
        break missingId;
      }
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }
      AppCompatTextView notificationHeader = ViewBindings.findChildViewById(rootView, R.id.notification_header);
      if (notificationHeader == null) {
        id = R.id.notification_header;
        break missingId;
      }
      ConstraintLayout notificationInfo = ViewBindings.findChildViewById(rootView, R.id.notification_info);
      if (notificationInfo == null) {
        id = R.id.notification_info;
        break missingId;
      }
      SwitchButton notificationState = ViewBindings.findChildViewById(rootView, R.id.notification_state);
      if (notificationState == null) {
        id = R.id.notification_state;
        break missingId;
      }
      TypefacedTextView permissionSkipBtn = ViewBindings.findChildViewById(rootView, R.id.permission_skip_btn);
      if (permissionSkipBtn == null) {
        id = R.id.permission_skip_btn;
        break missingId;
      }
      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PermissionFragmentBinding((LinearLayout) rootView, bluetoothHeader, bluetoothInfo,
          bluetoothState, locationHeader, locationInfo, locationState, logo, notificationHeader,
          notificationInfo, notificationState, permissionSkipBtn);
    }
    // Turns the stored id into its resource name so the message names the view; an id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and that name, ending in id/permission_skip_btn when the
    // last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
