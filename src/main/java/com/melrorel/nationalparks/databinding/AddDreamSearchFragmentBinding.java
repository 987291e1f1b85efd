/*
 * Wraps the add_dream_search_fragment layout and exposes the same set of views, with the same
 * types, as the alt binding, but inflates a different layout resource. inflate inflates that
 * layout and passes its root to bind, which finds each child by id and calls the private
 * constructor only when none is missing. motionAyoutProfil is filled from the root itself, so it
 * is the object getRoot() returns. If a child is missing, binding stops with an exception naming
 * its id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.EmptyStateTextInputLayout;
import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.nationalparks.R;

public final class AddDreamSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final AppCompatEditText dreamName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SquareAppCompatImageView imageBg;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutLogin;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Holds the root view itself, not a child, and is identical to what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout motionAyoutProfil;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView name2;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final AppCompatTextView subline2;

  /**
   * Private so only bind creates instances, after confirming every view is non-null.
   */
  private AddDreamSearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull RecyclerView bottomRecycler, @NonNull AppCompatEditText dreamName,
      @NonNull Guideline guideline, @NonNull SquareAppCompatImageView imageBg,
      @NonNull EmptyStateTextInputLayout inputLayoutLogin, @NonNull AppCompatImageView logo,
      @NonNull ConstraintLayout motionAyoutProfil, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView name2, @NonNull AppCompatTextView nextButton,
      @NonNull AppCompatTextView subline2) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomRecycler = bottomRecycler;
    this.dreamName = dreamName;
    this.guideline = guideline;
    this.imageBg = imageBg;
    this.inputLayoutLogin = inputLayoutLogin;
    this.logo = logo;
    this.motionAyoutProfil = motionAyoutProfil;
    this.name = name;
    this.name2 = name2;
    this.nextButton = nextButton;
    this.subline2 = subline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the caller adds the root to a container later
   * if needed.
   */
  @NonNull
  public static AddDreamSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDreamSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately, so that bind
    // always gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.add_dream_search_fragment, parent, false);
    // Calls addView on parent, so true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDreamSearchFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the id of the first view not found, e.g.
    // R.id.logo when every earlier view exists but the logo does not.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_recycler;
      RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycler == null) {
        break missingId;
      }

      id = R.id.dream_name;
      AppCompatEditText dreamName = ViewBindings.findChildViewById(rootView, id);
      if (dreamName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_bg;
      SquareAppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.input_layout_login;
      EmptyStateTextInputLayout inputLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLogin == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root fills this field without a lookup and without touching id; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout motionAyoutProfil = (ConstraintLayout) rootView;

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_2;
      AppCompatTextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.subline_2;
      AppCompatTextView subline2 = ViewBindings.findChildViewById(rootView, id);
      if (subline2 == null) {
        break missingId;
      }

      // Only reached when all eleven child lookups succeeded; rootView and motionAyoutProfil get
      // the same instance.
      return new AddDreamSearchFragmentBinding((ConstraintLayout) rootView, bg, bottomRecycler, dreamName, guideline, imageBg, inputLayoutLogin, logo, motionAyoutProfil, name, name2, nextButton, subline2);
    }
    // The stored id is turned into a resource name so the message points at the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
