/*
 * Offers map-type buttons and reports the choice to a ChangeMapType listener as an integer code
 * before dismissing. The codes sent are normal 0, hybrid 1 and satellite 2, and dialog_bg also
 * maps to 0.
 */
package com.melrorel.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melrorel.bigisland.R

class MapTypeDialog(context: Context, internal var listener: ChangeMapType?) : Dialog(context), View.OnClickListener {

    interface ChangeMapType {
        fun changeMapType(type: Int)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.map_type_dialog)

        // The window fills the width and wraps its height, and its transparent background leaves
        // only the layout visible.
        window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        findViewById<View>(R.id.hybrid_btn).setOnClickListener(this)
        findViewById<View>(R.id.normal_btn).setOnClickListener(this)
        findViewById<View>(R.id.satelite_btn).setOnClickListener(this)
    }

    override fun onClick(v: View) {

        // Each matched branch sends its code and then dismisses. An unmatched id does nothing and
        // the dialog stays open. With a null listener the branch only dismisses.
        when (v.id) {
            R.id.dialog_bg -> {
                listener?.changeMapType(0)
                dismiss()
            }
            R.id.satelite_btn-> {
                listener?.changeMapType(2)
                dismiss()
            }
            R.id.hybrid_btn -> {
                listener?.changeMapType(1)
                dismiss()
            }
            R.id.normal_btn -> {
                listener?.changeMapType(0)
                dismiss()
            }
        }
    }

}
