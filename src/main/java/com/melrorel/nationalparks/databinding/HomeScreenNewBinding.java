/*
 * Ties the home_screen_new layout to typed references for sixteen of its child views. inflate
 * builds the view tree and passes its root to bind. bind looks the sixteen ids up in a fixed order
 * and hands every result, plus the root cast to FrameLayout, to the private constructor, so each
 * public field of a returned instance is non-null. A missing id aborts bind with a
 * NullPointerException naming that resource, and a root that is not a FrameLayout fails at the
 * cast with ClassCastException. The object holds nothing beyond these final references.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CompanionSwitchView;
import com.melrorel.component.CustomFrameLayout;
import com.melrorel.component.CustomListView;
import com.melrorel.component.HomeViewPager;
import com.melrorel.component.PagerProgressDots;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class HomeScreenNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot; its FrameLayout
   * type comes from the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field is named exactly like its type. In expressions the name means this field, or the
   * same-named local or parameter, while in type positions it means the class.
   */
  @NonNull
  public final CompanionSwitchView CompanionSwitchView;

  @NonNull
  public final ResourceImageView appLogo;

  @NonNull
  public final FrameLayout backgroundLogo;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final TypefacedTextView buttonForApp;

  @NonNull
  public final TypefacedTextView firstLineDesc;

  @NonNull
  public final CustomFrameLayout homeBg;

  @NonNull
  public final RecyclerView homeGrid;

  @NonNull
  public final HomeViewPager homeTopItems;

  @NonNull
  public final CustomListView list;

  @NonNull
  public final LinearLayout normalAppContent;

  @NonNull
  public final PagerProgressDots progressDotsFriends;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TypefacedTextView secondLineDesc;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final LinearLayout thirdapp;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument; it only stores references.
   */
  private HomeScreenNewBinding(@NonNull FrameLayout rootView,
      @NonNull CompanionSwitchView CompanionSwitchView, @NonNull ResourceImageView appLogo,
      @NonNull FrameLayout backgroundLogo, @NonNull LinearLayout bottomMenu,
      @NonNull TypefacedTextView buttonForApp, @NonNull TypefacedTextView firstLineDesc,
      @NonNull CustomFrameLayout homeBg, @NonNull RecyclerView homeGrid,
      @NonNull HomeViewPager homeTopItems, @NonNull CustomListView list,
      @NonNull LinearLayout normalAppContent, @NonNull PagerProgressDots progressDotsFriends,
      @NonNull NestedScrollView scroll, @NonNull TypefacedTextView secondLineDesc,
      @NonNull SwipeRefreshLayout swipe, @NonNull LinearLayout thirdapp) {
    this.rootView = rootView;
    this.CompanionSwitchView = CompanionSwitchView;
    this.appLogo = appLogo;
    this.backgroundLogo = backgroundLogo;
    this.bottomMenu = bottomMenu;
    this.buttonForApp = buttonForApp;
    this.firstLineDesc = firstLineDesc;
    this.homeBg = homeBg;
    this.homeGrid = homeGrid;
    this.homeTopItems = homeTopItems;
    this.list = list;
    this.normalAppContent = normalAppContent;
    this.progressDotsFriends = progressDotsFriends;
    this.scroll = scroll;
    this.secondLineDesc = secondLineDesc;
    this.swipe = swipe;
    this.thirdapp = thirdapp;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the result stays detached.
   */
  @NonNull
  public static HomeScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters for the root even when attachToParent is false; when
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static HomeScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false rather than attachToParent so the inflater returns the layout's own root
    // instead of parent, which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.home_screen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the listed order and stops at the first one not found under rootView, so
   * later ids are never looked up.
   */
  @NonNull
  public static HomeScreenNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup just failed.
    int id;
    // Labeled block gives every failed lookup one exit: each break skips the remaining lookups and
    // the return and lands on the throw below.
    missingId: {
      id = R.id.CompanionSwitchView;
      CompanionSwitchView CompanionSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (CompanionSwitchView == null) {
        break missingId;
      }

      // Each id is assigned before its lookup. If CompanionSwitchView is found but app_logo is
      // not, the break leaves id equal to R.id.app_logo and the error names that resource.
      id = R.id.app_logo;
      ResourceImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.background_logo;
      FrameLayout backgroundLogo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLogo == null) {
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

      id = R.id.home_bg;
      CustomFrameLayout homeBg = ViewBindings.findChildViewById(rootView, id);
      if (homeBg == null) {
        break missingId;
      }

      id = R.id.home_grid;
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

      id = R.id.normal_app_content;
      LinearLayout normalAppContent = ViewBindings.findChildViewById(rootView, id);
      if (normalAppContent == null) {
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

      id = R.id.thirdapp;
      LinearLayout thirdapp = ViewBindings.findChildViewById(rootView, id);
      if (thirdapp == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast runs after the lookups, so a
      // non-FrameLayout root that contains every id fails here with ClassCastException rather than
      // at the throw.
      return new HomeScreenNewBinding((FrameLayout) rootView, CompanionSwitchView, appLogo,
          backgroundLogo, bottomMenu, buttonForApp, firstLineDesc, homeBg, homeGrid, homeTopItems,
          list, normalAppContent, progressDotsFriends, scroll, secondLineDesc, swipe, thirdapp);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see the missing id's name appended to the fixed prefix, which tells them which
    // required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
