/*
 * Binds the internet_dialog layout, a LinearLayout root, to seven child views. These are a back
 * button image, two MyCustomImageView logos, a header text view and three FrameLayouts named
 * navbar, progress_view and webViewConteiner. inflate builds the tree and bind finds the seven ids
 * in order. bind either builds the binding or throws NullPointerException naming the first id it
 * could not find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.MyCustomImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class InternetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MyCustomImageView headLogo;

  @NonNull
  public final TypefacedTextView headText;

  @NonNull
  public final FrameLayout navbar;

  @NonNull
  public final MyCustomImageView progressLogo;

  @NonNull
  public final FrameLayout progressView;

  /**
   * The field keeps the spelling of the layout id webViewConteiner that bind looks up.
   */
  @NonNull
  public final FrameLayout webViewConteiner;

  /**
   * Private and reached only from bind after all seven lookups succeeded, so no argument is null.
   */
  private InternetDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull MyCustomImageView headLogo, @NonNull TypefacedTextView headText,
      @NonNull FrameLayout navbar, @NonNull MyCustomImageView progressLogo,
      @NonNull FrameLayout progressView, @NonNull FrameLayout webViewConteiner) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headLogo = headLogo;
    this.headText = headText;
    this.navbar = navbar;
    this.progressLogo = progressLogo;
    this.progressView = progressView;
    this.webViewConteiner = webViewConteiner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetDialogBinding bind(@NonNull View rootView) {
    // Holds the most recent id so the throw below can name the view that was not found.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Ids mix styles (back_button, headLogo); each must match its layout entry exactly, and the
      // first mismatch stops bind at that step.
      id = R.id.headLogo;
      MyCustomImageView headLogo = ViewBindings.findChildViewById(rootView, id);
      if (headLogo == null) {
        break missingId;
      }

      id = R.id.headText;
      TypefacedTextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.navbar;
      FrameLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.progress_logo;
      MyCustomImageView progressLogo = ViewBindings.findChildViewById(rootView, id);
      if (progressLogo == null) {
        break missingId;
      }

      id = R.id.progress_view;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Last lookup: an error naming webViewConteiner means all six earlier ids were found.
      id = R.id.webViewConteiner;
      FrameLayout webViewConteiner = ViewBindings.findChildViewById(rootView, id);
      if (webViewConteiner == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if a view with a different root
      // type was passed in.
      return new InternetDialogBinding((LinearLayout) rootView, backButton, headLogo, headText,
          navbar, progressLogo, progressView, webViewConteiner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
