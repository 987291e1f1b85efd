/*
 * Binds the trail_dream_row layout, whose root must be a RelativeLayout, and exposes its four
 * child views as final fields. Both inflate overloads inflate without attaching, add the root to
 * the parent if asked, and pass it to bind. bind looks up the ids in a fixed order and either
 * builds the binding or throws, naming the first id it cannot find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.RoundedCircleWithNumberInside;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class TrailDreamRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefacedTextView actionVerb;

  @NonNull
  public final RoundedCircleWithNumberInside circle;

  @NonNull
  public final ResourceImageView dreamImage;

  @NonNull
  public final TypefacedTextView dreamName;

  private TrailDreamRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefacedTextView actionVerb, @NonNull RoundedCircleWithNumberInside circle,
      @NonNull ResourceImageView dreamImage, @NonNull TypefacedTextView dreamName) {
    this.rootView = rootView;
    this.actionVerb = actionVerb;
    this.circle = circle;
    this.dreamImage = dreamImage;
    this.dreamName = dreamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailDreamRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailDreamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the root
    // itself is returned. addView below does the attaching, so a null parent combined with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.trail_dream_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailDreamRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress. For example, a layout without dream_image
    // gets past action_verb and circle, then breaks with id equal to R.id.dream_image.
    missingId: {
      id = R.id.action_verb;
      TypefacedTextView actionVerb = ViewBindings.findChildViewById(rootView, id);
      if (actionVerb == null) {
        break missingId;
      }

      id = R.id.circle;
      RoundedCircleWithNumberInside circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.dream_image;
      ResourceImageView dreamImage = ViewBindings.findChildViewById(rootView, id);
      if (dreamImage == null) {
        break missingId;
      }

      id = R.id.dream_name;
      TypefacedTextView dreamName = ViewBindings.findChildViewById(rootView, id);
      if (dreamName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; all four children are known to be non-null at
      // this point.
      return new TrailDreamRowBinding((RelativeLayout) rootView, actionVerb, circle, dreamImage,
          dreamName);
    }
    // Turns the id left by the break into its package:type/entry name, so the exception says which
    // view is missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
