/*
 * Gives typed access to the list_of_chat_fragment layout: the recycler, the search container and
 * the search view. The inflate overloads create the tree and hand its root to bind. bind resolves
 * the three ids in a fixed order and either returns a holder with all of them or throws naming the
 * first one it could not find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

/**
 * Binding for R.layout.list_of_chat_fragment — chat list screen with a
 * search view and a recycler.
 */
public final class ListOfChatFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /** Chat list. */
    @NonNull
    public final RecyclerView chatListFragment;

    /**
     * Container bound by R.id.search_content; bind requires it just like the other views, even
     * though it has no documented role here.
     */
    @NonNull
    public final LinearLayout searchContent;

    /** Search input. */
    @NonNull
    public final SearchView searchView;

    /**
     * Private, so bind is the only way to get an instance and every field is guaranteed non-null.
     */
    private ListOfChatFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView chatListFragment,
            @NonNull LinearLayout searchContent,
            @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.chatListFragment = chatListFragment;
        this.searchContent = searchContent;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListOfChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListOfChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately below, so
        // attachToParent being true requires a non-null parent.
        View root = inflater.inflate(R.layout.list_of_chat_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListOfChatFragmentBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so the code after the labelled block knows
        // which view was missing.
        int id;
        missingId: {
            id = R.id.chat_list_fragment;
            // findChildViewById returns null when no descendant has the id. Because the result is
            // cast to the declared type, a view with the right id but a different class fails with
            // ClassCastException instead.
            RecyclerView chatListFragment = ViewBindings.findChildViewById(rootView, id);
            if (chatListFragment == null) {
                break missingId;
            }
            id = R.id.search_content;
            LinearLayout searchContent = ViewBindings.findChildViewById(rootView, id);
            if (searchContent == null) {
                break missingId;
            }
            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            // Reached only when all three lookups succeeded; the root must itself be a
            // ConstraintLayout for this cast to pass.
            return new ListOfChatFragmentBinding((ConstraintLayout) rootView, chatListFragment,
                    searchContent, searchView);
        }
        // Only reachable through a break, so id names the first missing view, for example the
        // search view when the recycler and container are present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
