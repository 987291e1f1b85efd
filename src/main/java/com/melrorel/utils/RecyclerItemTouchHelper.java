/*
 * Swipe callback for a RecyclerView whose rows are ItemCellViewHolder instances split into a
 * foreground and a background view. ItemTouchHelper calls each hook with the row's holder. The
 * selection, draw and clear hooks cast it and hand only viewForeground to the default UI util, so
 * the foreground slides while the background stays in place beneath it. onChildDraw also resizes
 * the background's layout params on each frame. A finished swipe is passed to the listener
 * together with the holder's adapter position.
 */
package com.melrorel.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.mapwithlistpackages.ItemCellViewHolder;

public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    private RecyclerItemTouchHelperListener listener;
    int minW = 0;
    /**
     * Negated swipe offset from the latest onChildDraw frame, so a left swipe with dX of -240
     * stores 240.
     */
    int distanceX;
    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when the selection ends, so only a real selection
        // reaches the UI util.
        if (viewHolder != null) {
            final View foregroundView = ((ItemCellViewHolder) viewHolder).viewForeground;
            LLog.INSTANCE.e("RecyclerItemTouchHelper","onSelectedChanged");
            getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        LLog.INSTANCE.e("RecyclerItemTouchHelper","onChildDrawOver");
        final View foregroundView = ((ItemCellViewHolder) viewHolder).viewForeground;
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final View foregroundView = ((ItemCellViewHolder) viewHolder).viewForeground;
        LLog.INSTANCE.e("RecyclerItemTouchHelper","clearView");
        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        LLog.INSTANCE.e("RecyclerItemTouchHelper","onChildDraw" + dX);
        // Get RecyclerView item from the ViewHolder
        ItemCellViewHolder cellViewHolder = ((ItemCellViewHolder) viewHolder);
        View foregroundView = cellViewHolder.viewForeground;
        View backgroundView = cellViewHolder.viewBackground;
        // The background width is first set from the swipe offset so it can be read back as an
        // int. distanceX takes the negation of that width before the width is set to a fixed 100.
        backgroundView.getLayoutParams().width = (int)dX;
        int backgroundWidth = backgroundView.getLayoutParams().width;
        int width = foregroundView.getWidth();
        int sizeHasmCheckView = backgroundView.getWidth();
        distanceX = -1 * backgroundWidth;
        backgroundView.getLayoutParams().width = 100;
        // Requests a new layout pass so the changed background params take effect.
        foregroundView.requestLayout();

        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Accepts every drag target without touching the adapter, so a drag reorders nothing in
        // the data.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read when the swipe completes, and the listener decides what happens to
        // that row.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
