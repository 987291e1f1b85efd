/*
 * Inflates the map drawing list cell layout and resolves its four required child views into final
 * fields, so callers reach them without repeated lookups. Either inflate overload funnels into
 * bind, which walks the ids in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The root is held privately and returned by getRoot as a CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class MapDrawingListViewCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView dreamAction;

  @NonNull
  public final AppCompatTextView dreamName;

  @NonNull
  public final AppCompatImageView imageMapCell;

  @NonNull
  public final LinearLayout textContainer;

  private MapDrawingListViewCellBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView dreamAction, @NonNull AppCompatTextView dreamName,
      @NonNull AppCompatImageView imageMapCell, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.dreamAction = dreamAction;
    this.dreamName = dreamName;
    this.imageMapCell = imageMapCell;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDrawingListViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDrawingListViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so the parent only supplies layout
    // parameters; attaching is done by hand afterwards, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.map_drawing_list_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDrawingListViewCellBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed; for example, if dream_action and dream_name resolve but
    // image_map_cell does not, text_container is never looked up and the message names
    // image_map_cell.
    missingId: {
      id = R.id.dream_action;
      AppCompatTextView dreamAction = ViewBindings.findChildViewById(rootView, id);
      if (dreamAction == null) {
        break missingId;
      }

      id = R.id.dream_name;
      AppCompatTextView dreamName = ViewBindings.findChildViewById(rootView, id);
      if (dreamName == null) {
        break missingId;
      }

      id = R.id.image_map_cell;
      AppCompatImageView imageMapCell = ViewBindings.findChildViewById(rootView, id);
      if (imageMapCell == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new MapDrawingListViewCellBinding((CardView) rootView, dreamAction, dreamName,
          imageMapCell, textContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
