/*
 * Binds the fragment_new_chat layout: a LinearLayout root with a query edit text and two
 * RecyclerViews, one for friends and one for participants. inflate builds the view tree and passes
 * it to bind. bind finds the three children by id in order and throws a NullPointerException
 * naming the first one absent.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedEditText;
import com.melrorel.nationalparks.R;

public final class FragmentNewChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * friendsList and participantsList have the same type, so mixing them up compiles. Only the ids
   * friends_list and participants_list in bind keep them apart.
   */
  @NonNull
  public final RecyclerView friendsList;

  @NonNull
  public final RecyclerView participantsList;

  /**
   * The same query id is typed as a SearchView in the food-and-drinks binding. The type here comes
   * from this layout alone.
   */
  @NonNull
  public final TypefacedEditText query;

  private FragmentNewChatBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView friendsList, @NonNull RecyclerView participantsList,
      @NonNull TypefacedEditText query) {
    this.rootView = rootView;
    this.friendsList = friendsList;
    this.participantsList = participantsList;
    this.query = query;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_chat, parent, false);
    // Without attachToParent the parent only shapes layout parameters, and the caller must add
    // getRoot() itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewChatBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks here with id naming that view. For instance, a missing
    // query is found only after both lists resolved.
    missingId: {
      id = R.id.friends_list;
      RecyclerView friendsList = ViewBindings.findChildViewById(rootView, id);
      if (friendsList == null) {
        break missingId;
      }

      id = R.id.participants_list;
      RecyclerView participantsList = ViewBindings.findChildViewById(rootView, id);
      if (participantsList == null) {
        break missingId;
      }

      id = R.id.query;
      TypefacedEditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so changing the layout's root element type breaks
      // binding at runtime.
      return new FragmentNewChatBinding((LinearLayout) rootView, friendsList, participantsList,
          query);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
