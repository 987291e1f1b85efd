/*
 * Holds typed references to the views of the whats_near_me_fragment layout so callers don't have
 * to look them up by id again. A caller either uses one of the inflate methods, which inflate the
 * layout and hand the root to bind, or calls bind on a root that is already inflated. bind looks
 * up ten views by id in a fixed order and builds the object only once every one is found.
 * Otherwise it reports the first missing id by resource name in a NullPointerException. All
 * references are final and set once in the private constructor, so a binding reflects the view
 * tree as it was when bind ran.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * This class contains static methods for getting WhatsNearMeFragmentBinding
 */
public final class WhatsNearMeFragmentBinding implements ViewBinding
{
    /**
     * root main element
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View catAlpha;

    @NonNull
    public final ListView catList;

    @NonNull
    public final LinearLayout  catListView;

    @NonNull
    public final RecyclerView list;

    /**
     * root content
     */
    @NonNull
    public final LinearLayout listContent;

    @NonNull
    public final FrameLayout listFrame;

    @NonNull
    public final FrameLayout mapFragment;

    /**
     * text shown when there is no content
     */
    @NonNull
    public final TypefacedTextView noContent;

    /**
     * redo button
     */
    @NonNull
    public final Button redoBtn;

    /**
     * refreshing main elements
     */
    @NonNull
    public final SwipeRefreshLayout swipe;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it
     * is null.
     */
    private WhatsNearMeFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull View catAlpha, @NonNull ListView catList,
            @NonNull LinearLayout catListView, @NonNull RecyclerView list,
            @NonNull LinearLayout listContent, @NonNull FrameLayout listFrame,
            @NonNull FrameLayout mapFragment, @NonNull TypefacedTextView noContent,
            @NonNull Button redoBtn, @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.catAlpha = catAlpha;
        this.catList = catList;
        this.catListView = catListView;
        this.list = list;
        this.listContent = listContent;
        this.listFrame = listFrame;
        this.mapFragment = mapFragment;
        this.noContent = noContent;
        this.redoBtn = redoBtn;
        this.swipe = swipe;
    }

    /**
     * Returns the same root view that was given to bind, already cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container from which to build the root's layout params,
     * and the returned root stays detached from any view tree.
     */
    @NonNull
    public static WhatsNearMeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhatsNearMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view itself, but a non-null parent
        // is still used to create the root's layout params; attaching is done in the next step
        // instead.
        View root = inflater.inflate(R.layout.whats_near_me_fragment, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhatsNearMeFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported
        int id;
        // Each step sets id before searching, so breaking out of this labeled block leaves id
        // holding the first view that was not found. When several views are missing, this order
        // decides which one is reported.
        missingId: {
            id = R.id.cat_alpha;
            View catAlpha = ViewBindings.findChildViewById(rootView, id);
            if (catAlpha == null) {
                break missingId;
            }

            id = R.id.cat_list;
            ListView catList = ViewBindings.findChildViewById(rootView, id);
            if (catList == null) {
                break missingId;
            }

            id = R.id.cat_list_view;
            LinearLayout catListView = ViewBindings.findChildViewById(rootView, id);
            if (catListView == null) {
                break missingId;
            }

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

            id = R.id.map_fragment;
            FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
            if (mapFragment == null) {
                break missingId;
            }

            id = R.id.no_content;
            TypefacedTextView noContent = ViewBindings.findChildViewById(rootView, id);
            if (noContent == null) {
                break missingId;
            }

            id = R.id.redo_btn;
            Button redoBtn = ViewBindings.findChildViewById(rootView, id);
            if (redoBtn == null) {
                break missingId;
            }

            id = R.id.swipe;
            SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
            if (swipe == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. The cast assumes the layout's
            // root is a LinearLayout and throws ClassCastException if it is not.
            return new WhatsNearMeFragmentBinding((LinearLayout) rootView, catAlpha, catList,
                    catListView, list, listContent, listFrame, mapFragment, noContent, redoBtn,
                    swipe);
        }
        // getResourceName turns the int id into its full name, such as one ending in id/cat_list,
        // so the exception message shows a readable identifier rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
