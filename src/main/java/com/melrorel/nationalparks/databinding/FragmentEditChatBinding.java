/*
 * Gives typed access to the fragment_edit_chat layout's LinearLayout root and nine children: photo
 * views and their container, a name field with its input layout, a mute switch, a delete view, a
 * multi_content section and a participants RecyclerView. inflate inflates the layout and calls
 * bind. bind requires all nine ids to be present and throws on the first that is not. Every field
 * is final, so a fresh binding is needed if the view tree is rebuilt.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.EmptyStateTextInputLayout;
import com.melrorel.component.TypefacedEditText;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class FragmentEditChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * changePhoto and conversationPhoto share one type, so they are told apart only by the ids
   * change_photo and conversation_photo used in bind.
   */
  @NonNull
  public final AppCompatImageView changePhoto;

  @NonNull
  public final AppCompatImageView conversationPhoto;

  @NonNull
  public final TypefacedTextView delete;

  @NonNull
  public final EmptyStateTextInputLayout inputLayoutName;

  @NonNull
  public final LinearLayout multiContent;

  @NonNull
  public final SwitchCompat muted;

  @NonNull
  public final TypefacedEditText name;

  @NonNull
  public final RecyclerView participantsList;

  @NonNull
  public final FrameLayout photoContent;

  private FragmentEditChatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView changePhoto, @NonNull AppCompatImageView conversationPhoto,
      @NonNull TypefacedTextView delete, @NonNull EmptyStateTextInputLayout inputLayoutName,
      @NonNull LinearLayout multiContent, @NonNull SwitchCompat muted, @NonNull TypefacedEditText name,
      @NonNull RecyclerView participantsList, @NonNull FrameLayout photoContent) {
    this.rootView = rootView;
    this.changePhoto = changePhoto;
    this.conversationPhoto = conversationPhoto;
    this.delete = delete;
    this.inputLayoutName = inputLayoutName;
    this.multiContent = multiContent;
    this.muted = muted;
    this.name = name;
    this.participantsList = participantsList;
    this.photoContent = photoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false). The root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout parameters, while the false flag
    // keeps the root as the returned view so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_edit_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditChatBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. If delete and name were both missing, only delete would be
    // reported, because the first break ends the block.
    missingId: {
      id = R.id.change_photo;
      AppCompatImageView changePhoto = ViewBindings.findChildViewById(rootView, id);
      if (changePhoto == null) {
        break missingId;
      }

      id = R.id.conversation_photo;
      AppCompatImageView conversationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (conversationPhoto == null) {
        break missingId;
      }

      id = R.id.delete;
      TypefacedTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      EmptyStateTextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.multi_content;
      LinearLayout multiContent = ViewBindings.findChildViewById(rootView, id);
      if (multiContent == null) {
        break missingId;
      }

      id = R.id.muted;
      SwitchCompat muted = ViewBindings.findChildViewById(rootView, id);
      if (muted == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The same participants_list id is used in the new-chat layout. Because the search is
      // limited to this root's children, each binding picks up its own list.
      id = R.id.participants_list;
      RecyclerView participantsList = ViewBindings.findChildViewById(rootView, id);
      if (participantsList == null) {
        break missingId;
      }

      id = R.id.photo_content;
      FrameLayout photoContent = ViewBindings.findChildViewById(rootView, id);
      if (photoContent == null) {
        break missingId;
      }

      // All nine references are non-null at this point; the constructor only stores them.
      return new FragmentEditChatBinding((LinearLayout) rootView, changePhoto, conversationPhoto,
          delete, inputLayoutName, multiContent, muted, name, participantsList, photoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException whose message ends with the resource name from
    // getResourceName, for example the entry name muted if the switch is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
