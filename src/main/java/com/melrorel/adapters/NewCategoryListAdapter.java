package com.melrorel.adapters;

import android.app.Activity;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.adapters.mapwithlistpackages.MeadleItemCoolCellViewHolder;
import com.melrorel.component.DreamCoolView;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ListConteinerEntity;

import java.util.ArrayList;

/**
 * Dream list with swipeable DreamCoolView rows: the row's centre opens the dream and the side
 * items (check off, add to list, add to trip, reviews, things to do) go to the
 * DreamCoolViewListener. The caller learns the row count after each refresh.
 */
public class NewCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The row actions; DreamCoolView's side items name the one each stands for.
     */
    public enum BUTTON {
        MAIN_CONTENT, ADD_TO_LIST, CHECK_OFF, ADD_TO_TRIP, ADD_REVIEW, EDIT_REVIEW, DELETE_REVIEW,
        THINGS_TO_DO, COMPANION_LOGO, REMOVE_TRIP, REMOVE_SCRAPBOOK, ASSIGN_TO_ME
    }

    public interface NewOnDreamItemClickListener {
        void onClick(View rootView, View view, BUTTON button);
    }

    /**
     * Called after every refresh with the new row count, zero included.
     */
    public interface itemCountAfterFilter {
        void itemCountAfter(int count);
    }

    private Activity activity;
    private LayoutInflater inflater;
    private View.OnClickListener onClickListener;
    private itemCountAfterFilter countListener;
    private DreamCoolView.DreamCoolViewListener dreamCoolViewListener;
    // listType handed to the row binding: 1 shows the distance, 5 leaves it out.
    private int listType;
    private ArrayList<DreamEntity> tab = new ArrayList<>();

    public NewCategoryListAdapter(Activity activity, LayoutInflater inflater, View.OnClickListener onClickListener, Location location,
                                  NewOnDreamItemClickListener dreamItemClickListener, itemCountAfterFilter countListener,
                                  DreamCoolView.DreamCoolViewListener dreamCoolViewListener) {
        // This overload always shows the distance.
        this(activity, inflater, onClickListener, location, dreamItemClickListener, countListener, true, dreamCoolViewListener);
    }

    public NewCategoryListAdapter(Activity activity, LayoutInflater inflater, View.OnClickListener onClickListener, Location location,
                                  NewOnDreamItemClickListener dreamItemClickListener, itemCountAfterFilter countListener,
                                  boolean showDistance, DreamCoolView.DreamCoolViewListener dreamCoolViewListener) {
        // Row actions go through DreamCoolView and the distance through the app's last known
        // location, so the per-button listener and the location given here are not needed.
        this.activity = activity;
        this.inflater = inflater;
        this.onClickListener = onClickListener;
        this.countListener = countListener;
        // true becomes list type 1 and false becomes 5. This value is handed to every row bind.
        this.listType = showDistance ? 1 : 5;
        this.dreamCoolViewListener = dreamCoolViewListener;
    }

    public void refresh(ArrayList<DreamEntity> dreams) {
        // A null list empties the adapter. The count listener still hears zero.
        tab = dreams != null ? dreams : new ArrayList<>();
        notifyDataSetChanged();
        // The count listener is optional. Without it, refresh only redraws.
        if (countListener != null) {
            countListener.itemCountAfter(tab.size());
        }
    }

    /**
     * This returns the live list, not a copy. Changes made through it show only after the adapter
     * is notified.
     */
    public ArrayList<DreamEntity> getTab() {
        return tab;
    }

    /**
     * This mirrors getItemCount for callers written against list adapters.
     */
    public int getCount() {
        return tab.size();
    }

    public DreamEntity getItem(int position) {
        return tab.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one row type, so viewType is not read. Every row is a DreamCoolView cell.
        View view = inflater.inflate(R.layout.meadle_dream_cool_view, parent, false);
        return new MeadleItemCoolCellViewHolder(view, activity, onClickListener, dreamCoolViewListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder binds list containers, so every bind wraps the dream in a new container of
        // type 1.
        ListConteinerEntity item = new ListConteinerEntity();
        item.setType(1);
        item.setObject(tab.get(position));
        ((MeadleItemCoolCellViewHolder) holder).bind(item, position, 1, listType);
    }

    @Override
    public int getItemCount() {
        return tab.size();
    }
}
