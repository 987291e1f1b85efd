/*
 * Inflates dream_packages, or wraps a view built from it, and holds its content container, header
 * row, header text and view_all_packages text under a LinearLayout root. Both inflate overloads
 * end in bind. bind resolves each id in turn and constructs the binding only after all four are
 * found, so none of the public fields can be null. A missing child produces a NullPointerException
 * with that id's resource name. content_layout is searched only under this root, so reusing that
 * id in other layouts causes no clash here.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class DreamPackagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout dreamPackageHeader;

  @NonNull
  public final TypefacedTextView dreamPackageHeaderTxt;

  @NonNull
  public final TypefacedTextView viewAllPackages;

  private DreamPackagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout dreamPackageHeader,
      @NonNull TypefacedTextView dreamPackageHeaderTxt,
      @NonNull TypefacedTextView viewAllPackages) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dreamPackageHeader = dreamPackageHeader;
    this.dreamPackageHeaderTxt = dreamPackageHeaderTxt;
    this.viewAllPackages = viewAllPackages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dream_packages root instead of the parent; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.dream_packages, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamPackagesBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids are checked as content_layout, dream_package_header, dream_package_header_txt,
    // view_all_packages. The first one not found exits the block with id still set to it. If
    // dream_package_header is missing, the two text views after it are never looked up.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dream_package_header;
      LinearLayout dreamPackageHeader = ViewBindings.findChildViewById(rootView, id);
      if (dreamPackageHeader == null) {
        break missingId;
      }

      id = R.id.dream_package_header_txt;
      // The result is assigned as TypefacedTextView; a different view class under this id throws
      // ClassCastException instead of being treated as missing.
      TypefacedTextView dreamPackageHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (dreamPackageHeaderTxt == null) {
        break missingId;
      }

      id = R.id.view_all_packages;
      TypefacedTextView viewAllPackages = ViewBindings.findChildViewById(rootView, id);
      if (viewAllPackages == null) {
        break missingId;
      }

      // Reached only with all four children present; the root must be a LinearLayout.
      return new DreamPackagesBinding((LinearLayout) rootView, contentLayout, dreamPackageHeader,
          dreamPackageHeaderTxt, viewAllPackages);
    }
    // Converts the failing numeric id to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
