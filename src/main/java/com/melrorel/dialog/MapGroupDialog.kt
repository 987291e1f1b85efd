/*
 * Lists MapGroupE entries in a RecyclerView and reports the tapped one to a MapGroupChosen
 * listener, then closes. The dialog hands itself to MapGroupAdapter as its View.OnClickListener,
 * along with the groups and the level.
 */
package com.melrorel.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrorel.adapters.MapGroupAdapter
import com.melrorel.bigisland.R
import com.melrorel.entities.MapGroupE

class MapGroupDialog(context: Context, internal var lisnener: MapGroupChosen?, internal var groups: ArrayList<MapGroupE>? = null, internal var level: Int) : Dialog(context), View.OnClickListener {

    interface MapGroupChosen {
        fun chosenGroup(level: MapGroupE,context: Context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.map_level_dialog)
        // A transparent window background replaces the default dialog frame, so only the layout's
        // own drawing shows.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<RecyclerView>(R.id.level_list)?.let { group_list ->
            group_list.layoutManager = LinearLayoutManager(context)
            group_list.adapter = MapGroupAdapter(groups,this,level)
        }
    }

    override fun onClick(v: View?) {
        // Only views tagged with a MapGroupE count as a choice, and any other click leaves the
        // dialog open. With a null listener the dialog still dismisses.
        if(v != null && v.getTag() is MapGroupE) {
            lisnener?.chosenGroup(v.getTag() as MapGroupE,context)
            dismiss()
        }
    }

}
