/*
 * Gives typed access to the attachment_fragment layout, a LinearLayout root holding a single
 * WebView. inflate creates the layout and bind resolves the WebView, throwing a
 * NullPointerException that names web_attach if it is absent. Page loading and settings are left
 * to the caller.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class AttachmentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webAttach;

  private AttachmentFragmentBinding(@NonNull LinearLayout rootView, @NonNull WebView webAttach) {
    this.rootView = rootView;
    this.webAttach = webAttach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout root; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.attachment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any break leaves id at R.id.web_attach, so the error can only name
    // that view.
    missingId: {
      id = R.id.web_attach;
      WebView webAttach = ViewBindings.findChildViewById(rootView, id);
      if (webAttach == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AttachmentFragmentBinding((LinearLayout) rootView, webAttach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
