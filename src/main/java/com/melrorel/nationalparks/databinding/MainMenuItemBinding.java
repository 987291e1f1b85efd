/*
 * Binds one main menu item layout, a LinearLayout holding a tintable icon and a name text view.
 * inflate builds the view tree from the layout resource and passes it to bind. bind finds both
 * children by ID and constructs the binding, throwing with the missing view's name if either child
 * is absent.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TintableImageView;
import com.melrorel.nationalparks.R;

public final class MainMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintableImageView icon;

  @NonNull
  public final AppCompatTextView name;

  private MainMenuItemBinding(@NonNull LinearLayout rootView, @NonNull TintableImageView icon,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params. Attachment is done separately, and only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuItemBinding bind(@NonNull View rootView) {
    // icon is searched before name, so a layout missing both reports icon. name is reached only
    // after icon is found.
    int id;
    missingId: {
      id = R.id.icon;
      TintableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException here.
      return new MainMenuItemBinding((LinearLayout) rootView, icon, name);
    }
    // getResourceName converts the ID left in id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
