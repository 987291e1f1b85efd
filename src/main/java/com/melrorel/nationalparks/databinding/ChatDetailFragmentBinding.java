/*
 * Binds the chat_detail_fragment layout to typed fields for its list, message input, message
 * container and send icon. Both inflate overloads build the view tree and then hand it to bind,
 * which finds each required child by id and wraps it with the ConstraintLayout root in one holder
 * of final fields. Every path ends in bind, so a missing child always fails the same way.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class ChatDetailFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree, reachable only through getRoot and already typed as ConstraintLayout,
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatListFragment;

  @NonNull
  public final EditText message;

  @NonNull
  public final LinearLayout messageContent;

  @NonNull
  public final AppCompatImageView sendMessage;

  private ChatDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatListFragment, @NonNull EditText message,
      @NonNull LinearLayout messageContent, @NonNull AppCompatImageView sendMessage) {
    this.rootView = rootView;
    this.chatListFragment = chatListFragment;
    this.message = message;
    this.messageContent = messageContent;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_* attributes get no container to be resolved against;
   * use the three-argument form when the container is known.
   */
  @NonNull
  public static ChatDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always gets the layout's own root and not the
    // parent; parent is passed only so layout params are built for it.
    View root = inflater.inflate(R.layout.chat_detail_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first child not found:
    // if message is absent, the exception names R.id.message even though chat_list_fragment was
    // found.
    missingId: {
      id = R.id.chat_list_fragment;
      RecyclerView chatListFragment = ViewBindings.findChildViewById(rootView, id);
      if (chatListFragment == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_content;
      LinearLayout messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.send_message;
      AppCompatImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even if all four
      // children were found.
      return new ChatDetailFragmentBinding((ConstraintLayout) rootView, chatListFragment, message,
          messageContent, sendMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
