/*
 * Binds the chat_group_fragment layout, whose only required child is the chat list RecyclerView,
 * under a ConstraintLayout root. Either inflate overload builds the tree and calls bind, so a
 * layout without that list always fails in bind, however the binding was made.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class ChatGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatListFragment;

  private ChatGroupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatListFragment) {
    this.rootView = rootView;
    this.chatListFragment = chatListFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false makes layout params fit the container but keeps
    // bind working on this layout's root.
    View root = inflater.inflate(R.layout.chat_group_fragment, parent, false);
    // The parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same chat_list_fragment id is used by the chat detail layout; here it is the only
      // lookup, so any failure names this id.
      id = R.id.chat_list_fragment;
      RecyclerView chatListFragment = ViewBindings.findChildViewById(rootView, id);
      if (chatListFragment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ChatGroupFragmentBinding((ConstraintLayout) rootView, chatListFragment);
    }
    // Converts the numeric id into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
