/*
 * A vertical strip with one 40dp image button that opens MapTypeDialog and reports the chosen map
 * type to a MapTypeChange listener as a resource id. init runs from both constructors. It loads
 * the companion record matching Config.wsCompanion and tints the button's wrapper layout with its
 * branding main_color, falling back to R.color.first_color. The listener may be set or cleared at
 * any time; clicks made while it is null open the dialog but report nothing.
 */
package com.melrorel.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.maps.model.LatLng
import com.melrorel.bigisland.R
import com.melrorel.config.Config
import com.melrorel.dialog.MapTypeDialog
import com.melrorel.entities.CompanionDetailRealm
import com.melrorel.utils.RealmManager

class MapTypeView : LinearLayout, View.OnClickListener {
    private var button_height = 0
    private var button_width = 0
    private var mapTypeLayout: LinearLayout? = null
    private var margin = 0

    private var listener: MapTypeChange? = null

    /**
     * Sized from button_width and button_height, so it is valid only after init sets them;
     * horizontal margins are twice the vertical ones.
     */
    private fun getLp(): LinearLayout.LayoutParams {
        val lp = LinearLayout.LayoutParams(button_width, button_height)
        val margin = this.margin
        lp.setMargins(margin * 2, margin, margin * 2, margin)
        return lp
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    fun setMapTypeChange(l: MapTypeChange?) {
        listener = l
    }


    override fun onClick(v: View) {
        // Click event handler
        if (v.id == R.id.map_type_button) {
            val dialog = MapTypeDialog(context, object : MapTypeDialog.ChangeMapType {
                override fun changeMapType(mapType: Int) {
                    // The dialog's indices are not in the order of the cases: 0 is standard, 1 is
                    // hybrid and 2 is satellite; any other value is ignored.
                    when (mapType) {
                        0 -> if (listener != null) {
                            listener!!.mapType(R.id.map_type_STANDARD)
                        }
                        2 -> if (listener != null) {
                            listener!!.mapType(R.id.map_type_SATELLITE)
                        }
                        1 -> if (listener != null) {
                            listener!!.mapType(R.id.map_type_HYBRIDE)
                        }
                    }
                }
            })
            dialog.show()
        }
    }

    private fun init() {

        val scale = resources.displayMetrics.density
        // 40dp square, e.g. 100px at density 2.5.
        button_width = (40 * scale).toInt()
        button_height = button_width
        orientation = VERTICAL
        // May be null when no record matches; both branches below handle that.
        val companion = RealmManager.getSingleObject<CompanionDetailRealm>("code", Config.wsCompanion, CompanionDetailRealm::class.java)
        mapTypeLayout = LinearLayout(context).apply {
            orientation = VERTICAL
            setPadding(0, 0, 0, 0)
        }
        val button = ImageButton(context).apply {
            id = R.id.map_type_button
            setOnClickListener(this@MapTypeView)
            setBackgroundColor(Color.TRANSPARENT)
        }
        // Tint the button background with the companion's brand color.
        if (companion != null && companion.branding != null) {
            val branding = companion.branding
            val buttonBg = ContextCompat.getDrawable(context, R.drawable.map_type_button_bg)
            val wrappedDrawable = DrawableCompat.wrap(buttonBg!!)
            if (branding != null && branding.main_color != null) {
                // main_color is read as hex digits without '#', e.g. "FF8800" becomes "#FF8800"; a
                // value Color.parseColor cannot parse throws and aborts construction.
                DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(Color.parseColor("#" + branding.main_color)))
            } else {
                DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(resources.getColor(R.color.first_color)))
            }
            mapTypeLayout!!.background = wrappedDrawable
            val draw = ContextCompat.getDrawable(context, R.drawable.ic_map_type_button)
            val wrappedDrawable2 = DrawableCompat.wrap(draw!!)
            // Only this branch tints the icon; the other branch shows the drawable's own colors.
            DrawableCompat.setTintList(wrappedDrawable2, ColorStateList.valueOf(Color.parseColor("#ffffff")))
            button.setImageDrawable(wrappedDrawable2)
        } else {
            // This branch runs only when companion or its branding is null, so branding_ is null
            // and the tint always comes from first_color.
            val branding_ = companion?.branding
            val buttonBg = ContextCompat.getDrawable(context, R.drawable.map_type_button_bg)
            val wrappedDrawable = DrawableCompat.wrap(buttonBg!!)
            button.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_map_type_button))
            if (branding_ != null && branding_.main_color != null) DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(Color.parseColor("#" + branding_.main_color)))
            else DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(resources.getColor(R.color.first_color)))
            mapTypeLayout!!.background = wrappedDrawable
        }
        // The tinted background belongs to mapTypeLayout, not the transparent button, so it spans
        // the button plus its getLp margins.
        mapTypeLayout!!.addView(button, getLp())
        addView(mapTypeLayout)
    }


    /**
     * Receives R.id.map_type_STANDARD, R.id.map_type_SATELLITE or R.id.map_type_HYBRIDE, not the
     * dialog's index.
     */
    interface MapTypeChange {
        fun mapType(v: Int)
    }

    fun setStreetViewLatLng(latLng: LatLng) {

    }
}
