/*
 * Wraps the add-review dialog layout so callers reach each required view through a typed final
 * field. The inflate methods inflate the layout and pass its root to bind, and callers can also
 * call bind on a root they inflated themselves. bind looks up each view under the root, wraps the
 * stars subtree in its own StarsBinding, and then either builds the binding or throws for the
 * first id it cannot find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class AddReviewDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TypefacedTextView actionVerb;

  @NonNull
  public final NestedScrollView dialogBg;

  @NonNull
  public final TypefacedTextView dreamName;

  @NonNull
  public final TextInputLayout inputLocationCountry;

  @NonNull
  public final AppCompatTextView photosHeader;

  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final AppCompatCheckBox policy;

  @NonNull
  public final AppCompatEditText review;

  /**
   * This is a nested binding, not a view; its root is the view found under stars_container.
   */
  @NonNull
  public final StarsBinding starsContainer;

  @NonNull
  public final AppCompatTextView submit;

  /**
   * Private, so every instance comes from bind, which has already found every argument.
   */
  private AddReviewDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull TypefacedTextView actionVerb, @NonNull NestedScrollView dialogBg,
      @NonNull TypefacedTextView dreamName, @NonNull TextInputLayout inputLocationCountry,
      @NonNull AppCompatTextView photosHeader, @NonNull RecyclerView photosRecycler,
      @NonNull AppCompatCheckBox policy, @NonNull AppCompatEditText review,
      @NonNull StarsBinding starsContainer, @NonNull AppCompatTextView submit) {
    this.rootView = rootView;
    this.actionVerb = actionVerb;
    this.dialogBg = dialogBg;
    this.dreamName = dreamName;
    this.inputLocationCountry = inputLocationCountry;
    this.photosHeader = photosHeader;
    this.photosRecycler = photosRecycler;
    this.policy = policy;
    this.review = review;
    this.starsContainer = starsContainer;
    this.submit = submit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below. The parent still supplies layout params,
    // and bind gets the layout root rather than the parent, which inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.add_review_dialog, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddReviewDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The return inside this block is the only way to succeed; any break skips it and falls
    // through to the exception after the block.
    missingId: {
      id = R.id.action_verb;
      TypefacedTextView actionVerb = ViewBindings.findChildViewById(rootView, id);
      if (actionVerb == null) {
        break missingId;
      }

      // If the given root is not a NestedScrollView, this throws ClassCastException before the
      // remaining lookups run.
      NestedScrollView dialogBg = (NestedScrollView) rootView;

      id = R.id.dream_name;
      TypefacedTextView dreamName = ViewBindings.findChildViewById(rootView, id);
      if (dreamName == null) {
        break missingId;
      }

      id = R.id.input_location_country;
      // The generic lookup takes its type from this assignment, so a view with this id but of
      // another class throws ClassCastException instead of being reported as missing.
      TextInputLayout inputLocationCountry = ViewBindings.findChildViewById(rootView, id);
      if (inputLocationCountry == null) {
        break missingId;
      }

      id = R.id.photos_header;
      AppCompatTextView photosHeader = ViewBindings.findChildViewById(rootView, id);
      if (photosHeader == null) {
        break missingId;
      }

      id = R.id.photos_recycler;
      RecyclerView photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      id = R.id.policy;
      AppCompatCheckBox policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.review;
      AppCompatEditText review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.stars_container;
      View starsContainer = ViewBindings.findChildViewById(rootView, id);
      if (starsContainer == null) {
        break missingId;
      }
      // Binds the stars subtree only after its root is found, so a missing stars_container is
      // reported by this method and never reaches StarsBinding.
      StarsBinding binding_starsContainer = StarsBinding.bind(starsContainer);

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new AddReviewDialogBinding((NestedScrollView) rootView, actionVerb, dialogBg,
          dreamName, inputLocationCountry, photosHeader, photosRecycler, policy, review,
          binding_starsContainer, submit);
    }
    // id still holds the lookup that failed; getResourceName gives it in package:type/entry form,
    // so a missing review view is reported by its review entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
