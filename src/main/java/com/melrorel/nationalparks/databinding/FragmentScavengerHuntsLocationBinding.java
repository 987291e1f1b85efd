/*
 * Gives typed access to the nine required views of the fragment_scavenger_hunts_location layout.
 * inflate builds the tree from that layout, attaches it to a parent if asked, and passes the root
 * to bind. bind looks up each view by id in a fixed order and throws on the first absent one,
 * naming it. Both itemFounded and itemNotFounded are required, so the layout must contain both
 * containers even though only one may be meant to show at a time. The binding itself changes no
 * visibility.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FragmentScavengerHuntsLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView goToNext;

  @NonNull
  public final TypefacedTextView huntPoints;

  /**
   * itemFounded and itemNotFounded are both LinearLayout containers, and each must exist under its
   * own id for bind to succeed.
   */
  @NonNull
  public final LinearLayout itemFounded;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayout itemNotFounded;

  @NonNull
  public final TypefacedTextView itemTitle;

  @NonNull
  public final TypefacedTextView localPoints;

  @NonNull
  public final TypefacedTextView skipItem;

  @NonNull
  public final TypefacedTextView title;

  /**
   * Private. bind calls it only once every view is confirmed present, so the final fields are
   * never null.
   */
  private FragmentScavengerHuntsLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView goToNext, @NonNull TypefacedTextView huntPoints,
      @NonNull LinearLayout itemFounded, @NonNull ImageView itemImage,
      @NonNull LinearLayout itemNotFounded, @NonNull TypefacedTextView itemTitle,
      @NonNull TypefacedTextView localPoints, @NonNull TypefacedTextView skipItem,
      @NonNull TypefacedTextView title) {
    this.rootView = rootView;
    this.goToNext = goToNext;
    this.huntPoints = huntPoints;
    this.itemFounded = itemFounded;
    this.itemImage = itemImage;
    this.itemNotFounded = itemNotFounded;
    this.itemTitle = itemTitle;
    this.localPoints = localPoints;
    this.skipItem = skipItem;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScavengerHuntsLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScavengerHuntsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so it returns the layout root itself, which bind
    // needs. The parent, if any, only shapes layout parameters.
    View root = inflater.inflate(R.layout.fragment_scavenger_hunts_location, parent, false);
    // attachToParent set to true with a null parent would fail at addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScavengerHuntsLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.go_to_next;
      // Assigning to the declared type checks the found view's class. An id that matches a view of
      // another class gives ClassCastException, not the missing-view error.
      TypefacedTextView goToNext = ViewBindings.findChildViewById(rootView, id);
      if (goToNext == null) {
        break missingId;
      }

      id = R.id.hunt_points;
      TypefacedTextView huntPoints = ViewBindings.findChildViewById(rootView, id);
      if (huntPoints == null) {
        break missingId;
      }

      id = R.id.item_founded;
      LinearLayout itemFounded = ViewBindings.findChildViewById(rootView, id);
      if (itemFounded == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Worked case: if go_to_next through item_image are found but item_not_founded is not, id
      // still holds R.id.item_not_founded when the block is left. That view is the one reported.
      id = R.id.item_not_founded;
      LinearLayout itemNotFounded = ViewBindings.findChildViewById(rootView, id);
      if (itemNotFounded == null) {
        break missingId;
      }

      id = R.id.item_title;
      TypefacedTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.local_points;
      TypefacedTextView localPoints = ViewBindings.findChildViewById(rootView, id);
      if (localPoints == null) {
        break missingId;
      }

      id = R.id.skip_item;
      TypefacedTextView skipItem = ViewBindings.findChildViewById(rootView, id);
      if (skipItem == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentScavengerHuntsLocationBinding((LinearLayout) rootView, goToNext,
          huntPoints, itemFounded, itemImage, itemNotFounded, itemTitle, localPoints, skipItem,
          title);
    }
    // getResourceName converts the integer id into its package:type/entry name, so the message
    // shows something like id/skip_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
