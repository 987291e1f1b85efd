/*
 * Wraps the home_cell_highlighted layout and exposes its root RoundedFrameLayout, which also
 * serves as the highlightDream field, along with an image and two text views. The inflate methods
 * produce the root and pass it to bind. bind finds the three children in order and throws a
 * NullPointerException that names the first id it cannot find. If all three are found, it returns
 * the binding.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.RoundedFrameLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * rootView and highlightDream refer to one view, so changes made through either affect the same
 * frame.
 */
public final class HomeCellHighlightedBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final RoundedFrameLayout highlightDream;

  @NonNull
  public final AppCompatImageView highlightDreamImage;

  @NonNull
  public final TypefacedTextView highlightDreamName;

  @NonNull
  public final TypefacedTextView highlightHeader;

  private HomeCellHighlightedBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull RoundedFrameLayout highlightDream,
      @NonNull AppCompatImageView highlightDreamImage,
      @NonNull TypefacedTextView highlightDreamName, @NonNull TypefacedTextView highlightHeader) {
    this.rootView = rootView;
    this.highlightDream = highlightDream;
    this.highlightDreamImage = highlightDreamImage;
    this.highlightDreamName = highlightDreamName;
    this.highlightHeader = highlightHeader;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCellHighlightedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCellHighlightedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root manually means bind always receives the
    // layout's root. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_cell_highlighted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCellHighlightedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root stands in for highlightDream and is cast without a lookup; a root of any other
      // type throws a ClassCastException before any child is checked.
      RoundedFrameLayout highlightDream = (RoundedFrameLayout) rootView;

      // The lookups run in the order image, name, header. If both the image and the header were
      // missing, only highlight_dream_image would be reported.
      id = R.id.highlight_dream_image;
      AppCompatImageView highlightDreamImage = ViewBindings.findChildViewById(rootView, id);
      if (highlightDreamImage == null) {
        break missingId;
      }

      id = R.id.highlight_dream_name;
      TypefacedTextView highlightDreamName = ViewBindings.findChildViewById(rootView, id);
      if (highlightDreamName == null) {
        break missingId;
      }

      id = R.id.highlight_header;
      TypefacedTextView highlightHeader = ViewBindings.findChildViewById(rootView, id);
      if (highlightHeader == null) {
        break missingId;
      }

      return new HomeCellHighlightedBinding((RoundedFrameLayout) rootView, highlightDream,
          highlightDreamImage, highlightDreamName, highlightHeader);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
