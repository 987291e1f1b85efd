/*
 * A vertical list that passes touches above its leading items to views behind it and, once those
 * items scroll away, overlays a handle view that it lays out itself. HomeItemScrollListener keeps
 * mHandleTop at the bottom edge of item 1, and dispatchTouchEvent compares each touch with it.
 * draw fills the background only from item 2 down, and dispatchDraw paints the handle over the
 * children. Measure and layout move the list to item 1, and SnappingLinearLayoutManager aligns
 * smooth-scroll targets with the top.
 */
package com.melrorel.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.adapters.mapwithlistpackages.NewListRecyclerViewAdapter
import com.melrorel.bigisland.R
import com.melrorel.utils.ChangeHeightPositionInterface

class DreamMapRecycler : RecyclerView {
    /**
     * 20dp in pixels, e.g. 60px at density 3; also passed to the adapter's top-item refresh.
     */
    private val mHandleHeight by lazy { (20 * resources.displayMetrics.density).toInt() }
    /**
     * 100dp in pixels, added to every getListTop result and returned alone when no item bottom
     * applies.
     */
    private val mRecyclerTopMargin by lazy { (100 * resources.displayMetrics.density).toInt() }

    private var mHandleView: View? = null
    /**
     * Written only by the scroll listener, so it is 0 and nothing passes through until the first
     * scroll callback.
     */
    private var mHandleTop = 0

    /**
     * True from the first event super accepts until UP or CANCEL, so a gesture begun in the list
     * keeps its events even above mHandleTop.
     */
    private var mIsScrolling = false
    private var mShouldCancelTouch = false

    /**
     * Latches on the first layout with more than three items, so the delayed jump to item 1 runs
     * once per view instance.
     */
    private var mPositionUpdatedAfterAddingItems: Boolean = false

    private var mChangeHeightPositionInterface: ChangeHeightPositionInterface? = null

    private val mHomeItemScrollListener = HomeItemScrollListener()

    constructor (context: Context) : super(context)

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor (context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        this.addOnScrollListener(mHomeItemScrollListener)
    }

