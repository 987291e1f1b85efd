/*
 * Holds typed references to the views of the companion_item_download layout, whose root is a
 * LinearLayout, so callers reach add, downloading, go_to_store, image, manage, name and
 * offline_alpha without repeated id lookups. Both inflate overloads end in bind, which resolves
 * every required child before building the holder, so a returned instance never has a null field.
 * The seven lookups run in a fixed order, and the first missing one aborts with a
 * NullPointerException naming that id. A root that is not a LinearLayout fails the cast instead.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ShakyButton;
import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class CompanionItemDownloadBinding implements ViewBinding {
  /**
   * The root that getRoot returns; it is the same object passed to bind, after the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShakyButton add;

  @NonNull
  public final AppCompatTextView downloading;

  @NonNull
  public final AppCompatTextView goToStore;

  @NonNull
  public final SquareAppCompatImageView image;

  @NonNull
  public final AppCompatTextView manage;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final View offlineAlpha;

  private CompanionItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull ShakyButton add,
      @NonNull AppCompatTextView downloading, @NonNull AppCompatTextView goToStore,
      @NonNull SquareAppCompatImageView image, @NonNull AppCompatTextView manage,
      @NonNull TypefacedTextView name, @NonNull View offlineAlpha) {
    this.rootView = rootView;
    this.add = add;
    this.downloading = downloading;
    this.goToStore = goToStore;
    this.image = image;
    this.manage = manage;
    this.name = name;
    this.offlineAlpha = offlineAlpha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanionItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout params from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanionItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, while a given parent
    // still supplies its layout params; attaching is then done by hand. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.companion_item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionItemDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error path with id still holding the lookup that
    // failed. For example, if add and downloading are found but go_to_store is not, id equals
    // R.id.go_to_store when control leaves the block.
    missingId: {
      id = R.id.add;
      ShakyButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.downloading;
      AppCompatTextView downloading = ViewBindings.findChildViewById(rootView, id);
      if (downloading == null) {
        break missingId;
      }

      id = R.id.go_to_store;
      AppCompatTextView goToStore = ViewBindings.findChildViewById(rootView, id);
      if (goToStore == null) {
        break missingId;
      }

      id = R.id.image;
      SquareAppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.manage;
      AppCompatTextView manage = ViewBindings.findChildViewById(rootView, id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offline_alpha;
      View offlineAlpha = ViewBindings.findChildViewById(rootView, id);
      if (offlineAlpha == null) {
        break missingId;
      }

      return new CompanionItemDownloadBinding((LinearLayout) rootView, add, downloading, goToStore,
          image, manage, name, offlineAlpha);
    }
    // Reached only after a failed lookup; getResourceName turns the int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
