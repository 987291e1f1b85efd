/*
 * Lists the floors of one map group, each row carrying a checkable level picker. The picker whose
 * MapGroupE has getMapLevel equal to the level passed to the constructor is checked. The row and
 * its picker share the same click listener and the same tag, so tapping either one hands the
 * listener that row's MapGroupE.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.entities.MapGroupE;
import com.melrorel.nationalparks.databinding.MapGroupLevelAdapterBinding;

import java.util.ArrayList;

/**
 * Floor picker rows of one building-map group; the floor shown now is pre-checked, and a tap hands
 * the row's MapGroupE (its tag) to the click listener.
 */
public class MapGroupAdapter extends RecyclerView.Adapter<MapGroupAdapter.LevelViewHolder> {

    private ArrayList<MapGroupE> groups;
    private View.OnClickListener onClickListener;
    /**
     * The level is set only in the constructor, so the checked floor stays fixed for this adapter.
     */
    private int level;

    public MapGroupAdapter(ArrayList<MapGroupE> groups, View.OnClickListener onClickListener, int level) {
        this.groups = groups;
        this.onClickListener = onClickListener;
        this.level = level;
    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LevelViewHolder(MapGroupLevelAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder holder, int position) {
        holder.bind(groups.get(position));
    }

    @Override
    public int getItemCount() {
        // A null group list shows no rows.
        return groups != null ? groups.size() : 0;
    }

    class LevelViewHolder extends RecyclerView.ViewHolder {
        private MapGroupLevelAdapterBinding binding;

        LevelViewHolder(MapGroupLevelAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(onClickListener);
            // The picker is clickable itself, so a tap on it would not reach the row's listener;
            // it needs the listener too.
            binding.levelPick.setOnClickListener(onClickListener);
        }

        void bind(MapGroupE group) {
            binding.mapGroupLevel.setText(group.getName());
            // Checked state is set on every bind, so a recycled row never keeps the previous
            // floor's check.
            binding.levelPick.setChecked(group.getMapLevel() == level);
            binding.getRoot().setTag(group);
            // Both views carry the same group, so the listener reads it whichever view was tapped.
            binding.levelPick.setTag(group);
        }
    }
}
