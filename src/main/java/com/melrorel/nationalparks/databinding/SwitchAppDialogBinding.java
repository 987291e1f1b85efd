/*
 * Binds the switch_app_dialog layout, whose root is a ConstraintLayout, to ten typed child fields:
 * an image card, a close icon, several text views, two ShakyButton instances and a RecyclerView.
 * inflate builds the view tree and passes it to bind, and bind may also be called on a tree
 * inflated elsewhere. bind checks the children in a fixed order and stops at the first ID it
 * cannot find. A successful call therefore yields an instance with every field set, while a
 * failure reports exactly one ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ShakyButton;
import com.melrorel.nationalparks.R;

public final class SwitchAppDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardImage;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final AppCompatTextView downloading;

    @NonNull
    public final ShakyButton firstBtn;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView recyclerHeder;

    @NonNull
    public final RecyclerView relatedAppsList;

    @NonNull
    public final AppCompatTextView remove;

    @NonNull
    public final ShakyButton selectedButton;

    /**
     * The constructor is private, so bind is the only place an instance is built; this is what
     * lets every field be declared non-null.
     */
    private SwitchAppDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImage,
            @NonNull AppCompatImageView close, @NonNull AppCompatTextView downloading,
            @NonNull ShakyButton firstBtn, @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView name, @NonNull AppCompatTextView recyclerHeder,
            @NonNull RecyclerView relatedAppsList, @NonNull AppCompatTextView remove,
            @NonNull ShakyButton selectedButton) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.close = close;
        this.downloading = downloading;
        this.firstBtn = firstBtn;
        this.image = image;
        this.name = name;
        this.recyclerHeder = recyclerHeder;
        this.relatedAppsList = relatedAppsList;
        this.remove = remove;
        this.selectedButton = selectedButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchAppDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create matching layout parameters; false keeps
        // the inflater from attaching the view itself.
        View root = inflater.inflate(R.layout.switch_app_dialog, parent, false);
        // Attaching is done by hand after inflating. With attachToParent true, a null parent would
        // make this call fail, so a parent must be given in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchAppDialogBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress and is set before each search. Breaking out of
        // the block leaves it on the first view not found; for example, it holds first_btn when
        // card_image, close and downloading all resolved.
        int id;
        missingId: {
            id = R.id.card_image;
            // findChildViewById searches below the given root, so the root's own ID is not part of
            // these checks.
            CardView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.downloading;
            AppCompatTextView downloading = ViewBindings.findChildViewById(rootView, id);
            if (downloading == null) {
                break missingId;
            }

            id = R.id.first_btn;
            ShakyButton firstBtn = ViewBindings.findChildViewById(rootView, id);
            if (firstBtn == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.recycler_heder;
            AppCompatTextView recyclerHeder = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHeder == null) {
                break missingId;
            }

            id = R.id.related_apps_list;
            RecyclerView relatedAppsList = ViewBindings.findChildViewById(rootView, id);
            if (relatedAppsList == null) {
                break missingId;
            }

            id = R.id.remove;
            AppCompatTextView remove = ViewBindings.findChildViewById(rootView, id);
            if (remove == null) {
                break missingId;
            }

            // Unlike the snake_case IDs above, this ID is camelCase in the layout. Renaming it
            // there changes the R.id name this line refers to.
            id = R.id.selectedButton;
            ShakyButton selectedButton = ViewBindings.findChildViewById(rootView, id);
            if (selectedButton == null) {
                break missingId;
            }

            // Casting to ConstraintLayout requires the layout's root element to be that type; a
            // different root throws ClassCastException.
            return new SwitchAppDialogBinding((ConstraintLayout) rootView, cardImage, close,
                    downloading, firstBtn, image, name, recyclerHeder, relatedAppsList, remove,
                    selectedButton);
        }
        // Reached only through a break. The resource name of the failed ID goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
