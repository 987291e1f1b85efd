/*
 * Binds the treasure_hunt_list_fragment layout, whose root is a CustomLinearLayout, to a text view
 * and a ListView. inflate builds the tree, may add it to a parent, and passes it to bind. bind
 * looks up both children by ID, in order, before constructing the object. A missing child stops
 * the lookup and raises an exception that names it.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomLinearLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TreasureHuntListFragmentBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final TypefacedTextView noContent;

  /**
   * The trailsList ID is bound here as a ListView; if the view with that ID is of another class,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListView trailsList;

  /**
   * The constructor is private, so every instance comes from bind with both children present.
   */
  private TreasureHuntListFragmentBinding(@NonNull CustomLinearLayout rootView,
      @NonNull TypefacedTextView noContent, @NonNull ListView trailsList) {
    this.rootView = rootView;
    this.noContent = noContent;
    this.trailsList = trailsList;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureHuntListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreasureHuntListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, while attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.treasure_hunt_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureHuntListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when no_content is missing the error names no_content
    // even if trailsList is also absent.
    missingId: {
      id = R.id.no_content;
      TypefacedTextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.trailsList;
      ListView trailsList = ViewBindings.findChildViewById(rootView, id);
      if (trailsList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a CustomLinearLayout.
      return new TreasureHuntListFragmentBinding((CustomLinearLayout) rootView, noContent,
          trailsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
