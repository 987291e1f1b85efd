/*
 * Plays an 800 ms swipe hint on a DreamCellView: it slides the content sideways by a fixed
 * distance and back, then closes the view. The start position, the hint distance and the
 * right-side size are read from the view once, at construction. Later changes to the view do not
 * affect a running hint. Each frame picks one of three paths from those values and maps
 * quarter-length time segments, through normalize, to scrollTo calls.
 */
package com.melrorel.component.dreamCell

import android.view.animation.Animation
import android.view.animation.Transformation

import java.lang.ref.WeakReference

class DemoAnimation(dreamCoolView: DreamCellView) : Animation() {

    /**
     * Held weakly so a pending animation does not keep a discarded view alive; each frame re-reads
     * it and returns once it has been cleared.
     */
    private val dreamCoolView: WeakReference<DreamCellView> = WeakReference(dreamCoolView)
    /**
     * The resting scroll offset: the left panel's width when left items exist, otherwise 0. A
     * value of 0 is how applyTransformation decides that there is no left side.
     */
    private val startPosition = if (dreamCoolView.leftItems.size > 0) dreamCoolView.mCalculatedLeftViewSize else 0
    private val demoOffset = dreamCoolView.mDemoScrollDistance
    private val rightSize = dreamCoolView.mCalculatedRightViewSize
    init {
        duration = 800
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        dreamCoolView.get() ?: return

        when {
            // only right items: peek to the right and back
            startPosition == 0 && rightSize > 0 -> {
                when {
                    // Example with demoOffset 100 and startPosition 0: at time 0.125 normalize
                    // gives 0.5, so the view scrolls to 50; at 0.375 the next branch gives 100 -
                    // 50 = 50 on the way back.
                    interpolatedTime <= 0.25f -> {
                        // 0 to 25 %
                        dreamCoolView.get()?.scrollTo((startPosition+(demoOffset * (normalize(0f, 0.25f, interpolatedTime)))).toInt(), 0)
                    }
                    interpolatedTime <= 0.5f -> {
                        // 25 to 50 %
                        dreamCoolView.get()?.scrollTo((startPosition+demoOffset - (demoOffset * (normalize(0.25f, 0.5f, interpolatedTime)))).toInt(), 0)
                    }
                    else -> {
                        // The hint is over at the halfway point, so the view is snapped closed and
                        // the remaining time is cancelled.
                        dreamCoolView.get()?.close(false)
                        cancel()
                    }
                }
            }
            // only left items: peek to the left and back
            startPosition > 0 && rightSize == 0 -> {
                when {
                    interpolatedTime <= 0.25f -> {
                        // 0 to 25 %
                        dreamCoolView.get()?.scrollTo((startPosition-(demoOffset * (normalize(0f, 0.25f, interpolatedTime)))).toInt(), 0)
                    }
                    interpolatedTime <= 0.5f -> {
                        // 25 to 50 %
                        dreamCoolView.get()?.scrollTo((startPosition-demoOffset + (demoOffset * (normalize(0.25f, 0.5f, interpolatedTime)))).toInt(), 0)
                    }
                    else -> {
                        dreamCoolView.get()?.close(false)
                        cancel()
                    }
                }
            }
            // items on both sides: peek left, then right
            startPosition > 0 && rightSize > 0 -> {
                when {
                    interpolatedTime <= 0.25f -> {
                        // 0 to 25 %
                        dreamCoolView.get()?.scrollTo((startPosition-(demoOffset * (normalize(0f, 0.25f, interpolatedTime)))).toInt(), 0)
                    }
                    interpolatedTime <= 0.5f -> {
                        // 25 to 50 %
                        dreamCoolView.get()?.scrollTo((startPosition-demoOffset + (demoOffset * (normalize(0.25f, 0.5f, interpolatedTime)))).toInt(), 0)
                    }
                    interpolatedTime <= 0.75f -> {
                        // 50 to 75 %
                        dreamCoolView.get()?.scrollTo((startPosition+(demoOffset * (normalize(0.5f, 0.75f, interpolatedTime)))).toInt(), 0)
                    }
                    // Strictly below 1, so the frame at time 1 falls through to close rather than
                    // computing the end position.
                    interpolatedTime < 1f -> {
                        // 75 to 100 %
                        dreamCoolView.get()?.scrollTo((startPosition+demoOffset - (demoOffset * (normalize(0.75f, 1f, interpolatedTime)))).toInt(), 0)
                    }
                    else -> {
                        dreamCoolView.get()?.close(false)
                    }
                }
            }
            else -> {
                // Neither side has a panel, so the animation stops on its first frame.
                cancel()
            }
        }
    }

    /**
     * Maps value from min..max onto 0..1; for example, min 0.5, max 0.75 and value 0.6 give 0.4.
     */
    private fun normalize(min:Float, max:Float, value:Float) : Float{
        return (value-min)/(max-min)
    }

}
