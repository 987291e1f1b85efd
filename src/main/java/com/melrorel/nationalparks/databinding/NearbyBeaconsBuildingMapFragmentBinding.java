/*
 * Binds the nearby_beacons_building_map_fragment layout, whose FrameLayout root holds seven
 * required child views. Among them are a CardView, an AppCompatImageView, a RecyclerView, a
 * SwipeRefreshLayout, a LinearLayout, a FrameLayout and a text view. Either inflate overload
 * creates the tree and passes it to bind. bind finds every child by id and casts the root, and the
 * private constructor stores them in final fields. A missing id aborts bind with a
 * NullPointerException naming it, so a constructed binding has no null fields.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * A view binding class for the {@code nearby_beacons_building_map_fragment.xml} layout.
 */
public final class NearbyBeaconsBuildingMapFragmentBinding implements ViewBinding {
    /**
     * Root of the fragment's tree, returned by getRoot; it comes from a cast in bind, not from a
     * lookup.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView changeGroup;

    @NonNull
    public final AppCompatImageView changeGroupButton;

    @NonNull
    public final RecyclerView list;

    /**
     * A child FrameLayout found by id, distinct from the FrameLayout root.
     */
    @NonNull
    public final FrameLayout map;

    @NonNull
    public final TypefacedTextView noContent;

    @NonNull
    public final LinearLayout rangingLayout;

    @NonNull
    public final SwipeRefreshLayout swipe;

    private NearbyBeaconsBuildingMapFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull CardView changeGroup, @NonNull AppCompatImageView changeGroupButton,
            @NonNull RecyclerView list, @NonNull FrameLayout map,
            @NonNull TypefacedTextView noContent, @NonNull LinearLayout rangingLayout,
            @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.changeGroup = changeGroup;
        this.changeGroupButton = changeGroupButton;
        this.list = list;
        this.map = map;
        this.noContent = noContent;
        this.rangingLayout = rangingLayout;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is not attached and gets no layout params from a container.
     */
    @NonNull
    public static NearbyBeaconsBuildingMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearbyBeaconsBuildingMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; parent is passed only so its layout params apply, and
        // attaching happens below. attachToParent set to true requires a non-null parent,
        // otherwise addView throws NullPointerException.
        View root = inflater.inflate(R.layout.nearby_beacons_building_map_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearbyBeaconsBuildingMapFragmentBinding bind(@NonNull View rootView) {
        // Tracks the id of the latest lookup, so the exception after a break names the absent
        // view.
        int id;
        // The seven lookups run in field-name order and stop at the first absent id. For example,
        // if both list and swipe are missing, the message names list.
        missingId: {
            id = R.id.change_group;
            CardView changeGroup = ViewBindings.findChildViewById(rootView, id);
            if (changeGroup == null) {
                break missingId;
            }

            id = R.id.change_group_button;
            AppCompatImageView changeGroupButton = ViewBindings.findChildViewById(rootView, id);
            if (changeGroupButton == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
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

            id = R.id.ranging_layout;
            LinearLayout rangingLayout = ViewBindings.findChildViewById(rootView, id);
            if (rangingLayout == null) {
                break missingId;
            }

            id = R.id.swipe;
            SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
            if (swipe == null) {
                break missingId;
            }

            // The root cast runs only after all seven children were found. A root that is not a
            // FrameLayout then throws ClassCastException instead of the missing-view exception.
            return new NearbyBeaconsBuildingMapFragmentBinding((FrameLayout) rootView, changeGroup,
                    changeGroupButton, list, map, noContent, rangingLayout, swipe);
        }
        // Reached only through a break; it turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
