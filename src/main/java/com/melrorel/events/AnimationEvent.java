package com.melrorel.events;

import android.view.animation.Animation;

/**
 * Animation listener with empty callbacks, so callers override only the ones they need.
 */
public abstract class AnimationEvent implements Animation.AnimationListener {
    /**
     * The class is abstract though it has no abstract method, so it is used through a subclass.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
