/*
 * Shows offline-ready apps in a horizontal RecyclerView strip. refresh replaces the app list and
 * redraws. Each cell gets the id download_app and the shared click listener once, when its holder
 * is created. Every bind then sets the icon, the selection marks and the app's code as the cell's
 * tag, so the listener can tell which app was tapped from the id together with the tag.
 */
package com.melrorel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.TBAppEntity;
import com.melrorel.nationalparks.databinding.AppItemForOfflineDialogBinding;

import java.util.ArrayList;

/**
 * Horizontal strip of offline-ready apps to pick one from. Each cell is a download_app view whose
 * tag is the app's code; the app chosen to open shows its selection mark.
 */
public class HorizontalAdapterForApps extends RecyclerView.Adapter<HorizontalAdapterForApps.AppHolder> {

    private View.OnClickListener onClickListener;
    private Context context;
    private ArrayList<TBAppEntity> apps = new ArrayList<>();

    public HorizontalAdapterForApps(View.OnClickListener onClickListener, Context context) {
        this.onClickListener = onClickListener;
        this.context = context;
    }

    public void refresh(ArrayList<TBAppEntity> apps) {
        // A null list becomes empty, so getItemCount stays at 0 instead of failing.
        this.apps = apps != null ? apps : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppHolder(AppItemForOfflineDialogBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppHolder holder, int position) {
        TBAppEntity app = apps.get(position);
        // An empty icon path becomes null, so Picasso only shows the 160 placeholder.
        Picasso.get().load(app.getIcon() != null && app.getIcon().length() > 0 ? app.getIcon() : null)
                .placeholder(R.drawable.noimage160).into(holder.binding.photo);
        // Both marks follow isSelectedToOpen and are set on every bind. Without this, a recycled
        // cell would keep the mark of the app it showed before.
        holder.binding.selectApp.setVisibility(app.isSelectedToOpen() ? View.VISIBLE : View.GONE);
        holder.binding.selectPhoto.setVisibility(app.isSelectedToOpen() ? View.VISIBLE : View.GONE);
        // The tag is set again on each bind because holders move between positions; the listener
        // reads the code from it.
        holder.itemView.setTag(app.getCode());
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    class AppHolder extends RecyclerView.ViewHolder {
        private AppItemForOfflineDialogBinding binding;

        AppHolder(AppItemForOfflineDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Every cell gets the same fixed id, so a listener shared with other views can
            // recognise a tap on this strip by id.
            itemView.setId(R.id.download_app);
            itemView.setOnClickListener(onClickListener);
        }
    }
}
