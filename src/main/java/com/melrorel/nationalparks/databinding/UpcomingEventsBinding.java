/*
 * Binds the upcoming events screen, whose root is a CustomLinearLayout, to its event list, top
 * bar, map container, two text buttons and empty state text. The inflate methods create the tree
 * and always end in bind. bind looks up the six children in field order and stops at the first one
 * it cannot find. It then throws a NullPointerException carrying that child's resource name. The
 * root is cast to CustomLinearLayout, so a layout with any other root type fails with
 * ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.CustomLinearLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

public final class UpcomingEventsBinding implements ViewBinding {
    @NonNull
    private final CustomLinearLayout rootView;

    @NonNull
    public final ListView items;

    @NonNull
    public final TypefacedTextView mainButton;

    @NonNull
    public final FrameLayout mapLayout;

    /**
     * This view is looked up by R.id.no_content, the same id constant that VideoListBinding uses.
     * Each search stays within its own root, so the two layouts do not collide.
     */
    @NonNull
    public final TypefacedTextView noContent;

    @NonNull
    public final TypefacedTextView otherButton;

    @NonNull
    public final LinearLayout topBar;

    private UpcomingEventsBinding(@NonNull CustomLinearLayout rootView, @NonNull ListView items,
            @NonNull TypefacedTextView mainButton, @NonNull FrameLayout mapLayout,
            @NonNull TypefacedTextView noContent, @NonNull TypefacedTextView otherButton,
            @NonNull LinearLayout topBar) {
        this.rootView = rootView;
        this.items = items;
        this.mainButton = mainButton;
        this.mapLayout = mapLayout;
        this.noContent = noContent;
        this.otherButton = otherButton;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public CustomLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpcomingEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpcomingEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This passes parent only so the root's layout attributes become params for that
        // container. It attaches nothing; the explicit addView below does that, and it requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.upcoming_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpcomingEventsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        // Each id is recorded before its search, so a break leaves id pointing at the missing
        // view. The order is items, mainButton, mapLayout, no_content, otherButton, topBar, and
        // only the first gap is reported.
        missingId: {
            id = R.id.items;
            ListView items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            id = R.id.mainButton;
            TypefacedTextView mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            id = R.id.mapLayout;
            // The found view must be a FrameLayout. A view of another class under this id throws
            // ClassCastException instead of breaking out.
            FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapLayout == null) {
                break missingId;
            }

            id = R.id.no_content;
            TypefacedTextView noContent = ViewBindings.findChildViewById(rootView, id);
            if (noContent == null) {
                break missingId;
            }

            id = R.id.otherButton;
            TypefacedTextView otherButton = ViewBindings.findChildViewById(rootView, id);
            if (otherButton == null) {
                break missingId;
            }

            id = R.id.topBar;
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // This is reached only when all six lookups returned views.
            return new UpcomingEventsBinding((CustomLinearLayout) rootView, items, mainButton,
                    mapLayout, noContent, otherButton, topBar);
        }
        // If topBar is missing while the other five are present, id holds R.id.topBar, and the
        // message ends with its package:id/topBar name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
