/*
 * Wraps the trivia detail layout, whose root FrameLayout is itself the only bound view, exposed as
 * gameContent. Inflation follows the same inflate-then-bind path as the other bindings, but bind
 * does no child lookups.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrorel.nationalparks.R;

public final class FragmentTriviaDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout gameContent;

  private FragmentTriviaDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout gameContent) {
    this.rootView = rootView;
    this.gameContent = gameContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the parent can shape layout params without inflate returning
    // the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trivia_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // gameContent and rootView are the same object, so changes through either field affect one
    // FrameLayout; a root of another type fails this cast.
    FrameLayout gameContent = (FrameLayout) rootView;

    return new FragmentTriviaDetailBinding((FrameLayout) rootView, gameContent);
  }
}
