/*
 * Shows a popup menu anchored to a view: a full-screen overlay holding a rounded, coloured box of
 * icon-and-text rows, with a small triangle pointing at the anchor. Both constructors split the
 * flat option list into (id, icon, text) triples and then call init. init reads the anchor's
 * on-screen rect, places the box with calculateContentLayoutParams, adds the arrow with addArrow
 * and adds one row per triple with addBtn. Tapping a row reports its id to the listener and
 * dismisses the popup; tapping the overlay only dismisses.
 */
package com.melrorel.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.melrorel.bigisland.R
import com.melrorel.fragment.FragmentHelper

class CloudOptionsDialog : Dialog {

    constructor(context: Context, sender: View, options: Array<Int>, listener: CloudOptionResult? = null) : super(context, R.style.cloud_options_dialog) {
        window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.sender = sender
        this.listener = listener
        this.options = ArrayList()
        // Flat list is read as (id, icon, text) triples
        for (i in options.indices step 3) if (i + 2 < options.size)
            // With seven values the loop visits i = 0, 3 and 6; at 6 the bounds check fails, so
            // the leftover value is dropped and two rows are built.
            this.options.add(arrayOf(options[i], options[i + 1], options[i + 2]))
        init()
    }
    constructor(context: Context, sender: View, options: ArrayList<Int>, listener: CloudOptionResult? = null) : super(context, R.style.cloud_options_dialog) {
        // Must come before init, because init calls setContentView and Android rejects feature
        // requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.sender = sender
        this.listener = listener
        this.options = ArrayList()
        for (i in options.indices step 3) if (i + 2 < options.size)
            this.options.add(arrayOf(options[i], options[i + 1], options[i + 2]))
        init()
        // Hides the status bar through the insets controller on API 30 and above, and through the
        // full-screen window flag on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            window?.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        window!!.attributes.windowAnimations = R.style.full_screen_dialog
    }

    /**
     * These initializers run after the super call but before either constructor body, so density,
     * the pixel sizes and options already exist when init runs.
     */
    private var listener: CloudOptionResult? = null
    private var sender: View? = null
    private var options: ArrayList<Array<Int>> = ArrayList()
    /**
     * Replaced in init before any view reads it.
     */
    private var color = 0xff0000ff.toInt()
    private val density = context.resources.displayMetrics.density
    private val layoutMargin = (10 * density).toInt()
    private val radius = 7 * density
    /**
     * The horizontal distance from the box's edge to the point the arrow aims at is four corner
     * radii, which is 28 dp; at density 2 that is 56 px.
     */
    private var trnX = (radius * 4).toInt()
    private var imgS = (24 * density).toInt()
    private var imgO = (8 * density).toInt()
    private val wScreen = context.resources.displayMetrics.widthPixels
    private val hScreen = context.resources.displayMetrics.heightPixels

    interface CloudOptionResult{
        fun result(id: Int)
    }

