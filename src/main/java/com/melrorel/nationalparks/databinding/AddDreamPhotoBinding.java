/*
 * Wraps the add_dream_photo layout and exposes its next button, header text and photo RecyclerView
 * as final fields. inflate inflates the layout and passes the root to bind, which finds each child
 * by id and builds the binding only if all three exist. Otherwise it throws and names the missing
 * id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class AddDreamPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final AppCompatTextView photosHeader;

  @NonNull
  public final RecyclerView photosRecycler;

  private AddDreamPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nextButton, @NonNull AppCompatTextView photosHeader,
      @NonNull RecyclerView photosRecycler) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.photosHeader = photosHeader;
    this.photosRecycler = photosRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDreamPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDreamPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_dream_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDreamPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id set to that view's id; e.g. a layout without
    // photos_header leaves id at R.id.photos_header.
    missingId: {
      id = R.id.next_button;
      AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.photos_header;
      AppCompatTextView photosHeader = ViewBindings.findChildViewById(rootView, id);
      if (photosHeader == null) {
        break missingId;
      }

      id = R.id.photos_recycler;
      RecyclerView photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      // Casting the root fails if add_dream_photo's top element is not a ConstraintLayout.
      return new AddDreamPhotoBinding((ConstraintLayout) rootView, nextButton, photosHeader,
          photosRecycler);
    }
    // Resolves the int id of the missing view to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