    private val mBgPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.ui_mode_list_bg)
        style = Paint.Style.FILL
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val oldMeasuredHeight = measuredHeight
        super.onMeasure(widthSpec, heightSpec)
        // Only on a height change: the adapter's top item is resized to the new height, the handle
        // is re-measured to exactly mHandleHeight, and the list moves back to item 1 if item 0
        // leads.
        if (oldMeasuredHeight != measuredHeight) {
            (adapter as? NewListRecyclerViewAdapter)?.refreshTopItem(measuredHeight, mHandleHeight, measuredHeight)
            mHandleView?.measure(widthSpec, MeasureSpec.makeMeasureSpec(mHandleHeight, MeasureSpec.EXACTLY))
            scrollToFirstPositionIfNeeded()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The handle is not a child, so it is laid out by hand here as a full-width strip at the
        // top.
        mHandleView?.layout(l, 0, r, mHandleHeight)

        val layoutManager = layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.itemCount > 3 && !mPositionUpdatedAfterAddingItems) {
            mPositionUpdatedAfterAddingItems = true

            // Posted rather than run inline, so the scroll happens after this layout pass.
            val delay = 100L
            postDelayed({
                this.scrollToPosition(1)
            }, delay)
        }
    }

    private fun scrollToFirstPositionIfNeeded() {
        val layoutManager = layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.itemCount > 0) {
            scrollToPosition(1)
        }
    }

    fun scrollToFirstPosition() {
        val layoutManager = layoutManager as? LinearLayoutManager ?: return
        layoutManager.scrollToPositionWithOffset(1, 0)
    }

    /**
     * If the view already has a width, the handle is laid out at once; otherwise onLayout places
     * it.
     */
    fun setHandleView(handleView: View) {
        this.mHandleView = handleView

        if (measuredWidth > 0) {
            mHandleView?.layout(0, 0, measuredWidth, mHandleHeight)
        }
    }

    fun setChangeHeightPositionInterface(listener: ChangeHeightPositionInterface) {
        mChangeHeightPositionInterface = listener
    }

    /**
     * Adds mRecyclerTopMargin to the bottom of an item chosen by the first visible position (0
     * reads item 2, 1 reads item 1, 2 reads item 0), with a missing view counting as 0; e.g. at
     * density 2, an item 1 bottom of 350 gives 350 + 200 = 550. Other positions and any exception
     * give the bare margin.
     */
    fun getListTop(): Int {
        return try {
            val layoutManager = layoutManager as? LinearLayoutManager ?: return mRecyclerTopMargin

            when {
                layoutManager.findFirstVisibleItemPosition() == 0 ->
                    (layoutManager.findViewByPosition(2)?.bottom ?: 0) + mRecyclerTopMargin
                layoutManager.findFirstVisibleItemPosition() == 1 ->
                    (layoutManager.findViewByPosition(1)?.bottom ?: 0) + mRecyclerTopMargin
                layoutManager.findFirstVisibleItemPosition() == 2 ->
                    (layoutManager.findViewByPosition(0)?.bottom ?: 0) + mRecyclerTopMargin
                else -> mRecyclerTopMargin
            }
        } catch (ignored: Exception) {
            mRecyclerTopMargin
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val y = ev?.y ?: 0f
        // Returning false lets the parent offer touches above the handle line to views behind this
        // one, unless a list gesture is already under way.
        if (y < mHandleTop && !mIsScrolling) {
            mShouldCancelTouch = false
            return false
        }
        if (mShouldCancelTouch) {
            mShouldCancelTouch = false
            ev?.action = MotionEvent.ACTION_CANCEL
        }

        val result = super.dispatchTouchEvent(ev)
        if (result) {
            mIsScrolling = true
        }
        // Checked after super so the final UP or CANCEL still reaches the list.
        if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
            mIsScrolling = false
        }
        return result
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val layoutManager = layoutManager as? LinearLayoutManager ?: return

        // Shown when the first visible item is past 1, or when it is item 1 with its top moved up
        // by more than its height, e.g. top -300 and height 250.
        var shouldDrawHandle = layoutManager.findFirstVisibleItemPosition() > 1 ||
                (layoutManager.itemCount >= 2 && layoutManager.findFirstVisibleItemPosition() == 1 &&
                        (layoutManager.findViewByPosition(1)?.let {
                            -it.top
                        } ?: 0) > (layoutManager.findViewByPosition(1)
                            ?.measuredHeight ?: 0))
        val handleView = mHandleView
        if (handleView != null && shouldDrawHandle) {
            drawChild(canvas, handleView, drawingTime)
        }
    }

    override fun draw(c: Canvas) {
        val layoutManager = layoutManager as? LinearLayoutManager ?: return
        // While item 0 or 1 leads, the fill starts at item 2's top capped at the view height, so
        // with no view for item 2 the rect is empty; otherwise the whole view is filled, beneath
        // the items drawn by super.draw.
        val drawHeight = if (layoutManager.findFirstVisibleItemPosition() < 2) {
            measuredHeight.coerceAtMost(layoutManager.findViewByPosition(2)?.top ?: measuredHeight)
        } else {
            0
        }
        c?.drawRect(0f, drawHeight.toFloat(), measuredWidth.toFloat(), measuredHeight.toFloat(), mBgPaint)
        super.draw(c)
    }

    private class HomeItemScrollListener : RecyclerView.OnScrollListener() {
        private var mForcedAnimation = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val homeLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val recycler = recyclerView as? DreamMapRecycler

            if (homeLayoutManager.itemCount < 2) {
                return
            }

            val firstVisiblePosition = homeLayoutManager.findFirstVisibleItemPosition()
            // E.g. item 1 spanning 400 to 900 gives 900; past item 1 it is 0, and with nothing
            // visible it is the full height.
            when (firstVisiblePosition) {
                RecyclerView.NO_POSITION ->
                    recycler?.mHandleTop = recyclerView.measuredHeight
                0, 1 ->
                    recycler?.mHandleTop = homeLayoutManager.findViewByPosition(1)?.let {
                        it.top + it.height
                    } ?: 0
                else ->
                    recycler?.mHandleTop = 0
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    mForcedAnimation = false
                }
                RecyclerView.SCROLL_STATE_SETTLING -> {
                }
                else -> {
                    if (mForcedAnimation) {
                        return
                    }
                    val homeLayoutManager = recyclerView.layoutManager as? SnappingLinearLayoutManager ?: return
                }
            }
        }
    }

    class SnappingLinearLayoutManager(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : LinearLayoutManager(context, orientation, reverseLayout) {

        /**
         * Every smooth scroll uses TopSnappedSmoothScroller, so the target ends with its top at
         * the list top instead of just in view.
         */
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView, state: RecyclerView.State,
            position: Int
        ) {

            val linearSmoothScroller = TopSnappedSmoothScroller(recyclerView.context)
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }

        private inner class TopSnappedSmoothScroller(context: Context) :
            LinearSmoothScroller(context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@SnappingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }
}
