/*
 * Shows an event detail screen as a fixed list of four sections: basic info, a horizontal list, a
 * map and a description. refresh stores the event, fills contentArray with view types 0 to 3 (one
 * per position) and redraws the list. Until refresh runs, the list reports no items.
 * getItemViewType reads the type from contentArray, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder chooses the bind call by the holder's class and passes every holder the
 * same event.
 */
package com.melrorel.adapters.eventadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.DescriptionItemViewHolder;
import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.MapItemViewHolder;
import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.linehorizontaiItem.LineWithHorizontalList;
import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.EventRealmModel;

import java.util.ArrayList;

public class EventDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private EventRealmModel mEventRealmModel;
    private Context mContext;
    private ArrayList<Integer> contentArray;
    /**
     * Handed to both the horizontal list holder and the map holder, so one listener handles clicks
     * from both sections.
     */
    private View.OnClickListener singleItemClickListener;

    public EventDetailAdapter(Context mContext, View.OnClickListener singleItemClickListener) {
        this.singleItemClickListener = singleItemClickListener;
        this.mContext = mContext;
    }

    /**
     * contentArray is rebuilt on every call, and the order of its entries is the display order. A
     * full notifyDataSetChanged is used because every section reads the same model.
     */
    public void refresh(EventRealmModel mEventRealmModel) {
        this.mEventRealmModel = mEventRealmModel;
        contentArray = new ArrayList<>();
        contentArray.add(0);
        contentArray.add(1);
        contentArray.add(2);
        contentArray.add(3);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new EventBasicInfoSectionViewHolder(
                        LayoutInflater.from(mContext).inflate(R.layout.event_basic_info_section, parent, false),
                        mContext);
            case 1:
                return new LineWithHorizontalList(
                        LayoutInflater.from(mContext).inflate(R.layout.line_with_horizontal_list, parent, false),
                        mContext,
                        null,
                        singleItemClickListener);
            case 2:
                return new MapItemViewHolder(
                        LayoutInflater.from(mContext).inflate(R.layout.dream_fragment_map_section, parent, false),
                        mContext
                );
            case 3:
                return new DescriptionItemViewHolder(
                        LayoutInflater.from(mContext).inflate(R.layout.dream_description_item, parent, false));

            // Any type outside 0 to 3 falls back to the basic info section.
            default:
                return new EventBasicInfoSectionViewHolder(
                        LayoutInflater.from(mContext).inflate(R.layout.event_basic_info_section, parent, false),
                        mContext);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than by position, so reordering contentArray
        // reorders the sections without changing this code.
        if (holder instanceof EventBasicInfoSectionViewHolder) {
            ((EventBasicInfoSectionViewHolder) holder).bind(mEventRealmModel);

        } else if (holder instanceof DescriptionItemViewHolder) {
            ((DescriptionItemViewHolder) holder).bind(mEventRealmModel, mContext);

        } else if (holder instanceof MapItemViewHolder) {
            ((MapItemViewHolder) holder).bind(LayoutInflater.from(mContext), mEventRealmModel, mContext, singleItemClickListener);

        } else if (holder instanceof LineWithHorizontalList) {
            ((LineWithHorizontalList) holder).bind(mEventRealmModel);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns type 0 when contentArray is null or empty, which covers calls made before
        // refresh.
        return contentArray != null && contentArray.size() > 0 ? contentArray.get(position) : 0;
    }

    @Override
    public int getItemCount() {
        // 0 before the first refresh and 4 after it.
        return contentArray != null ? contentArray.size() : 0;
    }

}
