/*
 * Feeds the AR map list from a mixed list of ARSectionOrRow entries, where each entry is a header,
 * a dream or a 360 panorama. Headers and rows get different holders, and a row is rebound from its
 * binding on every onBindViewHolder. For a dream the row shows the dream's name and image. For a
 * panorama it shows the panorama's dream name, or the target's name, and the target image. The tag
 * and the click listener are then set to match the entry's kind.
 */
package com.melrorel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.VuforiaTargetsRealmModel;
import com.melrorel.fragment.armap.MapOfArGeoMapFragment.ARSectionOrRow;
import com.melrorel.nationalparks.databinding.ListHeaderBinding;
import com.melrorel.nationalparks.databinding.MapCellForListBinding;

import java.util.ArrayList;

/**
 * The AR map's list: section headers, then the 360 panoramas and the AR dreams. A 360 row's tag
 * is its target (the list's item touch listener opens it), an AR row's its dream, handed to the
 * click listener on a tap.
 */
public class ArExpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ROW = 1;

    private ArrayList<ARSectionOrRow> items;
    private View.OnClickListener listener;
    private Context mContext;

    public ArExpAdapter(ArrayList<ARSectionOrRow> items, View.OnClickListener listener, Context context) {
        // A null list becomes empty, so the count and view-type lookups are safe.
        this.items = items != null ? items : new ArrayList<>();
        this.listener = listener;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isHeader() ? TYPE_HEADER : TYPE_ROW;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_HEADER) {
            ListHeaderBinding binding = ListHeaderBinding.inflate(inflater, parent, false);
            // Header rows here never offer show-all, so the button is hidden once when the holder
            // is created.
            binding.showAllBtn.setVisibility(View.GONE);
            // The holder keeps no fields because onBindViewHolder binds its views again from
            // itemView each time.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
        return new RecyclerView.ViewHolder(MapCellForListBinding.inflate(inflater, parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ARSectionOrRow item = items.get(position);
        if (item.isHeader()) {
            ListHeaderBinding.bind(holder.itemView).header.setText(item.getHeaderStr());
            return;
        }
        MapCellForListBinding binding = MapCellForListBinding.bind(holder.itemView);
        DreamEntity dream;
        String name;
        String image;
        if (item.isDream()) {
            dream = item.getDream();
            name = dream.getName();
            image = dream.getImage(mContext);
        } else {
            VuforiaTargetsRealmModel panorama = item.getPanorama360();
            dream = panorama.getDreamEntity();
            // An empty or null dream name falls back to the target name. For example, a dream name
            // of "" with a target name of "Lava Tube" shows "Lava Tube".
            name = panorama.getDreamName() != null && panorama.getDreamName().length() > 0 ? panorama.getDreamName() : panorama.getTarget_name();
            image = panorama.getTarget_image_url();
        }
        binding.name.setText(name);
        // A null or empty image shows the placeholder, which also overwrites a recycled cell's old
        // picture.
        if (image != null && image.length() > 0) {
            binding.image.setImageUrl(image);
        } else {
            binding.image.setImageResource(R.drawable.noimage160);
        }
        // Dream rows carry the DreamEntity and panorama rows the VuforiaTargetsRealmModel itself,
        // not its dream.
        holder.itemView.setTag(item.isDream() ? dream : item.getPanorama360());
        // The listener is cleared for panorama rows so a holder recycled from a dream row does not
        // keep firing the dream click.
        holder.itemView.setOnClickListener(item.isDream() ? listener : null);
    }
}
