/*
 * Turns a list of trail stops into pager pages, one TrailDetailViewHolder per stop, each built
 * with the click listeners and player overlay given to the constructor. The list starts empty, so
 * nothing shows until refresh supplies the stops. Each page's player is paused when the page is
 * recycled or leaves the window.
 */
package com.melrorel.adapters.trails.treildetailviewadapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.ShowOverlayViewForPlayer;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.nationalparks.databinding.TrailDetailViewHolderBinding;

import java.util.ArrayList;

/**
 * The stops of a trail path as full-width pages, in stop order; the page at position n is stop n.
 */
public class TrailDetailAdapter extends RecyclerView.Adapter<TrailDetailViewHolder> {

    private Context mContext;
    private Activity activity;
    private ShowOverlayViewForPlayer overlay;
    private View.OnClickListener actionItemClick;
    private View.OnClickListener mapClick;
    private View.OnClickListener seeAllOnClickListener;
    private View.OnClickListener singleItemClickListener;
    /**
     * Never null: refresh replaces a null list with an empty one, so getItemCount and
     * onBindViewHolder need no check.
     */
    private ArrayList<DreamEntity> stops = new ArrayList<>();

    public TrailDetailAdapter(Context context, Activity activity, ShowOverlayViewForPlayer overlay, NewTrailRealmModel trail,
                              View.OnClickListener actionItemClick, View.OnClickListener mapClick,
                              View.OnClickListener seeAllOnClickListener, View.OnClickListener singleItemClickListener) {
        mContext = context;
        this.activity = activity;
        this.overlay = overlay;
        this.actionItemClick = actionItemClick;
        this.mapClick = mapClick;
        this.seeAllOnClickListener = seeAllOnClickListener;
        this.singleItemClickListener = singleItemClickListener;
    }

    /**
     * The given list is kept by reference and every page is rebound; later changes the caller
     * makes to it show only after another refresh.
     */
    public void refresh(ArrayList<DreamEntity> stops) {
        this.stops = stops != null ? stops : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TrailDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrailDetailViewHolderBinding binding = TrailDetailViewHolderBinding.inflate(LayoutInflater.from(mContext), parent, false);
        // Each stop is one page of the horizontal pager.
        binding.getRoot().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return new TrailDetailViewHolder(binding, mContext, activity, overlay, actionItemClick, mapClick,
                seeAllOnClickListener, singleItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull TrailDetailViewHolder holder, int position) {
        // The position indexes stops directly, so pages follow the order of the list passed to
        // refresh.
        holder.bind(stops.get(position));
    }

    @Override
    public void onViewRecycled(@NonNull TrailDetailViewHolder holder) {
        // A stop that scrolls away stops talking.
        holder.onPousePlayer();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull TrailDetailViewHolder holder) {
        // A page can leave the window and stay cached without being recycled, so pausing here as
        // well stops its player in that case too.
        super.onViewDetachedFromWindow(holder);
        holder.onPousePlayer();
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }
}
