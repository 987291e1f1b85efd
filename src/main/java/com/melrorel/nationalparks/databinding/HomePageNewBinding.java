/*
 * Wraps the home page layout, a FrameLayout root, and keeps a direct typed reference to each of
 * its 25 required child views. Callers either inflate the layout through inflate, or hand an
 * existing view to bind. bind looks up every child by id in a fixed order. It either builds the
 * binding with all references filled or throws, naming the first child it could not find. The
 * fields are final and set once in the private constructor, so a binding always points at the same
 * views for its whole life.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CompanionSwitchView;
import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class HomePageNewBinding implements ViewBinding {
  /**
   * The inflated FrameLayout itself; kept private and exposed only through getRoot so callers
   * cannot replace it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field shares its name with its type, which Java allows: in a type position the name means
   * the class, and in an expression it means this field.
   */
  @NonNull
  public final CompanionSwitchView CompanionSwitchView;

  @NonNull
  public final View blueview;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView catImg;

  @NonNull
  public final AppCompatTextView categoryBtn;

  @NonNull
  public final AppCompatTextView eventBtn;

  @NonNull
  public final AppCompatImageView eventImg;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final AppCompatTextView mapBtn;

  @NonNull
  public final AppCompatImageView mapImg;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final AppCompatTextView myListBtn;

  @NonNull
  public final AppCompatImageView myListImg;

  @NonNull
  public final AppCompatTextView nearbyBtn;

  @NonNull
  public final AppCompatImageView nearbyImg;

  @NonNull
  public final AppCompatTextView offlineHeader;

  @NonNull
  public final AppCompatImageView profileImg;

  @NonNull
  public final AppCompatTextView profileTxt;

  @NonNull
  public final View search;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TypefacedTextView textContainerFirstLine;

  @NonNull
  public final AppCompatTextView textContainerSecondLine;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout toollbarTxt;

  @NonNull
  public final SquareAppCompatImageView topImage;

  private HomePageNewBinding(@NonNull FrameLayout rootView,
      @NonNull CompanionSwitchView CompanionSwitchView, @NonNull View blueview,
      @NonNull CardView cardView, @NonNull AppCompatImageView catImg,
      @NonNull AppCompatTextView categoryBtn, @NonNull AppCompatTextView eventBtn,
      @NonNull AppCompatImageView eventImg, @NonNull RecyclerView homeRecycler,
      @NonNull AppCompatTextView mapBtn, @NonNull AppCompatImageView mapImg,
      @NonNull MotionLayout motionLayout, @NonNull AppCompatTextView myListBtn,
      @NonNull AppCompatImageView myListImg, @NonNull AppCompatTextView nearbyBtn,
      @NonNull AppCompatImageView nearbyImg, @NonNull AppCompatTextView offlineHeader,
      @NonNull AppCompatImageView profileImg, @NonNull AppCompatTextView profileTxt,
      @NonNull View search, @NonNull LinearLayout textContainer,
      @NonNull TypefacedTextView textContainerFirstLine,
      @NonNull AppCompatTextView textContainerSecondLine, @NonNull LinearLayout toolbar,
      @NonNull LinearLayout toollbarTxt, @NonNull SquareAppCompatImageView topImage) {
    this.rootView = rootView;
    this.CompanionSwitchView = CompanionSwitchView;
    this.blueview = blueview;
    this.cardView = cardView;
    this.catImg = catImg;
    this.categoryBtn = categoryBtn;
    this.eventBtn = eventBtn;
    this.eventImg = eventImg;
    this.homeRecycler = homeRecycler;
    this.mapBtn = mapBtn;
    this.mapImg = mapImg;
    this.motionLayout = motionLayout;
    this.myListBtn = myListBtn;
    this.myListImg = myListImg;
    this.nearbyBtn = nearbyBtn;
    this.nearbyImg = nearbyImg;
    this.offlineHeader = offlineHeader;
    this.profileImg = profileImg;
    this.profileTxt = profileTxt;
    this.search = search;
    this.textContainer = textContainer;
    this.textContainerFirstLine = textContainerFirstLine;
    this.textContainerSecondLine = textContainerSecondLine;
    this.toolbar = toolbar;
    this.toollbarTxt = toollbarTxt;
    this.topImage = topImage;
  }

  /**
   * Returns the outermost view of the layout, the one to hand to setContentView or to add to a
   * parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the layout_ attributes on the XML root are not turned into layout
   * parameters, and the view is returned unattached.
   */
  @NonNull
  public static HomePageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is used for layout parameters; with attachToParent true the parent must
   * not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static HomePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here: inflate with true would return the parent rather than the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.home_page_new, parent, false);
    // Attaching by hand after inflation keeps the inflated root as the view that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order and stops at the first one missing, so a layout lacking
   * several views reports only the earliest of them.
   */
  @NonNull
  public static HomePageNewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Leaving the labeled block by break skips the constructor call and falls through to the error
    // path, with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that, when a lookup fails, it names that view. For
      // example, if the first two views are found but card_view is absent, the block breaks with
      // id equal to R.id.card_view.
      id = R.id.CompanionSwitchView;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. The generic return type is cast on assignment, so a view of the
      // wrong class throws ClassCastException here rather than a missing-view error.
      CompanionSwitchView CompanionSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (CompanionSwitchView == null) {
        break missingId;
      }

      id = R.id.blueview;
      View blueview = ViewBindings.findChildViewById(rootView, id);
      if (blueview == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cat_img;
      AppCompatImageView catImg = ViewBindings.findChildViewById(rootView, id);
      if (catImg == null) {
        break missingId;
      }

      id = R.id.category_btn;
      AppCompatTextView categoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtn == null) {
        break missingId;
      }

      id = R.id.event_btn;
      AppCompatTextView eventBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventBtn == null) {
        break missingId;
      }

      id = R.id.event_img;
      AppCompatImageView eventImg = ViewBindings.findChildViewById(rootView, id);
      if (eventImg == null) {
        break missingId;
      }

      id = R.id.home_recycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.map_btn;
      AppCompatTextView mapBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapBtn == null) {
        break missingId;
      }

      id = R.id.map_img;
      AppCompatImageView mapImg = ViewBindings.findChildViewById(rootView, id);
      if (mapImg == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.my_list_btn;
      AppCompatTextView myListBtn = ViewBindings.findChildViewById(rootView, id);
      if (myListBtn == null) {
        break missingId;
      }

      id = R.id.my_list_img;
      AppCompatImageView myListImg = ViewBindings.findChildViewById(rootView, id);
      if (myListImg == null) {
        break missingId;
      }

      id = R.id.nearby_btn;
      AppCompatTextView nearbyBtn = ViewBindings.findChildViewById(rootView, id);
      if (nearbyBtn == null) {
        break missingId;
      }

      id = R.id.nearby_img;
      AppCompatImageView nearbyImg = ViewBindings.findChildViewById(rootView, id);
      if (nearbyImg == null) {
        break missingId;
      }

      id = R.id.offline_header;
      AppCompatTextView offlineHeader = ViewBindings.findChildViewById(rootView, id);
      if (offlineHeader == null) {
        break missingId;
      }

      id = R.id.profile_img;
      AppCompatImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_txt;
      AppCompatTextView profileTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileTxt == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.text_container_first_line;
      TypefacedTextView textContainerFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (textContainerFirstLine == null) {
        break missingId;
      }

      id = R.id.text_container_second_line;
      AppCompatTextView textContainerSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (textContainerSecondLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toollbar_txt;
      LinearLayout toollbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (toollbarTxt == null) {
        break missingId;
      }

      id = R.id.top_image;
      SquareAppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The root must really be a FrameLayout or this
      // cast throws, and the arguments must stay in the same order as the constructor's
      // parameters.
      return new HomePageNewBinding((FrameLayout) rootView, CompanionSwitchView, blueview, cardView,
          catImg, categoryBtn, eventBtn, eventImg, homeRecycler, mapBtn, mapImg, motionLayout,
          myListBtn, myListImg, nearbyBtn, nearbyImg, offlineHeader, profileImg, profileTxt, search,
          textContainer, textContainerFirstLine, textContainerSecondLine, toolbar, toollbarTxt,
          topImage);
    }
    // getResourceName gives the full "package:type/entry" form of the id, so the message
    // identifies the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a mismatch between the layout
    // and this class fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
