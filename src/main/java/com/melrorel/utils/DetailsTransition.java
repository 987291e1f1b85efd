package com.melrorel.utils;

import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

/**
 * Shared-element transition for opening a detail page: the shared views move, resize and
 * rescale together.
 */
public class DetailsTransition extends TransitionSet {
    public DetailsTransition(Context context) {
        // The three changes run at the same time rather than one after another, so position, size
        // and image scale stay in step.
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds())
                .addTransition(new ChangeTransform())
                .addTransition(new ChangeImageTransform());
    }
}
