/*
 * Gives typed access to the list_with_map_fragment layout: two guidelines, a DreamMapRecycler, a
 * load-all button, the map container, the empty-state views, a second recycler and the redo card.
 * The inflate overloads create the tree and pass the root to bind. bind checks the nine ids in
 * alphabetical order of their names and builds the holder only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing id, so callers never see a
 * partially bound screen.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.DreamMapRecycler;
import com.melrorel.component.TypefacedButton;
import com.melrorel.nationalparks.R;

/**
 * Binding for R.layout.list_with_map_fragment.
 * Exposes the list content, the map container, the no-content empty state
 * and the redo control.
 */
public final class ListWithMapFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guideline bound from R.id.guideline_right. Because bind requires it, the layout must declare
     * this guideline with that id even if no code changes it.
     */
    @NonNull
    public final Guideline guidelineRight;

    /**
     * Guideline bound from R.id.guideline_top, and required in the same way as guidelineRight.
     */
    @NonNull
    public final Guideline guidelineTop;

    /**
     * Bound from R.id.home_scroll_view. The lookup casts to DreamMapRecycler, so the view with
     * this id must be of that class.
     */
    @NonNull
    public final DreamMapRecycler homeScrollView;

    /** "Load all" button. */
    @NonNull
    public final TypefacedButton loadAllBtn;

    /** Map container. */
    @NonNull
    public final FrameLayout mapFragment;

    /** Empty-state container. */
    @NonNull
    public final LinearLayout noContent;

    /**
     * Recycler bound from R.id.recycler_big_cell; it is a separate view from homeScrollView and is
     * looked up independently.
     */
    @NonNull
    public final RecyclerView recyclerBigCell;

    /** Redo control. */
    @NonNull
    public final CardView redoBt;

    /** Secondary line of the no-content empty state. */
    @NonNull
    public final AppCompatTextView secondLineNoContent;

    /**
     * Private and called only from bind once all nine views are found, so no field is ever null.
     */
    private ListWithMapFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineRight,
            @NonNull Guideline guidelineTop,
            @NonNull DreamMapRecycler homeScrollView,
            @NonNull TypefacedButton loadAllBtn,
            @NonNull FrameLayout mapFragment,
            @NonNull LinearLayout noContent,
            @NonNull RecyclerView recyclerBigCell,
            @NonNull CardView redoBt,
            @NonNull AppCompatTextView secondLineNoContent) {
        this.rootView = rootView;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.homeScrollView = homeScrollView;
        this.loadAllBtn = loadAllBtn;
        this.mapFragment = mapFragment;
        this.noContent = noContent;
        this.recyclerBigCell = recyclerBigCell;
        this.redoBt = redoBt;
        this.secondLineNoContent = secondLineNoContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListWithMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListWithMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // attaching. The explicit addView below does the attaching, so attachToParent being true
        // requires a parent.
        View root = inflater.inflate(R.layout.list_with_map_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListWithMapFragmentBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.guideline_right;
            // findChildViewById returns null when no descendant carries the id; a view of the
            // wrong class under the id throws ClassCastException at this assignment instead.
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }
            id = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }
            id = R.id.home_scroll_view;
            DreamMapRecycler homeScrollView = ViewBindings.findChildViewById(rootView, id);
            if (homeScrollView == null) {
                break missingId;
            }
            id = R.id.load_all_btn;
            TypefacedButton loadAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (loadAllBtn == null) {
                break missingId;
            }
            id = R.id.map_fragment;
            // The map container is bound only as a FrameLayout; nothing here places any content
            // inside it.
            FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
            if (mapFragment == null) {
                break missingId;
            }
            id = R.id.no_content;
            LinearLayout noContent = ViewBindings.findChildViewById(rootView, id);
            if (noContent == null) {
                break missingId;
            }
            id = R.id.recycler_big_cell;
            RecyclerView recyclerBigCell = ViewBindings.findChildViewById(rootView, id);
            if (recyclerBigCell == null) {
                break missingId;
            }
            id = R.id.redo_bt;
            CardView redoBt = ViewBindings.findChildViewById(rootView, id);
            if (redoBt == null) {
                break missingId;
            }
            // Last of the nine checks. A layout that is missing only this line of the empty state
            // still fails the whole bind.
            id = R.id.second_line_no_content;
            AppCompatTextView secondLineNoContent = ViewBindings.findChildViewById(rootView, id);
            if (secondLineNoContent == null) {
                break missingId;
            }
            // Requires the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ListWithMapFragmentBinding((ConstraintLayout) rootView, guidelineRight,
                    guidelineTop, homeScrollView, loadAllBtn, mapFragment, noContent,
                    recyclerBigCell, redoBt, secondLineNoContent);
        }
        // Reached only through a break. getResourceName turns the id into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
