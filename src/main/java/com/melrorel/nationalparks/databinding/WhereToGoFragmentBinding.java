/*
 * Binds the six views of the where_to_go_fragment layout to typed final fields beneath a
 * LinearLayout root. Either inflate path inflates the layout, optionally adds it to a parent, and
 * delegates to bind. bind checks each required id in a fixed order and builds the binding only
 * when all six are present. Otherwise it stops at the first absent view and throws a
 * NullPointerException carrying that view's resource name.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * This class contains static methods for getting WhereToGoFragmentBinding
 */
public final class WhereToGoFragmentBinding implements ViewBinding
{
    /**
     * root main element
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    /**
     * root content
     */
    @NonNull
    public final LinearLayout listContent;

    @NonNull
    public final FrameLayout listFrame;

    /**
     * Typed as FrameLayout, so only the layout container is held here, with nothing specific to
     * maps.
     */
    @NonNull
    public final FrameLayout map;

    /**
     * text shown when there is no content
     */
    @NonNull
    public final TypefacedTextView noContent;

    /**
     * refreshing main elements
     */
    @NonNull
    public final SwipeRefreshLayout swipe;

    /**
     * Called only from bind after all six lookups succeeded; the fields are assigned once and
     * never change.
     */
    private WhereToGoFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView list, @NonNull LinearLayout listContent,
            @NonNull FrameLayout listFrame, @NonNull FrameLayout map,
            @NonNull TypefacedTextView noContent, @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.list = list;
        this.listContent = listContent;
        this.listFrame = listFrame;
        this.map = map;
        this.noContent = noContent;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root whose layout params are not derived from any parent.
     */
    @NonNull
    public static WhereToGoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhereToGoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and a non-null parent only shapes the root's layout
        // params; the attach, if any, happens just below.
        View root = inflater.inflate(R.layout.where_to_go_fragment, parent, false);
        // true with a null parent is not supported, because addView would then be called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhereToGoFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported
        int id;
        // Setting id before each search means that on break, id identifies the missing view. For
        // example, if list is found but list_content is not, id equals R.id.list_content when the
        // block exits.
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.list_content;
            LinearLayout listContent = ViewBindings.findChildViewById(rootView, id);
            if (listContent == null) {
                break missingId;
            }

            id = R.id.list_frame;
            FrameLayout listFrame = ViewBindings.findChildViewById(rootView, id);
            if (listFrame == null) {
                break missingId;
            }

            id = R.id.map;
            FrameLayout map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.no_content;
            TypefacedTextView noContent = ViewBindings.findChildViewById(rootView, id);
            if (noContent == null) {
                break missingId;
            }

            id = R.id.swipe;
            SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
            if (swipe == null) {
                break missingId;
            }

            // All six views were found. The root must be a LinearLayout for this cast to succeed;
            // otherwise a ClassCastException is thrown.
            return new WhereToGoFragmentBinding((LinearLayout) rootView, list, listContent,
                    listFrame, map, noContent, swipe);
        }
        // Resolves the numeric id to its full resource name so the exception text shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
