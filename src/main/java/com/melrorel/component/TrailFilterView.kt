/*
 * Builds a vertical column holding one square image button inside an inner layout, coloured from
 * the companion record found in Realm. Construction runs init, which sizes the button from screen
 * density, looks up the companion and tints the inner layout's background with the branding main
 * colour or the first_color resource. The button is then added with the params from lp. The click
 * listener must be set before init runs, because init attaches it to the button only once.
 */
package com.melrorel.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.melrorel.bigisland.R
import com.melrorel.config.Config
import com.melrorel.entities.CompanionDetailRealm
import com.melrorel.utils.RealmManager

class TrailFilterView : LinearLayout {
    /**
     * Holds the tinted background and the button; it is created in init, so the non-null
     * assertions on it hold only after init.
     */
    private var mapTypeLayout: LinearLayout? = null
    private var listener: TrailChange? = null
    private var margin = 0
    /**
     * Button size in pixels, set in init to 40dp scaled by density; it stays zero until then.
     */
    private var button_width = 0
    private var button_height = 0
    private var onclick : OnClickListener? = null


    /**
     * Makes new params on each read from the current size fields, with horizontal margins twice
     * the vertical ones; for example, a density of 3.0 gives a 120×120 px button.
     */
    private val lp: LinearLayout.LayoutParams
        get() {
            val params = LinearLayout.LayoutParams(button_width, button_height)
            params.setMargins(margin * 2, margin, margin * 2, margin)
            return params
        }

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * onclick is stored before init so that init can attach it; the other constructors leave it
     * null, so their button gets no click listener.
     */
    constructor(onclick: OnClickListener, context: Context) : super(context) {
        this.onclick = onclick
        init()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    fun setTrailChange(l: TrailChange?) {
        listener = l
    }

    interface TrailChange {
        fun trail(v: Int)
    }

    private fun init() {
        val scale: Float = getResources().getDisplayMetrics().density
        button_width = (40 * scale).toInt()
        button_height = button_width
        setOrientation(VERTICAL)

        // Finds the CompanionDetailRealm whose "code" field equals Config.wsCompanion; a null
        // result selects the fallback branch.
        val companion = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm::class.java)


        mapTypeLayout = LinearLayout(getContext())
        mapTypeLayout!!.setOrientation(VERTICAL)
        mapTypeLayout!!.setPadding(0, 0, 0, 0)

        val mapTypeButton = ImageButton(getContext())
        mapTypeButton.setId(R.id.map_type_button)
        mapTypeButton.setOnClickListener(onclick)
        mapTypeButton.setBackgroundColor(Color.TRANSPARENT)
        // When branding is present, the filter icon is tinted white; otherwise it keeps its own
        // colours.
        if (companion != null && companion?.branding != null) {
            val branding = companion?.branding

            val mapTypeDrawable: Drawable =
                ContextCompat.getDrawable(getContext(), R.drawable.map_type_button_bg)!!

            val wrappedDrawable: Drawable = DrawableCompat.wrap(mapTypeDrawable)
            if (branding?.main_color != null) {
                // main_color gets a '#' prefix, so it must be bare hex digits; a string parseColor
                // cannot read makes it throw and construction fails.
                DrawableCompat.setTintList(wrappedDrawable,ColorStateList.valueOf(Color.parseColor("#${branding.main_color}")))
            } else {
                DrawableCompat.setTintList(wrappedDrawable,ColorStateList.valueOf(ContextCompat.getColor(context, R.color.first_color)))
            }

            mapTypeLayout!!.setBackground(wrappedDrawable)

            ///map button
            val mapTypeButtonDrawable =
                ContextCompat.getDrawable(getContext(), R.drawable.ic_filter_navbar_icon)!!
            val wrappedMapTypeButtonDrawable: Drawable =
                DrawableCompat.wrap(mapTypeButtonDrawable)
            DrawableCompat.setTintList(wrappedMapTypeButtonDrawable,ColorStateList.valueOf(Color.parseColor("#ffffff")))
            mapTypeButton.setImageDrawable(wrappedMapTypeButtonDrawable)
        } else {
            // companion may be missing here, so fall back to the default colour
            val branding = companion?.branding
            val mapTypeDrawable : Drawable =
                ContextCompat.getDrawable(getContext(), R.drawable.map_type_button_bg)!!

            val wrappedDrawable: Drawable = DrawableCompat.wrap(mapTypeDrawable)


                val mapTypeButtonDrawable =
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_filter_navbar_icon)
                mapTypeButton.setImageDrawable(mapTypeButtonDrawable)


            if (branding?.main_color != null) {
                DrawableCompat.setTintList(wrappedDrawable,ColorStateList.valueOf(Color.parseColor("#${branding.main_color}")))
            } else {
                DrawableCompat.setTintList(wrappedDrawable,ColorStateList.valueOf(ContextCompat.getColor(context, R.color.first_color)))
            }

            mapTypeLayout!!.setBackground(wrappedDrawable)
        }


        // The button goes into the inner layout first, and that layout then becomes this view's
        // only child.
        mapTypeLayout!!.addView(mapTypeButton, lp)
        addView(mapTypeLayout)
    }

}
