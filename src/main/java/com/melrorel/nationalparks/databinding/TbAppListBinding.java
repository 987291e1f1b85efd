/*
 * Binds the tb_app_list layout: a FrameLayout root holding another FrameLayout, a GridView, a
 * HorizontalScrollView, a ViewPager and a TBAppsHeaderRadioGroup. inflate builds the view tree and
 * passes it to bind, and bind can also wrap a tree inflated elsewhere. bind resolves each child by
 * ID in declaration order. It either returns an instance with every field set or throws, naming
 * the first ID it could not find.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melrorel.component.TBAppsHeaderRadioGroup;
import com.melrorel.nationalparks.R;

public final class TbAppListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The field name keeps the upper-case prefix of its layout ID, APP_container. It is a
     * FrameLayout distinct from the root FrameLayout held in rootView.
     */
    @NonNull
    public final FrameLayout APPContainer;

    @NonNull
    public final GridView grid;

    @NonNull
    public final HorizontalScrollView horizontalHeader;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TBAppsHeaderRadioGroup tbAppsHeader;

    private TbAppListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout APPContainer,
            @NonNull GridView grid, @NonNull HorizontalScrollView horizontalHeader,
            @NonNull ViewPager pager, @NonNull TBAppsHeaderRadioGroup tbAppsHeader) {
        this.rootView = rootView;
        this.APPContainer = APPContainer;
        this.grid = grid;
        this.horizontalHeader = horizontalHeader;
        this.pager = pager;
        this.tbAppsHeader = tbAppsHeader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TbAppListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is neither attached nor given parent-specific layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TbAppListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout parameter creation here. The view is attached solely by the
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tb_app_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TbAppListBinding bind(@NonNull View rootView) {
        // Written before each lookup so that a break leaves the first unresolved ID here; for
        // example, it holds pager when APP_container, grid and horizontal_header were found.
        int id;
        missingId: {
            id = R.id.APP_container;
            FrameLayout APPContainer = ViewBindings.findChildViewById(rootView, id);
            if (APPContainer == null) {
                break missingId;
            }

            id = R.id.grid;
            GridView grid = ViewBindings.findChildViewById(rootView, id);
            if (grid == null) {
                break missingId;
            }

            id = R.id.horizontal_header;
            HorizontalScrollView horizontalHeader = ViewBindings.findChildViewById(rootView, id);
            if (horizontalHeader == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tb_apps_header;
            TBAppsHeaderRadioGroup tbAppsHeader = ViewBindings.findChildViewById(rootView, id);
            if (tbAppsHeader == null) {
                break missingId;
            }

            // All five children were found. The cast requires the layout root to be a FrameLayout,
            // otherwise it throws ClassCastException.
            return new TbAppListBinding((FrameLayout) rootView, APPContainer, grid, horizontalHeader,
                    pager, tbAppsHeader);
        }
        // The resource name of the failed ID is put into the NullPointerException so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
