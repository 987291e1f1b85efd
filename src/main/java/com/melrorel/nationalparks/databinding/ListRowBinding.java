/*
 * Gives typed access to every view of the list_row layout: the title and text lines, the image,
 * five star images and five action containers, each with its icon. The inflate overloads produce
 * the row and pass its root to bind. bind looks up all 27 ids one by one, in alphabetical order of
 * the id names, and stops at the first one that is absent. On success the views are stored
 * together in one immutable holder; if any view is missing, nothing is returned and a
 * NullPointerException names the missing id.
 */
package com.melrorel.nationalparks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrorel.component.ResourceImageView;
import com.melrorel.component.SponsoredTextView;
import com.melrorel.component.TypefacedAutofitTextView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.nationalparks.R;

/**
 * Binding for R.layout.list_row — a list row with action buttons (check off,
 * add to trip, add to list, things to do, review) and a star rating.
 */
public final class ListRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Text view bound from R.id.action_verb; it is the first id bind checks, so a layout missing
     * it is reported before any other gap.
     */
    @NonNull
    public final TypefacedTextView actionVerb;

    /** Add-review action. */
    @NonNull
    public final LinearLayout addReview;

    /**
     * Icon bound from R.id.add_review_img, kept separate from its addReview container so the two
     * can be changed independently.
     */
    @NonNull
    public final AppCompatImageView addReviewImg;

    /** Add-to-list action. */
    @NonNull
    public final LinearLayout addToList;

    /** Icon of the add-to-list action. */
    @NonNull
    public final AppCompatImageView addToListImage;

    /** Add-to-trip action. */
    @NonNull
    public final LinearLayout addToTrip;

    /**
     * Icon bound from R.id.add_to_trip_image, alongside its addToTrip container.
     */
    @NonNull
    public final AppCompatImageView addToTripImage;

    /** Bottom container. */
    @NonNull
    public final LinearLayout bottomView;

    /** Check-off action. */
    @NonNull
    public final LinearLayout checkOff;

    /**
     * Icon bound from R.id.check_off_image, alongside its checkOff container.
     */
    @NonNull
    public final AppCompatImageView checkOffImage;

    /**
     * Text view bound from R.id.companion_logo; like every field here, it is required by bind.
     */
    @NonNull
    public final TypefacedTextView companionLogo;

    /** Distance label. */
    @NonNull
    public final TypefacedTextView distance;

    /** Row image. */
    @NonNull
    public final ResourceImageView image;

    /** Location line. */
    @NonNull
    public final TypefacedTextView location;

    /** Main content area of the row. */
    @NonNull
    public final View mainContent;

    /** Row title. */
    @NonNull
    public final TypefacedTextView name;

    /** Opening/closing time line. */
    @NonNull
    public final TypefacedTextView openCloseTime;

    /** 5-star rating display. */
    @NonNull
    public final LinearLayout ratingView;

    /** Sponsored label. */
    @NonNull
    public final SponsoredTextView sponsored;

    /**
     * First of five star images, each bound from its own id. bind requires all five, so a layout
     * declaring fewer stars fails at the first missing one.
     */
    @NonNull
    public final AppCompatImageView star1;

    @NonNull
    public final AppCompatImageView star2;

    @NonNull
    public final AppCompatImageView star3;

    @NonNull
    public final AppCompatImageView star4;

    @NonNull
    public final AppCompatImageView star5;

    /**
     * Autofit text view bound from R.id.t2d_bubble; the lookup only succeeds if the view is
     * actually a TypefacedAutofitTextView.
     */
    @NonNull
    public final TypefacedAutofitTextView t2dBubble;

    /** Things-to-do action. */
    @NonNull
    public final LinearLayout thingsToDo;

    /**
     * Icon bound from R.id.things_to_do_image; it is the last id bind checks.
     */
    @NonNull
    public final AppCompatImageView thingsToDoImage;

    /**
     * Parameters follow the same alphabetical order as the lookups in bind. Only bind calls this,
     * after all 27 lookups have succeeded, so every field is non-null.
     */
    private ListRowBinding(@NonNull LinearLayout rootView,
            @NonNull TypefacedTextView actionVerb,
            @NonNull LinearLayout addReview,
            @NonNull AppCompatImageView addReviewImg,
            @NonNull LinearLayout addToList,
            @NonNull AppCompatImageView addToListImage,
            @NonNull LinearLayout addToTrip,
            @NonNull AppCompatImageView addToTripImage,
            @NonNull LinearLayout bottomView,
            @NonNull LinearLayout checkOff,
            @NonNull AppCompatImageView checkOffImage,
            @NonNull TypefacedTextView companionLogo,
            @NonNull TypefacedTextView distance,
            @NonNull ResourceImageView image,
            @NonNull TypefacedTextView location,
            @NonNull View mainContent,
            @NonNull TypefacedTextView name,
            @NonNull TypefacedTextView openCloseTime,
            @NonNull LinearLayout ratingView,
            @NonNull SponsoredTextView sponsored,
            @NonNull AppCompatImageView star1,
            @NonNull AppCompatImageView star2,
            @NonNull AppCompatImageView star3,
            @NonNull AppCompatImageView star4,
            @NonNull AppCompatImageView star5,
            @NonNull TypefacedAutofitTextView t2dBubble,
            @NonNull LinearLayout thingsToDo,
            @NonNull AppCompatImageView thingsToDoImage) {
        this.rootView = rootView;
        this.actionVerb = actionVerb;
        this.addReview = addReview;
        this.addReviewImg = addReviewImg;
        this.addToList = addToList;
        this.addToListImage = addToListImage;
        this.addToTrip = addToTrip;
        this.addToTripImage = addToTripImage;
        this.bottomView = bottomView;
        this.checkOff = checkOff;
        this.checkOffImage = checkOffImage;
        this.companionLogo = companionLogo;
        this.distance = distance;
        this.image = image;
        this.location = location;
        this.mainContent = mainContent;
        this.name = name;
        this.openCloseTime = openCloseTime;
        this.ratingView = ratingView;
        this.sponsored = sponsored;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.t2dBubble = t2dBubble;
        this.thingsToDo = thingsToDo;
        this.thingsToDoImage = thingsToDoImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a given parent only provides layout params for the row. The
        // explicit addView below handles attaching, so attachToParent being true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws after the row has already been
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static ListRowBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a break leaves the block this still holds the id
        // that failed.
        int id;
        missingId: {
            id = R.id.action_verb;
            // findChildViewById returns null if no descendant has this id. The generic result is
            // cast to TypefacedTextView, so a view with this id but another class throws
            // ClassCastException instead of breaking.
            TypefacedTextView actionVerb = ViewBindings.findChildViewById(rootView, id);
            if (actionVerb == null) {
                break missingId;
            }
            id = R.id.add_review;
            LinearLayout addReview = ViewBindings.findChildViewById(rootView, id);
            if (addReview == null) {
                break missingId;
            }
            id = R.id.add_review_img;
            AppCompatImageView addReviewImg = ViewBindings.findChildViewById(rootView, id);
            if (addReviewImg == null) {
                break missingId;
            }
            id = R.id.add_to_list;
            LinearLayout addToList = ViewBindings.findChildViewById(rootView, id);
            if (addToList == null) {
                break missingId;
            }
            id = R.id.add_to_list_image;
            AppCompatImageView addToListImage = ViewBindings.findChildViewById(rootView, id);
            if (addToListImage == null) {
                break missingId;
            }
            id = R.id.add_to_trip;
            LinearLayout addToTrip = ViewBindings.findChildViewById(rootView, id);
            if (addToTrip == null) {
                break missingId;
            }
            id = R.id.add_to_trip_image;
            AppCompatImageView addToTripImage = ViewBindings.findChildViewById(rootView, id);
            if (addToTripImage == null) {
                break missingId;
            }
            id = R.id.bottom_view;
            LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            id = R.id.check_off;
            LinearLayout checkOff = ViewBindings.findChildViewById(rootView, id);
            if (checkOff == null) {
                break missingId;
            }
            id = R.id.check_off_image;
            AppCompatImageView checkOffImage = ViewBindings.findChildViewById(rootView, id);
            if (checkOffImage == null) {
                break missingId;
            }
            id = R.id.companion_logo;
            TypefacedTextView companionLogo = ViewBindings.findChildViewById(rootView, id);
            if (companionLogo == null) {
                break missingId;
            }
            id = R.id.distance;
            TypefacedTextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }
            // The image must be a ResourceImageView; a plain image view under this id would fail
            // the cast rather than the null check.
            id = R.id.image;
            ResourceImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.location;
            TypefacedTextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }
            id = R.id.main_content;
            // Typed as plain View, so any kind of view with R.id.main_content satisfies this
            // lookup.
            View mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }
            id = R.id.name;
            TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.open_close_time;
            TypefacedTextView openCloseTime = ViewBindings.findChildViewById(rootView, id);
            if (openCloseTime == null) {
                break missingId;
            }
            id = R.id.rating_view;
            LinearLayout ratingView = ViewBindings.findChildViewById(rootView, id);
            if (ratingView == null) {
                break missingId;
            }
            id = R.id.sponsored;
            SponsoredTextView sponsored = ViewBindings.findChildViewById(rootView, id);
            if (sponsored == null) {
                break missingId;
            }
            // The five star lookups run in order star1 to star5. For example, if star3 and star5
            // are both absent, the error names star3.
            id = R.id.star1;
            AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }
            id = R.id.star2;
            AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }
            id = R.id.star3;
            AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }
            id = R.id.star4;
            AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, id);
            if (star4 == null) {
                break missingId;
            }
            id = R.id.star5;
            AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, id);
            if (star5 == null) {
                break missingId;
            }
            // Checked after all the star ids and before the things-to-do pair, which keeps the
            // lookups in alphabetical order of the id names.
            id = R.id.t2d_bubble;
            TypefacedAutofitTextView t2dBubble = ViewBindings.findChildViewById(rootView, id);
            if (t2dBubble == null) {
                break missingId;
            }
            id = R.id.things_to_do;
            LinearLayout thingsToDo = ViewBindings.findChildViewById(rootView, id);
            if (thingsToDo == null) {
                break missingId;
            }
            id = R.id.things_to_do_image;
            AppCompatImageView thingsToDoImage = ViewBindings.findChildViewById(rootView, id);
            if (thingsToDoImage == null) {
                break missingId;
            }
            // Reached only when none of the 27 lookups broke out; the layout root must itself be a
            // LinearLayout for this cast to pass.
            return new ListRowBinding((LinearLayout) rootView, actionVerb, addReview, addReviewImg,
                    addToList, addToListImage, addToTrip, addToTripImage, bottomView, checkOff,
                    checkOffImage, companionLogo, distance, image, location, mainContent, name,
                    openCloseTime, ratingView, sponsored, star1, star2, star3, star4, star5,
                    t2dBubble, thingsToDo, thingsToDoImage);
        }
        // Only reachable through a break. For example, if name and sponsored are both missing, id
        // holds R.id.name, because name is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