    private fun init() {
        // The colour must be set before addArrow and the background below, because both copy it
        // when they are created.
        color = FragmentHelper.getFirstColor(context)
        val senderRect = Rect()
        // If sender is null the rect stays all zeros, so the popup is placed as if the anchor sat
        // at the top-left corner.
        sender?.getGlobalVisibleRect(senderRect)
        val senderX = senderRect.centerX()
        val senderY = senderRect.centerY()
        val senderS = senderRect.height()
        val layout = FrameLayout(context)
        layout.setBackgroundColor(Color.argb(20, 0, 0, 0))
        layout.setOnClickListener { dismiss() }
        val content = FrameLayout(context)
        layout.addView(content, calculateContentLayoutParams(senderX, senderY, senderS))
        // The arrow is added before the box, so the box is drawn over it. The arrow is
        // layoutMargin + 2 px tall while the box is inset by layoutMargin, so its last 2 px sit
        // under the box and no gap shows.
        addArrow(content, senderX, senderY)
        val container = LinearLayout(context)
        val containerParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        container.minimumWidth = (120 * density).toInt()
        containerParams.topMargin = layoutMargin
        containerParams.bottomMargin = layoutMargin
        containerParams.rightMargin = layoutMargin
        containerParams.leftMargin = layoutMargin
        val background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(color, color)
        )
        background.cornerRadius = radius
        ViewCompat.setBackground(container, background)
        container.setPadding(
            radius.toInt(),
            radius.toInt(),
            radius.toInt(),
            radius.toInt()
        )
        container.orientation = LinearLayout.VERTICAL
        content.addView(container, containerParams)
        for (integers in options) {
            addBtn(container, integers)
        }
        setContentView(layout)
    }

    private fun addBtn(container: LinearLayout, iv: Array<Int>) {
        val btn = LinearLayout(context)
        btn.orientation = LinearLayout.HORIZONTAL
        // The constructors only pass triples, so these size checks hold for every row they build.
        btn.id = if (iv.isNotEmpty()) iv[0] else 0
        val img = ImageView(context)
        if (iv.size > 1) img.setImageResource(iv[1])
        val imgParams = LinearLayout.LayoutParams(imgS, imgS)
        imgParams.topMargin = imgO
        imgParams.leftMargin = imgO
        imgParams.rightMargin = imgO
        imgParams.bottomMargin = imgO
        btn.addView(img, imgParams)
        val txt = AppCompatTextView(context)
        if (iv.size > 2) txt.text = context.getText(iv[2])
        txt.setTextColor(Color.WHITE)
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        val txtParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        txtParams.gravity = Gravity.CENTER_VERTICAL
        imgParams.topMargin = imgO
        imgParams.leftMargin = imgO
        imgParams.rightMargin = imgO
        imgParams.bottomMargin = imgO
        btn.addView(txt, txtParams)
        container.addView(
            btn,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        btn.setOnClickListener {
            // The view id is the option id set above, so the listener receives the first value of
            // the triple.
            listener?.result(it.id)
            dismiss()
        }
    }

    /**
     * Places the box so that the arrow's tip lands on the anchor's centre. Example at density 2
     * with wScreen = 1080 and senderX = 900: the anchor is in the right half, so rightMargin = 180
     * − 56 = 124, and the arrow, inset 56 px from the box's right edge, sits at x = 900.
     * Vertically, with senderY = 400, senderS = 100 and a 48 px status bar, the box opens downward
     * with topMargin = 400 + 20 − 48 = 372.
     */
    private fun calculateContentLayoutParams(senderX: Int, senderY: Int, senderS: Int): FrameLayout.LayoutParams {
        val contentParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val level: Int
        if (senderX < wScreen / 2) {
            level = Gravity.LEFT
            contentParams.leftMargin = senderX - trnX
        } else {
            level = Gravity.RIGHT
            contentParams.rightMargin = (wScreen - senderX) - trnX
        }
        // The horizontal and vertical gravity bits don't overlap, so adding them gives the same
        // value as or-ing them.
        contentParams.gravity = level + if (senderY < hScreen * 0.6){
            contentParams.topMargin = senderY + (senderS / 5) - statusBarHeight
            Gravity.TOP
        } else {
            contentParams.bottomMargin = (hScreen - senderY) + (senderS / 5) + statusBarHeight
            Gravity.BOTTOM
        }
        return contentParams
    }

    private val statusBarHeight: Int
        get(){
            // Looks up the system status bar dimension by name. If it isn't found, it falls back
            // to 24 dp on API 23 and above and 25 dp below that.
            val resId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resId > 0) context.resources.getDimensionPixelSize(resId) else ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 24 else 25) * context.resources.displayMetrics.density).toInt()
        }

    /**
     * Repeats the same left/right and top/bottom tests as calculateContentLayoutParams, so the
     * arrow always ends up on the edge of the box that faces the anchor.
     */
    private fun addArrow(content: ViewGroup, senderX: Int, senderY: Int) {
        val s = layoutMargin + 2
        val triangleParams = FrameLayout.LayoutParams(s * 2, s)
        val level: Int
        if (senderX < wScreen / 2) {
            level = Gravity.LEFT
            // Insetting by trnX − s puts the centre of the 2s-wide triangle trnX from the edge,
            // under the anchor's x position.
            triangleParams.leftMargin = trnX - s
        } else {
            level = Gravity.RIGHT
            triangleParams.rightMargin = trnX - s
        }
        if (senderY < hScreen * 0.6) {
            triangleParams.gravity = level + Gravity.TOP
            content.addView(TriangleShapeView(context, color, false), triangleParams)
        } else {
            triangleParams.gravity = level + Gravity.BOTTOM
            // A box above the anchor needs an arrow at its bottom that points down, hence reverse
            // = true.
            content.addView(TriangleShapeView(context, color, true), triangleParams)
        }
    }

    /**
     * Fills a triangle covering the view's full width and height. With reverse set, the tip is at
     * the bottom middle; otherwise it is at the top middle. The path is reset and reused on each
     * draw, so onDraw allocates nothing.
     */
    class TriangleShapeView(context: Context, var color: Int, var reverse: Boolean) : View(context){
        private val path = Path()
        private val p = Paint(Paint.ANTI_ALIAS_FLAG)
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val w = width.toFloat()
            val h = height.toFloat()
            path.reset()
            if (reverse){
                path.moveTo(0f, 0f)
                path.lineTo(w / 2, h)
                path.lineTo(w, 0f)
                path.lineTo(0f, 0f)
            } else {
                path.moveTo(0f, h)
                path.lineTo(w / 2, 0f)
                path.lineTo(w, h)
                path.lineTo(0f, h)
            }

            path.close()
            p.color = color
            canvas.drawPath(path, p)
        }
    }
}
