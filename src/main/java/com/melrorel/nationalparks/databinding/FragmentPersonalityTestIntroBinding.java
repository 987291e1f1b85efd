/*
 * Binds the fragment_personality_test_intro layout: a LinearLayout root holding a title, a
 * description and a take_a_test button. inflate creates the tree and hands it to bind. bind
 * resolves the three views by id and passes them to the private constructor. A missing view
 * produces a NullPointerException that names its id.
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

import com.melrorel.component.TypefacedButton;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FragmentPersonalityTestIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView description;

  /**
   * Typed as TypefacedButton, so the view found under take_a_test must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final TypefacedButton takeATest;

  @NonNull
  public final TypefacedTextView title;

  private FragmentPersonalityTestIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView description, @NonNull TypefacedButton takeATest,
      @NonNull TypefacedTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.takeATest = takeATest;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalityTestIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() and cannot rely on parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalityTestIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so inflate returns the layout root,
    // not the parent, before the optional manual addView.
    View root = inflater.inflate(R.layout.fragment_personality_test_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalityTestIntroBinding bind(@NonNull View rootView) {
    int id;
    // Description, button and title are checked in that order; the first null leaves this block
    // with id set to that view's id.
    missingId: {
      id = R.id.description;
      TypefacedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.take_a_test;
      TypefacedButton takeATest = ViewBindings.findChildViewById(rootView, id);
      if (takeATest == null) {
        break missingId;
      }

      // title is also an id in the question layout, but lookups are scoped to this rootView, so
      // the two bindings never see each other's views.
      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached with all three views found; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentPersonalityTestIntroBinding((LinearLayout) rootView, description,
          takeATest, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
