/*
 * Builds one vertical DreamViewFragmentAdapter per holder, in the constructor. bind refreshes it
 * with the stop, the stored listeners, the last location from AppStateManager, the activity, the
 * overlay and this holder's MediaPlayer. The player is created with the holder and handed over on
 * every bind, so it is reused across stops. onPousePlayer is meant to run before onResumePlayer:
 * the pause records whether audio was playing, and the resume restarts only in that case.
 */
package com.melrorel.adapters.trails.treildetailviewadapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.commonviewadapter.DreamViewFragmentAdapter;
import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.ShowOverlayViewForPlayer;
import com.melrorel.entities.DreamEntity;
import com.melrorel.nationalparks.databinding.TrailDetailViewHolderBinding;
import com.melrorel.utils.AppStateManager;

/**
 * One page of the trail pager: the stop's dream shown as a trail-stop dream page, with the stop's
 * own audio player. The host pauses the player when the page goes out of sight and resumes it
 * when the screen comes back.
 */
public class TrailDetailViewHolder extends RecyclerView.ViewHolder {

    private DreamViewFragmentAdapter stopAdapter;
    /**
     * There is one player per holder, shared with the inner adapter through bind.
     */
    private MediaPlayer player = new MediaPlayer();
    /**
     * Set only by onPousePlayer, and true only if the player was playing at that moment.
     */
    private boolean pausedByHost = false;
    private Activity activity;
    private ShowOverlayViewForPlayer overlay;
    private View.OnClickListener actionItemClick;
    private View.OnClickListener mapClick;
    private View.OnClickListener seeAllOnClickListener;
    private View.OnClickListener singleItemClickListener;

    public TrailDetailViewHolder(@NonNull TrailDetailViewHolderBinding binding, Context context, Activity activity, ShowOverlayViewForPlayer overlay,
                                 View.OnClickListener actionItemClick, View.OnClickListener mapClick,
                                 View.OnClickListener seeAllOnClickListener, View.OnClickListener singleItemClickListener) {
        super(binding.getRoot());
        this.activity = activity;
        this.overlay = overlay;
        this.actionItemClick = actionItemClick;
        this.mapClick = mapClick;
        this.seeAllOnClickListener = seeAllOnClickListener;
        this.singleItemClickListener = singleItemClickListener;
        stopAdapter = new DreamViewFragmentAdapter(context);
        binding.stopAdapter.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.stopAdapter.setAdapter(stopAdapter);
    }

    public void bind(DreamEntity stop) {
        // The last location is read at bind time, so the page uses the position known when it was
        // bound.
        stopAdapter.refresh(stop, seeAllOnClickListener, singleItemClickListener, actionItemClick, mapClick,
                AppStateManager.INSTANCE.getLastLocation(), null, activity, overlay, player, true);
    }

    public void onPousePlayer() {
        // Read before stopAdapter.pausePlayer runs, so it reflects the state before pausing.
        pausedByHost = player.isPlaying();
        stopAdapter.pausePlayer();
    }

    public void onResumePlayer() {
        // Clearing the flag keeps repeated resumes from restarting the player. Example: playing,
        // then a pause sets it true; a resume starts playback and clears it; a second resume does
        // nothing.
        if (pausedByHost) {
            pausedByHost = false;
            player.start();
            // Rebinds the inner adapter's rows after playback starts again.
            stopAdapter.notifyDataSetChanged();
        }
    }
}
