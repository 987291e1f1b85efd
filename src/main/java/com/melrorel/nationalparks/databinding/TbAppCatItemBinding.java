/*
 * Binds the tb_app_cat_item layout, rooted at a CardView, to five children: two plain View fields
 * named alpha and click, two text views and an image view. inflate builds the tree and hands it to
 * bind. bind resolves alpha, cat_count, cat_name, click and image in that order and throws on the
 * first unresolved ID, so any instance it returns has all five fields set.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.nationalparks.R;

public final class TbAppCatItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast; the same
     * holds for click.
     */
    @NonNull
    public final View alpha;

    @NonNull
    public final AppCompatTextView catCount;

    @NonNull
    public final AppCompatTextView catName;

    @NonNull
    public final View click;

    @NonNull
    public final AppCompatImageView image;

    private TbAppCatItemBinding(@NonNull CardView rootView, @NonNull View alpha,
            @NonNull AppCompatTextView catCount, @NonNull AppCompatTextView catName,
            @NonNull View click, @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.alpha = alpha;
        this.catCount = catCount;
        this.catName = catName;
        this.click = click;
        this.image = image;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TbAppCatItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places the CardView root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TbAppCatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root layout parameters suited to that container,
        // while false defers attaching to the addView below. That call needs parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tb_app_cat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TbAppCatItemBinding bind(@NonNull View rootView) {
        // The ID is stored before each lookup, which is how the error path knows which view
        // failed. For example, if alpha and cat_count are found but cat_name is not, the break
        // leaves R.id.cat_name here and the message names it.
        int id;
        missingId: {
            id = R.id.alpha;
            View alpha = ViewBindings.findChildViewById(rootView, id);
            if (alpha == null) {
                break missingId;
            }

            id = R.id.cat_count;
            AppCompatTextView catCount = ViewBindings.findChildViewById(rootView, id);
            if (catCount == null) {
                break missingId;
            }

            id = R.id.cat_name;
            AppCompatTextView catName = ViewBindings.findChildViewById(rootView, id);
            if (catName == null) {
                break missingId;
            }

            id = R.id.click;
            View click = ViewBindings.findChildViewById(rootView, id);
            if (click == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a CardView; any other type throws
            // ClassCastException.
            return new TbAppCatItemBinding((CardView) rootView, alpha, catCount, catName, click, image);
        }
        // Reached only after a break. The failed ID is converted to its package:type/entry name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
