/*
 * Binds the base_fragment layout: a FrameLayout root with containers for content, a floating
 * button and a tip, hint texts, a navbar and an included heat-warning layout. Either inflate
 * overload passes the new tree to bind, which resolves nine children by id in field order. The
 * included layout is then wrapped in its own HeatWarningBinding, so its children are reached
 * through weatherInclude rather than directly. A missing child stops the lookups and throws a
 * NullPointerException naming its id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.component.navbar.NavbarView;
import com.melrorel.nationalparks.R;

public final class BaseFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout floatingButtonContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View floatingButtonContainerbg;

  @NonNull
  public final FrameLayout fragmentViewContainer;

  @NonNull
  public final AppCompatTextView hintButton;

  @NonNull
  public final TypefacedTextView hintTextDesc;

  @NonNull
  public final TypefacedTextView hintTextHeader;

  @NonNull
  public final NavbarView navbar;

  @NonNull
  public final FrameLayout switchAppTipView;

  /**
   * A nested binding for the included layout, not a view; its root and children come from
   * HeatWarningBinding.
   */
  @NonNull
  public final HeatWarningBinding weatherInclude;

  /**
   * Takes the nested HeatWarningBinding rather than the raw included view, so callers never need
   * to bind the include themselves.
   */
  private BaseFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout floatingButtonContainer, @NonNull View floatingButtonContainerbg,
      @NonNull FrameLayout fragmentViewContainer, @NonNull AppCompatTextView hintButton,
      @NonNull TypefacedTextView hintTextDesc, @NonNull TypefacedTextView hintTextHeader,
      @NonNull NavbarView navbar, @NonNull FrameLayout switchAppTipView,
      @NonNull HeatWarningBinding weatherInclude) {
    this.rootView = rootView;
    this.floatingButtonContainer = floatingButtonContainer;
    this.floatingButtonContainerbg = floatingButtonContainerbg;
    this.fragmentViewContainer = fragmentViewContainer;
    this.hintButton = hintButton;
    this.hintTextDesc = hintTextDesc;
    this.hintTextHeader = hintTextHeader;
    this.navbar = navbar;
    this.switchAppTipView = switchAppTipView;
    this.weatherInclude = weatherInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only layout params; attaching is done separately so that bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.base_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow field order, so the reported id is always the first missing one in that
      // order.
      id = R.id.floating_button_container;
      FrameLayout floatingButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonContainer == null) {
        break missingId;
      }

      id = R.id.floating_button_containerbg;
      View floatingButtonContainerbg = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonContainerbg == null) {
        break missingId;
      }

      id = R.id.fragment_view_container;
      FrameLayout fragmentViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewContainer == null) {
        break missingId;
      }

      id = R.id.hint_button;
      AppCompatTextView hintButton = ViewBindings.findChildViewById(rootView, id);
      if (hintButton == null) {
        break missingId;
      }

      id = R.id.hint_text_desc;
      TypefacedTextView hintTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (hintTextDesc == null) {
        break missingId;
      }

      id = R.id.hint_text_header;
      TypefacedTextView hintTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (hintTextHeader == null) {
        break missingId;
      }

      id = R.id.navbar;
      // NavbarView and TypefacedTextView are project view classes; the lookup only needs their
      // ids, and the assignment fixes the type.
      NavbarView navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.switch_app_tip_view;
      FrameLayout switchAppTipView = ViewBindings.findChildViewById(rootView, id);
      if (switchAppTipView == null) {
        break missingId;
      }

      id = R.id.weather_include;
      // The include is looked up as a plain View by the id given to the include, then passed on
      // for binding.
      View weatherInclude = ViewBindings.findChildViewById(rootView, id);
      if (weatherInclude == null) {
        break missingId;
      }
      // Runs only after every other view has been found, so the included layout is bound last.
      HeatWarningBinding binding_weatherInclude = HeatWarningBinding.bind(weatherInclude);

      // The root must be a FrameLayout, or this cast throws.
      return new BaseFragmentBinding((FrameLayout) rootView, floatingButtonContainer,
          floatingButtonContainerbg, fragmentViewContainer, hintButton, hintTextDesc, hintTextHeader,
          navbar, switchAppTipView, binding_weatherInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
