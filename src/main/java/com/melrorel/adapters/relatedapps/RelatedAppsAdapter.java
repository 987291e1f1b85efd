/*
 * Shows the sub-apps passed to refresh, one row each, with name, icon, a "Downloaded" label and a
 * check mark. The check state is kept on each TBSubAppEntity, not in the adapter. Row taps,
 * selectAll and unselectAll therefore change the same entities the caller passed in and later
 * reads back through getArrayList. Each bind also queries Realm to decide the downloaded label.
 */
package com.melrorel.adapters.relatedapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.TBSubAppEntity;
import com.melrorel.nationalparks.databinding.SingleAppItemViewHolderBinding;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

/**
 * Sub-apps offered with an app download, each with a check mark; a tap toggles whether that
 * sub-app is downloaded too. The caller reads the choices back through getArrayList.
 */
public class RelatedAppsAdapter extends RecyclerView.Adapter<RelatedAppsAdapter.SubAppHolder> {

    private Context mContext;
    private ArrayList<TBSubAppEntity> arrayList = new ArrayList<>();

    public RelatedAppsAdapter(Context context) {
        mContext = context;
    }

    public void refresh(ArrayList<TBSubAppEntity> subApps) {
        // A null list becomes an empty one, so getItemCount and setAll need no null checks. The
        // given list is kept by reference, so marks land on the caller's entities.
        arrayList = subApps != null ? subApps : new ArrayList<>();
        notifyDataSetChanged();
    }

    public ArrayList<TBSubAppEntity> getArrayList() {
        return arrayList;
    }

    public void selectAll() {
        setAll(true);
    }

    public void unselectAll() {
        setAll(false);
    }

    /**
     * Flags are changed first, then one full rebind redraws every check mark.
     */
    private void setAll(boolean marked) {
        for (TBSubAppEntity subApp : arrayList) {
            subApp.setMarkedToDownload(marked);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SubAppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubAppHolder(SingleAppItemViewHolderBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubAppHolder holder, int position) {
        TBSubAppEntity subApp = arrayList.get(position);
        SingleAppItemViewHolderBinding binding = holder.binding;
        binding.appName.setText(subApp.getName());
        // A null or empty icon is passed as null, so Picasso makes no request and shows the
        // placeholder.
        Picasso.get().load(subApp.getIcon() != null && subApp.getIcon().length() > 0 ? subApp.getIcon() : null)
                .placeholder(R.drawable.noimage160).into(binding.image);
        // A sub-app counts as downloaded when Realm holds a CompanionDetailRealm with the same
        // code. This lookup runs on every bind.
        boolean downloaded = RealmManager.getSingleObject("code", subApp.getCode(), CompanionDetailRealm.class) != null;
        binding.appStatus.setText(downloaded ? "Downloaded" : "");
        binding.radio.setImageResource(subApp.isMarkedToDownload() ? R.drawable.ic_circle_checked : R.drawable.ic_circle);
        binding.radio.setColorFilter(ColorGraphicHelper.getMainColor(mContext));
        // The listener is set again on each bind and captures that bind's subApp. Example: an
        // unmarked row is tapped, its flag becomes true, and rebinding its position shows
        // ic_circle_checked.
        binding.getRoot().setOnClickListener(v -> {
            subApp.setMarkedToDownload(!subApp.isMarkedToDownload());
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    static class SubAppHolder extends RecyclerView.ViewHolder {
        private SingleAppItemViewHolderBinding binding;

        SubAppHolder(SingleAppItemViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
