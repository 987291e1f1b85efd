/*
 * Binds the dream_description_item layout, whose ConstraintLayout root holds a translate button
 * and desc, name, show-more and source texts. inflate builds the layout and hands its root to
 * bind. bind resolves the five children by id in a fixed order and throws a NullPointerException
 * naming the first one absent. A binding stays fixed to the root it was built from, since every
 * field is final.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.translate.TranslateButton;
import com.melrorel.nationalparks.R;

public final class DreamDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView showMore;

  @NonNull
  public final AppCompatTextView source;

  @NonNull
  public final TranslateButton translateBtn;

  /**
   * Private: instances come only from bind, after all five lookups have succeeded.
   */
  private DreamDescriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView desc, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView showMore, @NonNull AppCompatTextView source,
      @NonNull TranslateButton translateBtn) {
    this.rootView = rootView;
    this.desc = desc;
    this.name = name;
    this.showMore = showMore;
    this.source = source;
    this.translateBtn = translateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root so bind can cast it; attaching is done
    // below.
    View root = inflater.inflate(R.layout.dream_description_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamDescriptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run desc, name, show_more, source, translate_btn; the first one that fails ends
      // the block with id set to it.
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.show_more;
      AppCompatTextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.source;
      AppCompatTextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // This is the last check, so passing it means all five children exist.
      id = R.id.translate_btn;
      TranslateButton translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DreamDescriptionItemBinding((ConstraintLayout) rootView, desc, name, showMore,
          source, translateBtn);
    }
    // Only reachable via a break. It turns the failing numeric id into its resource name, for
    // example the translate_btn entry when only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
