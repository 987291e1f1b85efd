/*
 * Binds the blog_dialog layout: a LinearLayout root with a ListView of blogs and a close text
 * view. inflate hands the new tree to bind, which finds blog_list first and then close. Either one
 * missing stops the binding with a NullPointerException naming that id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class BlogDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ListView; its contents depend on whatever adapter is set on it.
   */
  @NonNull
  public final ListView blogList;

  @NonNull
  public final TypefacedTextView close;

  /**
   * Called only after both lookups in bind have succeeded.
   */
  private BlogDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView blogList,
      @NonNull TypefacedTextView close) {
    this.rootView = rootView;
    this.blogList = blogList;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the dialog's own root, which bind expects.
    View root = inflater.inflate(R.layout.blog_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // blog_list is checked first, so when both views are missing the error names blog_list.
      id = R.id.blog_list;
      ListView blogList = ViewBindings.findChildViewById(rootView, id);
      if (blogList == null) {
        break missingId;
      }

      id = R.id.close;
      TypefacedTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new BlogDialogBinding((LinearLayout) rootView, blogList, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
