/*
 * Binds the home screen layout, whose root is a CustomConstraintLayout. It exposes 15 views: the
 * root a second time as homeBg, plus 14 children found by id, including two ConstraintLayout
 * Groups, a SwipeRefreshLayout, a NestedScrollView, a HomeViewPager and a RecyclerView. inflate
 * builds the layout and calls bind. bind checks the children in a fixed order, takes homeBg
 * straight from the root without any lookup, and then either constructs the binding or throws with
 * the first missing id. Because homeBg and getRoot() return the same object, changes made through
 * either are seen through both.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CompanionSwitchView;
import com.melrorel.component.CustomConstraintLayout;
import com.melrorel.component.CustomListView;
import com.melrorel.component.HomeViewPager;
import com.melrorel.component.PagerProgressDots;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class HomeScreenConstraintBinding implements ViewBinding {
  /**
   * The same object that homeBg refers to.
   */
  @NonNull
  private final CustomConstraintLayout rootView;

  @NonNull
  public final CompanionSwitchView CompanionSwitchView;

  @NonNull
  public final ResourceImageView appLogo;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final TypefacedTextView buttonForApp;

  @NonNull
  public final TypefacedTextView firstLineDesc;

  /**
   * Group and groupThirdApp are ConstraintLayout helpers; they hold no content themselves and
   * apply visibility and elevation to the views they reference.
   */
  @NonNull
  public final Group groupNormalView;

  @NonNull
  public final Group groupThirdApp;

  /**
   * Not a child: bind assigns the root here, so this and getRoot() return the same view.
   */
  @NonNull
  public final CustomConstraintLayout homeBg;

  @NonNull
  public final RecyclerView homeGrid;

  @NonNull
  public final HomeViewPager homeTopItems;

  @NonNull
  public final CustomListView list;

  @NonNull
  public final PagerProgressDots progressDotsFriends;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TypefacedTextView secondLineDesc;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Private; bind passes rootView twice, once as the root and once as homeBg.
   */
  private HomeScreenConstraintBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull CompanionSwitchView CompanionSwitchView, @NonNull ResourceImageView appLogo,
      @NonNull LinearLayout bottomMenu, @NonNull TypefacedTextView buttonForApp,
      @NonNull TypefacedTextView firstLineDesc, @NonNull Group groupNormalView,
      @NonNull Group groupThirdApp, @NonNull CustomConstraintLayout homeBg,
      @NonNull RecyclerView homeGrid, @NonNull HomeViewPager homeTopItems,
      @NonNull CustomListView list, @NonNull PagerProgressDots progressDotsFriends,
      @NonNull NestedScrollView scroll, @NonNull TypefacedTextView secondLineDesc,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.CompanionSwitchView = CompanionSwitchView;
    this.appLogo = appLogo;
    this.bottomMenu = bottomMenu;
    this.buttonForApp = buttonForApp;
    this.firstLineDesc = firstLineDesc;
    this.groupNormalView = groupNormalView;
    this.groupThirdApp = groupThirdApp;
    this.homeBg = homeBg;
    this.homeGrid = homeGrid;
    this.homeTopItems = homeTopItems;
    this.list = list;
    this.progressDotsFriends = progressDotsFriends;
    this.scroll = scroll;
    this.secondLineDesc = secondLineDesc;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout_ attributes go unused and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching happens below so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.home_screen_constraint, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order and stops at the first null. homeBg is the one view that
   * cannot be missing, since it is the root itself.
   */
  @NonNull
  public static HomeScreenConstraintBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // id is updated before every lookup so the error path reports the child that failed. For
      // example, if group_third_app is absent, id holds R.id.group_third_app when the block is
      // left.
      id = R.id.CompanionSwitchView;
      // findChildViewById looks only below the root, which is why the root is not searched for
      // here and homeBg is taken by a direct cast instead.
      CompanionSwitchView CompanionSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (CompanionSwitchView == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ResourceImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.button_for_app;
      TypefacedTextView buttonForApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonForApp == null) {
        break missingId;
      }

      id = R.id.first_line_desc;
      TypefacedTextView firstLineDesc = ViewBindings.findChildViewById(rootView, id);
      if (firstLineDesc == null) {
        break missingId;
      }

      id = R.id.group_normal_view;
      Group groupNormalView = ViewBindings.findChildViewById(rootView, id);
      if (groupNormalView == null) {
        break missingId;
      }

      id = R.id.group_third_app;
      Group groupThirdApp = ViewBindings.findChildViewById(rootView, id);
      if (groupThirdApp == null) {
        break missingId;
      }

      // A direct cast with no id lookup or null check. If the root is not a
      // CustomConstraintLayout, this throws ClassCastException before any later child is checked.
      CustomConstraintLayout homeBg = (CustomConstraintLayout) rootView;

      id = R.id.home_grid;
      // The generic lookup result is cast on assignment, so a view with this id but another class
      // fails with ClassCastException rather than as missing.
      RecyclerView homeGrid = ViewBindings.findChildViewById(rootView, id);
      if (homeGrid == null) {
        break missingId;
      }

      id = R.id.home_top_items;
      HomeViewPager homeTopItems = ViewBindings.findChildViewById(rootView, id);
      if (homeTopItems == null) {
        break missingId;
      }

      id = R.id.list;
      CustomListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressDotsFriends;
      PagerProgressDots progressDotsFriends = ViewBindings.findChildViewById(rootView, id);
      if (progressDotsFriends == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.second_line_desc;
      TypefacedTextView secondLineDesc = ViewBindings.findChildViewById(rootView, id);
      if (secondLineDesc == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Reached only after all 14 child lookups succeed. The casts on rootView and homeBg both
      // target the same object, and the argument order must match the constructor.
      return new HomeScreenConstraintBinding((CustomConstraintLayout) rootView,
          CompanionSwitchView, appLogo, bottomMenu, buttonForApp, firstLineDesc, groupNormalView,
          groupThirdApp, homeBg, homeGrid, homeTopItems, list, progressDotsFriends, scroll,
          secondLineDesc, swipe);
    }
    // getResourceName turns the id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carries the message, so an out-of-date layout fails at the
    // first bind instead of later, at the first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
