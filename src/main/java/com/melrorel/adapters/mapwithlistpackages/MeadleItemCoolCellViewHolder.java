/*
 * Adds a DreamCoolView to the base cell. bind fills the cell as usual, then passes the wrapper to
 * the cool view and closes it. It removes the item click listener, so taps go through the cool
 * view's own listener. Only the cell bound with playPosition 0 plays the demo.
 */
package com.melrorel.adapters.mapwithlistpackages;

import android.content.Context;
import android.view.View;

import com.melrorel.bigisland.R;
import com.melrorel.component.DreamCoolView;
import com.melrorel.entities.ListConteinerEntity;

public class MeadleItemCoolCellViewHolder extends ItemCellViewHolder{
    private DreamCoolView dreamCoolView;
    private Context context;

    public MeadleItemCoolCellViewHolder(View itemView, Context context, View.OnClickListener cickListener,
                                        DreamCoolView.DreamCoolViewListener listener) {
        super(itemView,context,cickListener);
        this.context = context;

        dreamCoolView = (DreamCoolView) itemView.findViewById(R.id.dream_cool_view);
        dreamCoolView.setDreamClickListener(listener);
    }

    public void bind(Object item, int playPosition, int dreamType, int listType) {
        super.bind(item, dreamType, listType);
        ListConteinerEntity dream = (ListConteinerEntity) item;
        dreamCoolView.setTagObject(dream);
        dreamCoolView.close(false);
        // Clears the listener that the base bind just attached.
        itemView.setOnClickListener(null);
        if (playPosition == 0)
            dreamCoolView.playDemo();
    }
}
