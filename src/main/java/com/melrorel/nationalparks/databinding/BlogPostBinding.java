/*
 * Binds the blog_post layout, a LinearLayout root holding a back image, a post name, a description
 * text and a ResourceImageView for photos. inflate creates the tree and passes it to bind, which
 * resolves the four children in the order back_post, post_descriptions, post_name, post_photos.
 * Each lookup must succeed before the next one runs. The first missing id ends the binding with a
 * NullPointerException that includes the id's resource name.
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

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class BlogPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView, not the AppCompat type used in the other bindings.
   */
  @NonNull
  public final ImageView backPost;

  @NonNull
  public final TypefacedTextView postDescriptions;

  @NonNull
  public final TypefacedTextView postName;

  /**
   * ResourceImageView is a project class; only its id and type are relied on here.
   */
  @NonNull
  public final ResourceImageView postPhotos;

  /**
   * Parameter order follows the lookup order in bind, not the layout order.
   */
  private BlogPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView backPost,
      @NonNull TypefacedTextView postDescriptions, @NonNull TypefacedTextView postName,
      @NonNull ResourceImageView postPhotos) {
    this.rootView = rootView;
    this.backPost = backPost;
    this.postDescriptions = postDescriptions;
    this.postName = postName;
    this.postPhotos = postPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching, so the caller must place getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; attaching, if requested, is done on the next lines.
    View root = inflater.inflate(R.layout.blog_post, parent, false);
    if (attachToParent) {
      // Fails on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // If back_post is missing no further lookups run, so later missing views go unreported.
      id = R.id.back_post;
      ImageView backPost = ViewBindings.findChildViewById(rootView, id);
      if (backPost == null) {
        break missingId;
      }

      id = R.id.post_descriptions;
      TypefacedTextView postDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (postDescriptions == null) {
        break missingId;
      }

      id = R.id.post_name;
      TypefacedTextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.post_photos;
      ResourceImageView postPhotos = ViewBindings.findChildViewById(rootView, id);
      if (postPhotos == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type makes this throw ClassCastException.
      return new BlogPostBinding((LinearLayout) rootView, backPost, postDescriptions, postName,
          postPhotos);
    }
    // The message takes the resource name instead of the int id, so it reads as a named view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
