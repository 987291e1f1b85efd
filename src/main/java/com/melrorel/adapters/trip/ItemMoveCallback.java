/*
 * Restricts drag-and-drop in a trip RecyclerView to vertical moves of rows after the first few
 * positions, and passes each step to an ItemTouchHelperContract. ItemTouchHelper asks
 * getMovementFlags and canDropOver what may move. Each swap in onMove becomes onRowMoved. The
 * start and end of a drag reach the contract as onRowSelected and onRowClear, but only for
 * TripViewHolder rows. Swiping is off.
 */
package com.melrorel.adapters.trip;

import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemMoveCallback extends ItemTouchHelper.Callback
{

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled()
    {
        // Long press never starts a drag, so a drag only begins when code calls
        // ItemTouchHelper.startDrag for a row.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled()
    {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
    {
        // The ternary binds looser than |, so positions 0 to 3 get no drag flags and later rows
        // get UP|DOWN; e.g. position 4 can be dragged, position 3 cannot.
        final int dragFlags = viewHolder.getAdapterPosition()<=3?0:ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        Log.e("ItemMoveCallback", "onMove  "+source.getAdapterPosition()+"  "+target.getAdapterPosition());

        // Returning true tells ItemTouchHelper the move happened, so the contract's onRowMoved is
        // expected to reorder the data and notify.
        return true;
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {

        Log.e("ItemMoveCallback", "canDropOver  "+current.getAdapterPosition()+"  "+target.getAdapterPosition());

        // A row at positions 0 to 2 can neither be dragged over others nor receive a drop;
        // position 3 can still be a drop target even though it cannot start a drag.
        if(current.getAdapterPosition()<3 || target.getAdapterPosition()<3){
            return false;
        }
        return super.canDropOver(recyclerView, current, target);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // We only want the active item to change
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof NewTripAdapter.TripViewHolder) {
                NewTripAdapter.TripViewHolder myViewHolder=
                        (NewTripAdapter.TripViewHolder) viewHolder;
                mAdapter.onRowSelected(myViewHolder);
            }

        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof NewTripAdapter.TripViewHolder) {
            NewTripAdapter.TripViewHolder myViewHolder=
                    (NewTripAdapter.TripViewHolder) viewHolder;
            mAdapter.onRowClear(myViewHolder);
        }
    }

    public interface ItemTouchHelperContract {

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(NewTripAdapter.TripViewHolder myViewHolder);

        void onRowClear(NewTripAdapter.TripViewHolder myViewHolder);

    }
}
