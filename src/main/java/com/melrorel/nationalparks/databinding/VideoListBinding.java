/*
 * Binds the video list screen, whose root is a FrameLayout, to its video list, its search field
 * and the card around it, an empty state text, and a category panel. The category panel has its
 * own list, a shaded view and a close view. Both inflate methods build the tree and defer to bind.
 * bind looks up all eight children in a fixed order and stops at the first one it cannot find. It
 * then throws a NullPointerException with that child's resource name.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class VideoListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is typed as a plain View, so any view class under cat_alpha is accepted. The same holds
     * for closeCatView.
     */
    @NonNull
    public final View catAlpha;

    @NonNull
    public final ListView catList;

    @NonNull
    public final LinearLayout catListView;

    @NonNull
    public final View closeCatView;

    @NonNull
    public final TypefacedTextView noContent;

    /**
     * This is the AppCompat SearchView, so the view under R.id.search must be of that class, not
     * the platform SearchView.
     */
    @NonNull
    public final SearchView search;

    @NonNull
    public final CardView searchCardView;

    @NonNull
    public final ListView videoList;

    private VideoListBinding(@NonNull FrameLayout rootView, @NonNull View catAlpha,
            @NonNull ListView catList, @NonNull LinearLayout catListView,
            @NonNull View closeCatView, @NonNull TypefacedTextView noContent,
            @NonNull SearchView search, @NonNull CardView searchCardView,
            @NonNull ListView videoList) {
        this.rootView = rootView;
        this.catAlpha = catAlpha;
        this.catList = catList;
        this.catListView = catListView;
        this.closeCatView = closeCatView;
        this.noContent = noContent;
        this.search = search;
        this.searchCardView = searchCardView;
        this.videoList = videoList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout params only. It is attached by the
        // explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        // Each search first records its id, so a break leaves id naming the first missing child.
        // The order is cat_alpha, cat_list, cat_list_view, close_cat_view, no_content, search,
        // search_card_view, video_list.
        missingId: {
            id = R.id.cat_alpha;
            View catAlpha = ViewBindings.findChildViewById(rootView, id);
            if (catAlpha == null) {
                break missingId;
            }

            id = R.id.cat_list;
            // Two children are ListViews, cat_list and video_list, and each is found by its own
            // id, so they cannot be swapped by type.
            ListView catList = ViewBindings.findChildViewById(rootView, id);
            if (catList == null) {
                break missingId;
            }

            id = R.id.cat_list_view;
            LinearLayout catListView = ViewBindings.findChildViewById(rootView, id);
            if (catListView == null) {
                break missingId;
            }

            id = R.id.close_cat_view;
            View closeCatView = ViewBindings.findChildViewById(rootView, id);
            if (closeCatView == null) {
                break missingId;
            }

            id = R.id.no_content;
            // This is the same R.id.no_content constant that UpcomingEventsBinding looks up. It
            // resolves here because the search covers only this root's children.
            TypefacedTextView noContent = ViewBindings.findChildViewById(rootView, id);
            if (noContent == null) {
                break missingId;
            }

            id = R.id.search;
            SearchView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_card_view;
            CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
            if (searchCardView == null) {
                break missingId;
            }

            id = R.id.video_list;
            ListView videoList = ViewBindings.findChildViewById(rootView, id);
            if (videoList == null) {
                break missingId;
            }

            // This is reached only when all eight lookups succeeded. The cast throws
            // ClassCastException if the root is not a FrameLayout.
            return new VideoListBinding((FrameLayout) rootView, catAlpha, catList, catListView,
                    closeCatView, noContent, search, searchCardView, videoList);
        }
        // If both search and video_list are missing, id holds R.id.search, because that lookup
        // runs first. The message then ends with package:id/search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
