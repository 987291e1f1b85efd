/*
 * A horizontally scrolling cell that places a full-width center view between left and right panels
 * of action items and lets the user swipe either panel into view. init inflates the three-part
 * child and converts the companion's dp sizes to pixels. onMeasure and populateWithConfig size the
 * side panels from the item counts of the current configuration. onDraw paints each visible side
 * item's background, icon and label straight onto the canvas, sliding them with the scroll offset.
 * After a drag, onTouchEvent snaps to open-left, closed or open-right; a short tap goes to
 * handleClick, which maps the tap to the center or a side item and notifies the listener.
 */
package com.melrorel.component.dreamCell

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.HorizontalScrollView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.melrorel.bigisland.R
import com.melrorel.nationalparks.databinding.ViewDreamCenterBinding
import java.util.EnumMap

/**
 * scrollX equal to mCalculatedLeftViewSize shows only the center. scrollX equal to
 * mSideItemOverScroll is the open-left resting point. Child width minus view width minus
 * mSideItemOverScroll is the open-right resting point.
 */
class DreamCellView : HorizontalScrollView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Both lists are read live from config, so assigning a new configuration changes them at once.
     */
    val leftItems: List<SideItem>
        get() = config.leftItems
    private val rightItems: List<SideItem>
        get() = config.rightItems

    private var mLeftItemDrawable: Drawable? = null
    private var mRightItemDrawable: Drawable? = null
    private var mSideItemWidth = 0f
    /**
     * Pixel width of the left panel: side width times item count plus over-scroll. It is also the
     * scrollX of the closed state. For example, at density 2 with two items: 192*2+96 = 480.
     */
    var mCalculatedLeftViewSize = 0
        private set
    var mCalculatedRightViewSize = 0
        private set
    private var mTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var mTopTextPadding = 0f
    private var mSideItemOverScroll = 0f
    /**
     * Set only by playDemo; callers can read it but not write it.
     */
    var mDemoScrollDistance = 0f
        private set
    private var mLeftRightPadding = 0f
    private var mLeftItemsVew: View? = null
    private var mCenterItemView: View? = null
    private var mRightItemsView: View? = null
    private var scrollEnabled = true

    /**
     * Filled in onMeasure: one cell's width (twice the side width) by the padded height, in
     * cell-local coordinates.
     */
    private val mClipRectangle = RectF()
    private val mTextRect = Rect()

    private var mListener: DreamCellListener? = null
    /**
     * Position of ACTION_DOWN. Both the slop test and the tap test measure from this point, not
     * from the previous move.
     */
    private val mLastPoint = PointF()

    private var mPointerDownTime: Long = 0

    private var mIsScrolling = false

    private var mTouchSlop: Int = 10

    companion object {

        /**
         * Values in dp, read only in init, so changing them affects only views built afterwards.
         * SIDE_ITEM_OVER_SCROLL and DEMO_SCROLL are computed once, when the companion is
         * initialised, so they keep half of 96 even if SIDE_ITEM_WIDTH changes.
         */
        var SIDE_ITEM_WIDTH = 96
        var SIDE_ITEM_OVER_SCROLL = SIDE_ITEM_WIDTH / 2
        var LEFT_RIGHT_PADDING = 12
        var TEXT_TOP_PADDING = 8
        var DEMO_SCROLL = SIDE_ITEM_WIDTH / 2

        /**
         * Shared by every instance and replaced each time any instance runs init.
         */
        private var sDrawables: MutableMap<SideItem, Drawable?> = mutableMapOf()
        /**
         * Process-wide, so the demo runs at most once no matter how many cells call playDemo.
         */
        private var sDemoDone = false
    }

    private var config: DreamCellConfiguration = DreamCellConfiguration.DefaultConfig

    private fun init() {
        // A ViewGroup skips onDraw by default; without this line the side items would never be
        // painted.
        setWillNotDraw(false)
        isHorizontalScrollBarEnabled = false
        loadDrawables()
        mLeftItemDrawable = ContextCompat.getDrawable(context, R.drawable.dream_cool_view_left_bg)
        mRightItemDrawable = ContextCompat.getDrawable(context, R.drawable.dream_cool_view_right_bg)
        mTextPaint.color = Color.WHITE
        // Text size is 12 times density, so it does not follow the user's font scale.
        mTextPaint.textSize = 12 * resources.displayMetrics.density

        mTextPaint.typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)

        mTopTextPadding = DreamCellView.TEXT_TOP_PADDING * resources.displayMetrics.density
        mSideItemWidth = DreamCellView.SIDE_ITEM_WIDTH * resources.displayMetrics.density
        mSideItemOverScroll = DreamCellView.SIDE_ITEM_OVER_SCROLL * resources.displayMetrics.density
        mLeftRightPadding = DreamCellView.LEFT_RIGHT_PADDING * resources.displayMetrics.density

        // The inflated child holds the left, center and right views. Their widths are set later in
        // onMeasure and populateWithConfig.
        addView(View.inflate(context, R.layout.dream_cool_view, null))
        mLeftItemsVew = findViewById(R.id.left_items)
        mCenterItemView = findViewById(R.id.center_item)
        mRightItemsView = findViewById(R.id.right_items)

        val viewConfiguration = ViewConfiguration.get(context)
        mTouchSlop = viewConfiguration.scaledTouchSlop
    }

    /**
     * Creates a new binding on every call; returns null if the center view was not found.
     */
    fun getCenterBinding(): ViewDreamCenterBinding? {
        return mCenterItemView?.run { ViewDreamCenterBinding.bind(this) }
    }

    fun enableScroll(value: Boolean) {
        this.scrollEnabled = value
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (leftItems.isNotEmpty()) {
            mCalculatedLeftViewSize = (mSideItemWidth * leftItems.size + mSideItemOverScroll).toInt()
            val layoutParams = mLeftItemsVew?.layoutParams
            layoutParams?.width = mCalculatedLeftViewSize
        } else {
            val layoutParams = mLeftItemsVew?.layoutParams
            layoutParams?.width = 0
        }
        if (rightItems.isNotEmpty()) {
            mCalculatedRightViewSize = (mSideItemWidth * rightItems.size + mSideItemOverScroll).toInt()
            val layoutParams = mRightItemsView?.layoutParams
            layoutParams?.width = mCalculatedRightViewSize
        } else {
            val layoutParams = mRightItemsView?.layoutParams
            layoutParams?.width = 0
        }
        // The center is exactly one viewport wide, so the closed state shows only the center.
        mCenterItemView?.layoutParams?.width = View.MeasureSpec.getSize(widthMeasureSpec)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Set after super.onMeasure because the clip height depends on measuredHeight.
        mClipRectangle.set(0f, 0f, mSideItemWidth * 2, getMeasuredHeightWithoutPadding().toFloat())
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (changed) {
            // Any size change snaps back to the closed state without animation, since the scroll
            // offsets depend on the measured sizes.
            close(false);
        }
    }

    override fun onDraw(canvas: Canvas) {

        // Runs only while part of the left panel is visible (scrollX below the closed offset).
        if (scrollX < mCalculatedLeftViewSize && mLeftItemDrawable != null && leftItems.isNotEmpty()) {
            // display left items now
            /*
             *  1 - this is a sort of delta between a value between 0 and 1 to know where is the position
             *      but in pixels. It is used to calculate the position of image and text inside each cell
             */
            val factor = (scrollX - mSideItemOverScroll) / (mCalculatedLeftViewSize - mSideItemOverScroll)
            // With sizes 480 and 96: at scrollX 96, factor is 0 and distance is 384; at scrollX
            // 480, factor is 1 and distance is 0.
            val distance = mCalculatedLeftViewSize - scrollX // Total distance where items will be drawn
            for ((index, root) in leftItems.withIndex()) {
                // Integer division: with distance 384 and two items, the cells start 192 px apart
                // from the viewport's left edge.
                val l = scrollX + distance / leftItems.size * index
                canvas.save()
                // The canvas is in content coordinates here, so adding scrollX pins the cells to
                // the visible area.
                canvas.translate(l.toFloat() + mLeftRightPadding, 0f)

                // paint root background
                mLeftItemDrawable?.setColorFilter(root.bgColor, PorterDuff.Mode.SRC_ATOP)
                // The background is two side-widths wide while cells are spaced about one apart,
                // so neighbours overlap and each later item paints over the one before.
                mLeftItemDrawable?.setBounds(0, paddingTop, (mSideItemWidth * 2).toInt(), getMeasuredHeightWithoutPadding())
                mLeftItemDrawable?.draw(canvas)

                val drawable = sDrawables[root]
                if (drawable != null) {
                    // paint root(drawable) drawable and text
                    canvas.clipRect(mClipRectangle)

                    // The clip just applied is relative to this cell's translation and is undone
                    // by restore, so it limits only this cell.
                    val intrinsicHeight = drawable.intrinsicHeight
                    val intrinsicWidth = drawable.intrinsicWidth
                    // Example with side width 192 and a 48 px icon: left is 72 at factor 0
                    // (centered in the first half) and -24 at factor 1.
                    val drawableLeft = (mSideItemWidth / 2 - intrinsicWidth / 2 - mSideItemWidth / 2 * factor).toInt()
                    // Centers the icon vertically in the padded area.
                    val drawableTop = getMeasuredHeightWithoutPadding() / 2 - intrinsicHeight / 2 + paddingTop
                    drawable.setBounds(drawableLeft, drawableTop, drawableLeft + intrinsicWidth, drawableTop + intrinsicHeight)
                    drawable.draw(canvas)

                    canvas.translate(0f, drawableTop + intrinsicHeight + mTopTextPadding)

                    // Each line of the label, split on CR, LF or CRLF, is measured, centered the
                    // same way as the icon and drawn below the previous line.
                    val array = root.label.split(Regex("\r?\n|\r"))
                    for (itemString in array) {
                        mTextPaint.getTextBounds(itemString, 0, itemString.length, mTextRect)
                        val textLeft = (mSideItemWidth / 2 - ((mTextRect.right - mTextRect.left) / 2f) - mSideItemWidth / 2 * factor).toInt()
                        // The baseline sits at the measured line height below the current origin;
                        // the next line then moves the origin down by that height plus padding.
                        canvas.drawText(itemString, textLeft.toFloat(), (mTextRect.bottom - mTextRect.top).toFloat(), mTextPaint)
                        canvas.translate(0f, (mTextRect.bottom - mTextRect.top).toFloat() + mTopTextPadding)
                    }
                }

                canvas.restore()
            }
        } else if (scrollX > mCalculatedLeftViewSize && mRightItemDrawable != null && rightItems.isNotEmpty()) {
            // display right items now
            val factor = (scrollX - mCalculatedLeftViewSize).toFloat() / (getLayoutWidth() - measuredWidth - mCalculatedLeftViewSize)
            // the same kind of factor as for the left items, see above
            val calculatedScrollX = (scrollX - mCalculatedLeftViewSize) / (getLayoutWidth() - measuredWidth - mCalculatedLeftViewSize - mSideItemOverScroll)
            // Right edge of the viewport in content coordinates. Example: layout 2040, width 1080,
            // left 480, open right at scrollX 864 gives factor 384/480 = 0.8 and calculatedScrollX
            // 384/384 = 1.
            val right = measuredWidth + scrollX
            // Reversed, so the last item is drawn first and the first item is drawn last and on
            // top, anchored at the right edge.
            for ((index, root) in rightItems.reversed().withIndex()) {
                // the distance of each cell is: total distance / number of items
                val l = right - (mCalculatedRightViewSize / rightItems.size * (rightItems.size - (index + 1)) * factor) // right edge of the cell
                // With right size 480 and two items: the last item's edge is 240*1*0.8 = 192 px
                // left of the viewport edge, and the first item's edge is the viewport edge.
                val left = l.toInt() - (mSideItemWidth * 2).toInt() - mLeftRightPadding.toInt() // left side of a cell

                canvas.save()
                canvas.translate(left.toFloat(), 0f)

                // paint root background
                mRightItemDrawable?.setColorFilter(root.bgColor, PorterDuff.Mode.SRC_ATOP)
                mRightItemDrawable?.setBounds(0, paddingTop, (mSideItemWidth * 2).toInt(), getMeasuredHeightWithoutPadding())
                mRightItemDrawable?.draw(canvas)

                // The drawable is looked up for the same item that supplies the background
                // colour.
                val drawable = sDrawables[root]
                if (drawable != null) {
                    // paint root(drawable) drawable and text
                    canvas.clipRect(mClipRectangle)

                    val intrinsicHeight = drawable.intrinsicHeight
                    val intrinsicWidth = drawable.intrinsicWidth
                    // Rests at 1.5 side-widths minus half the icon when calculatedScrollX is 1,
                    // and moves right by half a side-width as it falls to 0. Example with 192 and
                    // 48: 264, then 360.
                    val drawableLeft =
                        ((mSideItemWidth * 2 - mSideItemWidth / 2 - intrinsicWidth / 2f).toInt() + (mSideItemWidth / 2 * (1 - calculatedScrollX)).toInt())
                    val drawableTop = getMeasuredHeightWithoutPadding() / 2 - intrinsicHeight / 2 + paddingTop
                    drawable.setBounds(drawableLeft, drawableTop, drawableLeft + intrinsicWidth, drawableTop + intrinsicHeight)
                    drawable.draw(canvas)

                    canvas.translate(0f, drawableTop + intrinsicHeight + mTopTextPadding)

                    // for each line in root label, draw a line

                    for (itemString in root.label.split(Regex("\r?\n|\r"))) {
                        mTextPaint.getTextBounds(itemString, 0, itemString.length, mTextRect)

                        val textLeft = ((mSideItemWidth * 2 - mSideItemWidth / 2 - (mTextRect.right - mTextRect.left) / 2f).toInt()
                                + (mSideItemWidth / 2 * (1 - calculatedScrollX)).toInt())

                        canvas.drawText(itemString, textLeft.toFloat(), (mTextRect.bottom - mTextRect.top).toFloat(), mTextPaint)
                        canvas.translate(0f, (mTextRect.bottom - mTextRect.top).toFloat() + mTopTextPadding)
                    }
                }

                canvas.restore()
            }

        }

        // The base class draws after the side items.
        super.onDraw(canvas)
    }

    private fun getMeasuredHeightWithoutPadding(): Int {
        return measuredHeight - paddingBottom - paddingTop
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When disabled, every event is consumed, so neither scrolling nor clicks happen.
        if (!scrollEnabled) return true
        if (ev.action == MotionEvent.ACTION_DOWN) {
            mPointerDownTime = System.currentTimeMillis()
            mLastPoint.x = ev.x
            mLastPoint.y = ev.y
            mIsScrolling = false
        }

        // Once the finger leaves the slop circle around the down point, the release counts as a
        // drag.
        if (ev.action == MotionEvent.ACTION_MOVE && calculateDistance(mLastPoint.x, mLastPoint.y, ev.x, ev.y) >= mTouchSlop) {
            mIsScrolling = true
        }

        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            if (mIsScrolling) {
                // With both panels 480 px: releasing below 240 opens left, below 720 closes, and
                // anything else opens right.
                when {
                    scrollX < mCalculatedLeftViewSize / 2 -> openLeft(true)
                    scrollX < mCalculatedLeftViewSize + mCalculatedRightViewSize / 2 -> close(true)
                    else -> openRight(true)
                }
            } else if (System.currentTimeMillis() - mPointerDownTime < 200 && calculateDistance(mLastPoint.x, mLastPoint.y, ev.x, ev.y) <= mTouchSlop) {
                // A tap is a release within 200 ms and within slop of the down point. performClick
                // runs the standard click path before the tap is routed by position.
                performClick()
                handleClick(ev.x)
            }
            // Release and cancel never reach the base class, so its own release handling, such as
            // flinging, does not run.
            return true
        }
        return super.onTouchEvent(ev)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * A tap counts as the center when closed, or when x lies past the visible part of the left
     * panel, or before the start of the right panel. Example: scrollX 96 leaves 384 px of left
     * panel, so x = 500 is the center.
     */
    private fun handleClick(x: Float) {
        if (scrollX == mCalculatedLeftViewSize || (scrollX < mCalculatedLeftViewSize && x > mCalculatedLeftViewSize - scrollX)
            || (scrollX > mCalculatedLeftViewSize && x < measuredWidth + mCalculatedLeftViewSize - scrollX)) {
            // clicking center
            mListener?.run {
                onCenterClicked(config.id)
            }
        } else if (scrollX < mCalculatedLeftViewSize) {
            // this is left
            val clickedPosition = (x / (mCalculatedLeftViewSize - scrollX) * leftItems.size).toInt()
            // Index = x over the visible left width times count: x 200 of 384 with two items gives
            // 1. An out-of-range index throws inside the try, which only prints it.
            try {
                mListener?.run {
                    onSideItemClicked(leftItems[clickedPosition], config.id)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Any side-item tap closes the cell afterwards.
            close(true)
        } else {
            // this is right
            val cellX = measuredWidth + mCalculatedLeftViewSize - scrollX
            // cellX is the screen x where the right panel starts; taps in the over-scroll strip at
            // the far right are ignored.
            val rightLimit = measuredWidth - mSideItemOverScroll
            if (x > rightLimit) {
                // ignore clicks on the extra space we have on the right
                return
            }
            // Example: width 1080, left 480, scrollX 864 gives cellX 696 and limit 984; x 800
            // gives 104/288*2 = 0.72, so index 0.
            val clickedPosition = ((x - cellX) / (rightLimit - cellX) * rightItems.size).toInt()
            try {
                mListener?.run {
                    onSideItemClicked(rightItems[clickedPosition], config.id)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            close(true)
        }
    }

    /**
     * Euclidean distance in pixels, truncated to Int.
     */
    private fun calculateDistance(x1: Float, y1: Float, x2: Float, y2: Float): Int {
        return Math.sqrt(Math.pow((x1 - x2).toDouble(), 2.0) + Math.pow((y1 - y2).toDouble(), 2.0)).toInt()
    }

    private fun getLayoutWidth(): Int {
        // Measured width of the single child, that is left + center + right. For example, 480 +
        // 1080 + 480 = 2040.
        return if (childCount > 0) getChildAt(0).measuredWidth else 0
    }

    private fun loadDrawables() {
        // Builds a new enum-keyed map holding one drawable per SideItem constant and stores it in
        // the companion for all instances.
        sDrawables = EnumMap<SideItem, Drawable?>(SideItem::class.java)
        if (context != null) {
            for (item in SideItem.values()) {
                if (!sDrawables.containsKey(item)) {
                    sDrawables[item] = ContextCompat.getDrawable(context, item.drawable)
                }
            }
        }
    }

    private fun openLeft(animated: Boolean) {
        // Posted so the scroll runs after any pending layout. Stopping at the over-scroll offset
        // keeps the extra strip hidden.
        post {
            if (animated) {
                this.smoothScrollTo((0 + if (leftItems.isNotEmpty()) mSideItemOverScroll else 0f).toInt(), 0)
            } else {
                this.scrollTo((0 + if (leftItems.isNotEmpty()) mSideItemOverScroll else 0f).toInt(), 0)
            }
        }
    }

    private fun openRight(animated: Boolean) {
        post {
            if (animated) {
                // Example: 2040 - 1080 - 96 = 864. With no right items, the target is the full
                // scroll range.
                this.smoothScrollTo((getLayoutWidth() - measuredWidth - if (rightItems.isNotEmpty()) mSideItemOverScroll else 0f).toInt(), 0)
            } else {
                this.scrollTo((getLayoutWidth() - measuredWidth - if (rightItems.isNotEmpty()) mSideItemOverScroll else 0f).toInt(), 0)
            }
        }
    }

    /**
     * Only the first call in the process schedules the animation, one second later. The flag is
     * set right away, so later calls do nothing even before it starts.
     */
    fun playDemo() {
        if (!sDemoDone) {
            mDemoScrollDistance = DreamCellView.DEMO_SCROLL * resources.displayMetrics.density
            postDelayed({
                this.startAnimation(DemoAnimation(this))
            }, 1000)
            sDemoDone = true
        }
    }

    fun close(animated: Boolean) {
        // Posted so the target uses sizes from the layout that follows any pending configuration
        // change.
        post {
            if (animated) {
                this.smoothScrollTo(mCalculatedLeftViewSize, 0);
            } else {
                this.scrollTo(mCalculatedLeftViewSize, 0);
            }
        }
    }

    fun setDreamClickListener(listener: DreamCellListener) {
        mListener = listener
    }

    /**
     * Sets sizes from the new item counts, asks both side views to lay out again, then snaps
     * closed without animation.
     */
    fun populateWithConfig(config: DreamCellConfiguration) {
        this.config = config
        if (leftItems.isNotEmpty()) {
            mCalculatedLeftViewSize = (mSideItemWidth * leftItems.size + mSideItemOverScroll).toInt()
            val layoutParams = mLeftItemsVew?.layoutParams
            layoutParams?.width = mCalculatedLeftViewSize
        } else {
            mCalculatedLeftViewSize = 0
            val layoutParams = mLeftItemsVew?.layoutParams
            layoutParams?.width = 0
        }
        mLeftItemsVew?.requestLayout()


        if (rightItems.isNotEmpty()) {
            mCalculatedRightViewSize = (mSideItemWidth * rightItems.size + mSideItemOverScroll).toInt()
            mRightItemsView?.layoutParams?.width = mCalculatedRightViewSize
        } else {
            mRightItemsView?.layoutParams?.width = 0
        }
        mRightItemsView?.requestLayout()

        close(false)
    }

    /**
     * itemId is the id of the current configuration.
     */
    interface DreamCellListener {
        fun onSideItemClicked(item: SideItem, itemId: Int)
        fun onCenterClicked(itemId: Int)
    }
}
