/*
 * Feeds a RecyclerView that shows ListConteinerEntity rows in a sheet over a map, using one of
 * several cell layouts chosen by cellType. For cellType 0 and the country list, the list starts
 * with two spacer rows and a handle row. Whenever a list is held it also ends with one bottom
 * spacer row, so adapter positions are data indices shifted by invisibleTopItemsAtTop(). setData
 * and the data-taking refresh overloads fill a displayed list and an unfiltered list; the Filter
 * reads the unfiltered one and replaces only the displayed one. getItemViewType also records the
 * last data row's item type in a shared field that the bind code and the filter read.
 */
package com.melrorel.adapters.mapwithlistpackages;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.component.DreamCoolView;
import com.melrorel.config.Companions;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.entities.TripEntity;
import com.melrorel.entities.WorldCountryEntity;
import com.melrorel.fragment.trip.ScrapbookEntity;
import com.melrorel.utils.LLog;
import com.melrorel.viewHolders.DreamCheckOffOnListViewHolder;

import java.util.ArrayList;

/**
 * The view type of a data row is cellType, or the app_on_my_list type for that row. The codes 99
 * header, 98 top spacer, 97 handle and 96 bottom spacer are reserved for the other rows.
 */
public class NewListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context context;
    private View.OnClickListener onClickListener;
    private DreamCoolView.DreamCoolViewListener dreamCoolViewListener;
    /**
     * Layout mode for data rows. It is also returned as their view type and decides whether the
     * three leading rows exist.
     */
    private int cellType;
    /**
     * Rows currently shown. After filtering this is the filter's result list rather than the full
     * data.
     */
    private ArrayList<ListConteinerEntity> mDataList;
    /**
     * Full data that the filter always starts from. publishResults leaves it unchanged, so
     * clearing a search brings every row back.
     */
    private ArrayList<ListConteinerEntity> mclearDataList;
    /**
     * Counters passed to DreamCheckOffOnListViewHolder.bind; they are set by refresh(int, int).
     */
    private int dreamCheckOff = 0;
    private int wantToDo = 0;
    public boolean isSelected = false;


    /**
     * Stores the listeners and the initial mode only. Until setData or a refresh, the list is null
     * and only the leading rows are counted.
     */
    public NewListRecyclerViewAdapter(Context context, View.OnClickListener onClickListener, DreamCoolView.DreamCoolViewListener dreamCoolViewListener, int cellType) {
        this.context = context;
        this.onClickListener = onClickListener;
        this.cellType = cellType;
        this.dreamCoolViewListener = dreamCoolViewListener;
    }

    /**
     * Both fields are set to the caller's list itself, not a copy, so the list created just above
     * is replaced at once. Passing the list already held does nothing, not even a notify.
     */
    public void setData(ArrayList<ListConteinerEntity> dataList) {
        if (mDataList != dataList) {
            this.mDataList = dataList;
            if (mclearDataList == null) {
                mclearDataList = new ArrayList<>();
            }
            this.mclearDataList = dataList;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the displayed list, which may be the filter's result or null after clear().
     */
    public ArrayList<ListConteinerEntity> getDataList() {
        return mDataList;
    }

    /**
     * Heights in pixels set by refreshTopItem and used to size the spacer rows when they are
     * bound.
     */
    private int mTopItemHeight;
    private int mHandleHeight;

    /**
     * The early return compares only the top height, so a new handle or sheet height alone is
     * ignored. With leading rows, positions 0 and 1 (the two top spacers) are rebound. The last
     * position, which is the bottom spacer when a list is held, is rebound so its height is
     * recomputed.
     */
    public void refreshTopItem(int mTopItemHeight, int mHandleHeight, int mMaxSheetHeight) {
        if (mTopItemHeight == this.mTopItemHeight) return;
        this.mTopItemHeight = mTopItemHeight;
        this.mHandleHeight = mHandleHeight;
        this.measuredHeight = mMaxSheetHeight;
        if (invisibleTopItemsAtTop() > 0 && getItemCount() >= invisibleTopItemsAtTop())
            notifyItemRangeChanged(0, 2);
        if (getItemCount() > 0)
            notifyItemChanged(getItemCount() - 1);
    }


    /**
     * A new mode can change the view types and the number of leading rows, so every row is
     * rebound.
     */
    public void changeCellType(int cellType) {
        this.cellType = cellType;
        notifyDataSetChanged();
    }

    /**
     * Copies the given rows into both lists, so later changes to the caller's list do not show
     * here. Returns the new row count.
     */
    public int refresh(ArrayList<ListConteinerEntity> data) {

        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.clear();
        mDataList.addAll(data);
        if (mclearDataList == null) {
            mclearDataList = new ArrayList<>();
        }
        mclearDataList.clear();
        mclearDataList.addAll(data);
        notifyDataSetChanged();
        return mDataList.size();
    }

    /**
     * Supports paged loading: page 0 drops what is held, and later pages append. Example with two
     * separate lists: with 20 rows held, page 1 with 20 rows returns 40, while page 0 with 20 rows
     * returns 20. A null or empty page leaves the rows as they are and still returns the count.
     * The two fields are separate lists unless setData made them one.
     */
    public int refresh(int page, ArrayList<ListConteinerEntity> data) {

        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        if (mclearDataList == null) {
            mclearDataList = new ArrayList<>();
        }
        if (page == 0 && mDataList.size() > 0) {

            mDataList.clear();
            mclearDataList.clear();
            notifyDataSetChanged();
        }
        if (data != null && data.size() > 0) {
            mDataList.addAll(data);
            mclearDataList.addAll(data);
            notifyDataSetChanged();

        }


        return mDataList.size();
    }

    /**
     * Keeps the lists non-null so getItemCount still includes the bottom spacer. Stores the two
     * counters for the check-off cell and rebinds every row.
     */
    public int refresh(int dreamCheckOff, int wantToDo) {

        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        if (mclearDataList == null) {
            mclearDataList = new ArrayList<>();
        }
        this.dreamCheckOff = dreamCheckOff;
        this.wantToDo = wantToDo;
        notifyDataSetChanged();

        return mDataList.size();
    }

    /**
     * With both lists null, getItemCount returns only the leading rows, with no bottom spacer.
     */
    public void clear() {
        mDataList = null;
        mclearDataList = null;
        notifyDataSetChanged();
    }

    /**
     * Number of rows before the first data row: two top spacers and the handle for cellType 0 and
     * the country list, none otherwise. Position p shows data index p minus this value.
     */
    private int invisibleTopItemsAtTop() {
        return cellType == 0 || cellType == R.id.country_list ? 3 : 0;
    }

    /**
     * The status is written on the object held in the list, not on the argument.
     */
    public void updateDreamStatus(DreamEntity dreamEntity, int status) {
        if (mDataList != null && dreamEntity != null) {
            for (ListConteinerEntity conteinerEntity :
                    mDataList) {
                if (conteinerEntity.getObject() instanceof DreamEntity && ((DreamEntity) conteinerEntity.getObject()).getId() == dreamEntity.getId()) {
                    ((DreamEntity) conteinerEntity.getObject()).setStatus(context, status);
                    // Items are matched by id, and only the first match is updated and rebound.
                    // indexOf gives the data index, so the leading-row offset is added.
                    notifyItemChanged(mDataList.indexOf(conteinerEntity) + invisibleTopItemsAtTop());
                    return;
                }
            }
        }
    }

    /**
     * Removes only the first entry with a matching id, from mDataList and from the unfiltered
     * list.
     */
    public void removeDream(DreamEntity dreamEntity) {
        // Removing the entry from mclearDataList too keeps a removed dream from coming back when
        // the filter runs again. The reference check skips a second remove when both fields are
        // the same list.
        if (mDataList != null && dreamEntity != null) {

            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getObject() instanceof DreamEntity && ((DreamEntity) mDataList.get(i).getObject()).getId() == dreamEntity.getId()) {
                    ListConteinerEntity removed = mDataList.remove(i);
                    if (mclearDataList != mDataList)
                        mclearDataList.remove(removed);
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Uses the same id match as updateDreamStatus, for ThingsToDo entries, and writes the status
     * on the held object. The position notified is the index in mDataList, without the leading
     * rows added.
     */
    public void updateT2dStatus(ThingsToDo thingsToDo, int status) {
        if (mDataList != null && thingsToDo != null) {
            for (ListConteinerEntity conteinerEntity :
                    mDataList) {
                if (conteinerEntity.getObject() instanceof ThingsToDo && ((ThingsToDo) conteinerEntity.getObject()).getId() == thingsToDo.getId()) {
                    ((ThingsToDo) conteinerEntity.getObject()).setStatus(context, status);
                    notifyItemChanged(mDataList.indexOf(conteinerEntity));
                    return;
                }
            }
        }
    }

    /**
     * Writes the review flag on the first DreamEntity in mDataList with the same id, then rebinds
     * that index.
     */
    public void updateReviewStatus(DreamEntity dreamEntity, boolean status) {
        if (mDataList != null && dreamEntity != null) {
            for (ListConteinerEntity conteinerEntity :
                    mDataList) {
                if (conteinerEntity.getObject() instanceof DreamEntity && ((DreamEntity) conteinerEntity.getObject()).getId() == dreamEntity.getId()) {
                    ((DreamEntity) conteinerEntity.getObject()).setReview(status, context);
                    notifyItemChanged(mDataList.indexOf(conteinerEntity));
                    return;
                }
            }
        }
    }

    /**
     * Writes the review flag on the first ThingsToDo in mDataList with the same id, then rebinds
     * that index.
     */
    public void updateReviewT2dStatus(ThingsToDo thingsToDo, boolean status) {
        if (mDataList != null && thingsToDo != null) {
            for (ListConteinerEntity conteinerEntity :
                    mDataList) {
                if (conteinerEntity.getObject() instanceof ThingsToDo && ((ThingsToDo) conteinerEntity.getObject()).getId() == thingsToDo.getId()) {
                    ((ThingsToDo) conteinerEntity.getObject()).setReview(status, context);
                    notifyItemChanged(mDataList.indexOf(conteinerEntity));
                    return;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null when viewType matches none of the branches below, for example a
        // cellType outside the listed modes.
        RecyclerView.ViewHolder holder = null;
        Context context = parent.getContext();
        // app_on_my_list is checked first, so that row gets the check-off cell in every mode.
        if (viewType == R.id.app_on_my_list) {
            holder = new DreamCheckOffOnListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_dream_check_off_on_list, parent, false));
        } else if (viewType == 99) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_header, parent, false);
            holder = new HeaderViewHolder(view);
        } else if (viewType == 98) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_with_map_top_item, parent, false);
            holder = new InvisibleTopItem(view);
        } else if (viewType == 97) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_with_map_handle, parent, false);
            holder = new HandleItem(view);
        } else if (viewType == 96) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_with_map_top_item, parent, false);
            holder = new InvisibleBottomItem(view);
        } else if (viewType == cellType) {
            if (cellType == 0) {//small cell
                View view = LayoutInflater.from(context).inflate(R.layout.new_list_small_cell, parent, false);
                holder = new SmallCellViewHolder(view, context, onClickListener);
            } else if (cellType == 1 || cellType == 2) {// big cell
                View view = LayoutInflater.from(context).inflate(R.layout.new_list_big_cell, parent, false);
                holder = new ItemCellViewHolder(view, context, onClickListener);
            } else if (cellType == 3) { // big cell versus
                View view = LayoutInflater.from(context).inflate(R.layout.new_list_big_cell_2, parent, false);
                holder = new ItemCoolCellViewHolder(view, dreamCoolViewListener);
            }
            else if (cellType == 4) { // middle cell
                View view = LayoutInflater.from(context).inflate(R.layout.middle_list_cell, parent, false);
                holder = new ItemCellViewHolder(view, context, onClickListener);
            }
            else if (cellType == 5) { // middle cool cell

                View view = LayoutInflater.from(context).inflate(R.layout.meadle_dream_cool_view, parent, false);
                holder = new MeadleItemCoolCellViewHolder(view, context, onClickListener, dreamCoolViewListener);
            }
            else if (cellType == R.id.country_list) {
                View view = LayoutInflater.from(context).inflate(R.layout.coutry_list_recycler_view, parent, false);
                holder = new TextWithArrowViewHolder(view, onClickListener);
            }
            else if (cellType == R.id.public_trip_list) {
                View view = LayoutInflater.from(context).inflate(R.layout.meadle_dream_cool_view, parent, false);
                holder = new ItemCoolCellViewHolder(view, dreamCoolViewListener);
            }
        }
        return holder;
    }
    /**
     * Maximum sheet height from refreshTopItem, used to size the bottom spacer.
     */
    private int measuredHeight;

    /**
     * Returns null for the leading rows, for the bottom spacer and when no list is held. Example
     * with cellType 0 and 5 rows: positions 3 to 7 give data indices 0 to 4, and positions 0 to 2
     * and 8 give null.
     */
    public Object getItem(int position) {
        return mDataList != null && position - invisibleTopItemsAtTop() < mDataList.size() && position - invisibleTopItemsAtTop() >= 0 && getItemCount() > position - invisibleTopItemsAtTop() ? mDataList.get(position - invisibleTopItemsAtTop()) : null;
    }

    /**
     * Item type of the last non-header data row passed through getItemViewType. Bind calls read
     * it, and the filter uses it to pick its search branch.
     */
    private int type;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The check-off cell is matched by holder class before the null check, because its binding
        // uses only the two counters.
        if (holder instanceof DreamCheckOffOnListViewHolder) {
            ((DreamCheckOffOnListViewHolder) holder).bind(dreamCheckOff, wantToDo);
        } else if (getItem(position) == null) {
            // The top spacers split the top height, and position 0 also gives up the handle's
            // height. Example: top 400 and handle 40 give 160 and 200 pixels, which add up to 400
            // with the handle. The bottom spacer gets the sheet height minus the handle minus 65
            // dp per data row. At density 2 with a 1200 sheet, a 40 handle and 5 rows, that is
            // 1200 − 40 − 650 = 510.
            if (holder instanceof InvisibleTopItem) {
                ((InvisibleTopItem) holder).bind((mTopItemHeight / 2) - (position == 0 ? mHandleHeight : 0));
            } else if (holder instanceof InvisibleBottomItem) {
                ((InvisibleBottomItem) holder).bind(measuredHeight - mHandleHeight - (mDataList != null ? mDataList.size() * ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65, context.getResources().getDisplayMetrics())) : 0));


            }
        } else {
            // The return value is unused. The call is made so that it sets type to this row's item
            // type before the holders below read it.
            getItemViewType(position);
            // ItemCoolCellViewHolder is tested before ItemCellViewHolder because it extends it,
            // and would otherwise get the plain bind.
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).bind(getItem(position));
            } else if (holder instanceof ItemCoolCellViewHolder) {
                ((ItemCoolCellViewHolder) holder).bind(getItem(position), position);
            } else if (holder instanceof MeadleItemCoolCellViewHolder) {
                LLog.INSTANCE.e("bindtype", type);
                ((MeadleItemCoolCellViewHolder) holder).bind(getItem(position), position, type, cellType);

            } else if (holder instanceof ItemCellViewHolder) {
                ((ItemCellViewHolder) holder).bind(getItem(position), type, cellType);
            } else if (holder instanceof SmallCellViewHolder) {
                ((SmallCellViewHolder) holder).bind(getItem(position), type);
            } else if (holder instanceof TextWithArrowViewHolder) {
                ((TextWithArrowViewHolder) holder).bind(getItem(position));
            }

        }
    }

    @Override
    public int getItemCount() {
        // Counts data rows, plus one bottom spacer, plus the leading rows; with no list, only the
        // leading rows count. Example: cellType 0 with 5 rows gives 5 + 1 + 3 = 9, and cellType 1
        // with an empty list gives 1.
        int dataSize = mDataList != null ? mDataList.size() : 0;
        dataSize = dataSize + 1;
        return mDataList != null ? dataSize + invisibleTopItemsAtTop() : invisibleTopItemsAtTop();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes whenever rows move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters here. Leading rows are decided by position first, then data rows via
        // getItem, and what is left (the last position) is the bottom spacer. With no leading rows
        // the first two tests never match, because their limits are −1.
        if (position < invisibleTopItemsAtTop() - 1) {
            return 98;
        } else if (position == invisibleTopItemsAtTop() - 1) {
            return 97;
        } else if (getItem(position) != null) {
            ListConteinerEntity item = (ListConteinerEntity) getItem(position);
            // The check-off row keeps its own item type as its view type, which matches the first
            // branch in onCreateViewHolder.
            if (item.getType() == R.id.app_on_my_list) {
                return item.getType();
            } else {
                if (!item.isHeader()) {
                    // Remembers the last non-header item type as adapter state; onBindViewHolder
                    // and the filter read this shared value, so it reflects whichever row was last
                    // asked for its view type; onBindViewHolder asks again for the row it binds.
                    type = item.getType();
                }
                return item.isHeader() ? 99 : cellType;
            }
        } else {
            return 96;
        }

    }

    /**
     * Header row that shows the entry name and an optional show-all button.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView header;
        private AppCompatTextView showAll;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.header);
            showAll = itemView.findViewById(R.id.show_all_btn);
        }


        public void bind(Object item) {
            ListConteinerEntity lc = ((ListConteinerEntity) item);
            header.setText(lc.getName());
            // The shared onClickListener is set only when the button is shown. When hidden, the
            // button is GONE and any listener from an earlier bind stays attached.
            if (lc.isShowSeeAll()) {
                showAll.setVisibility(View.VISIBLE);
                showAll.setOnClickListener(onClickListener);
            } else {
                showAll.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Data row that wraps a DreamCoolView, whose clicks go to the listener given to the
     * constructor.
     */
    public class ItemCoolCellViewHolder extends ItemCellViewHolder {
        private DreamCoolView dreamCoolView;

        ItemCoolCellViewHolder(View view, DreamCoolView.DreamCoolViewListener dreamCoolViewListener) {
            super(view, NewListRecyclerViewAdapter.this.context, NewListRecyclerViewAdapter.this.onClickListener);
            dreamCoolView = view.findViewById(R.id.dream_cool_view);
            dreamCoolView.setDreamClickListener(dreamCoolViewListener);
        }

        public void bind(Object item, int position) {
            // The base bind runs first, with the adapter's current type and cellType.
            super.bind(item, NewListRecyclerViewAdapter.this.type, NewListRecyclerViewAdapter.this.cellType);
            ListConteinerEntity lc = ((ListConteinerEntity) item);
            if (NewListRecyclerViewAdapter.this.cellType == R.id.public_trip_list)
                dreamCoolView.setTagObject(lc, true);
            else
                dreamCoolView.setTagObject(lc);
            // close(false) runs on every bind, so a reused view starts from the same state
            // whatever row it showed before.
            dreamCoolView.close(false);
            // Clears the row view's own click listener after the base bind, leaving taps to the
            // DreamCoolView listener.
            itemView.setOnClickListener(null);
            // position is the adapter position, so only the row at position 0 plays the demo. That
            // row is the first data row only in modes without leading rows.
            if (position == 0)
                dreamCoolView.playDemo();

        }


    }

    /**
     * Spacer above the handle, whose height in pixels is set at bind.
     */
    private class InvisibleTopItem extends RecyclerView.ViewHolder {

        InvisibleTopItem(View view) {
            super(view);
        }

        void bind(int topItemHeight) {
            // Skipping when the measured height already matches avoids a layout request on each
            // rebind. A row not yet measured has no matching height, so it is always set.
            if (itemView.getMeasuredHeight() == topItemHeight)
                return;
            itemView.getLayoutParams().height = topItemHeight;
            itemView.requestLayout();
        }
    }

    /**
     * Handle row, shown as inflated, with no bind step.
     */
    private class HandleItem extends RecyclerView.ViewHolder {

        HandleItem(View view) {
            super(view);
        }

    }

    /**
     * Spacer after the last data row that fills the rest of the sheet.
     */
    private class InvisibleBottomItem extends RecyclerView.ViewHolder {

        InvisibleBottomItem(View view) {
            super(view);
        }

        void bind(int bottomItemHeight) {
            // A list taller than the sheet gives a negative height, which is clamped to 0.
            bottomItemHeight = Math.max(0, bottomItemHeight);
            if (itemView.getMeasuredHeight() == bottomItemHeight)
                return;
            itemView.getLayoutParams().height = bottomItemHeight;
            itemView.requestLayout();
        }
    }


    @Override
    public Filter getFilter() {
        // Returns a new Filter on each call. performFiltering builds a fresh list from
        // mclearDataList, and publishResults swaps that list into mDataList.
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                LLog.INSTANCE.e("filter", "" + type);
                // The constraint "isopenstatus", in any letter case, selects a mode rather than a
                // search. Only DreamEntity rows with isOpenedCheck true are kept, and all other
                // rows, headers included, are dropped.
                if (constraint.toString().equalsIgnoreCase("isopenstatus")) {
                    FilterResults filterResults = new FilterResults();
                    ArrayList<ListConteinerEntity> td =
                            new ArrayList<>();
                    for (int i = 0; i < mclearDataList.size(); i++) {
                        if (mclearDataList.get(i).getObject() instanceof DreamEntity) {

                            DreamEntity dreamEntity = ((DreamEntity) mclearDataList.get(i).getObject());
                            LLog.INSTANCE.e("dreaioen", dreamEntity.getDetailed_fields().toString());
                            LLog.INSTANCE.e("isopen", dreamEntity.isOpenedCheck() + "");
                            if (dreamEntity.isOpenedCheck())
                                td.add(mclearDataList.get(i));
                        }

                    }

                    filterResults.count = td.size();
                    filterResults.values = td;
                    return filterResults;
                } else if (type == 4) {
                    FilterResults filterResults = new FilterResults();
                    ArrayList<ListConteinerEntity> td =
                            new ArrayList<>();
                    // An empty constraint keeps every row, headers included. Any other text keeps
                    // only rows whose object name contains it, ignoring case, so headers and other
                    // object types drop out. Example: "par" keeps a trip named "Paris".
                    if (constraint.length() == 0) {
                        td.addAll(mclearDataList);
                    } else {
                        for (int i = 0; i < mclearDataList.size(); i++) {
                            if (mclearDataList.get(i).getObject() instanceof TripEntity) {
                                if (((TripEntity) mclearDataList.get(i).getObject()).getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                    td.add(mclearDataList.get(i));
                                }
                            } else if (mclearDataList.get(i).getObject() instanceof ScrapbookEntity) {
                                if (((ScrapbookEntity) mclearDataList.get(i).getObject()).getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                    td.add(mclearDataList.get(i));
                                }
                            }
                        }

                    }

                    filterResults.count = td.size();
                    filterResults.values = td;
                    return filterResults;
                } else {
                    // The default branch matches DreamEntity, ThingsToDo and WorldCountryEntity
                    // names in the same way.
                    FilterResults filterResults = new FilterResults();
                    ArrayList<ListConteinerEntity> td =
                            new ArrayList<>();
                    if (constraint.length() == 0) {
                        td.addAll(mclearDataList);
                    } else {
                        for (int i = 0; i < mclearDataList.size(); i++) {
                            if (mclearDataList.get(i).getObject() instanceof DreamEntity) {

                                if (((DreamEntity) mclearDataList.get(i).getObject()).getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                    td.add(mclearDataList.get(i));
                                }


                            } else if (mclearDataList.get(i).getObject() instanceof ThingsToDo) {

                                if (((ThingsToDo) mclearDataList.get(i).getObject()).getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                    td.add(mclearDataList.get(i));
                                }


                            } else if (mclearDataList.get(i).getObject() instanceof WorldCountryEntity) {

                                if (((WorldCountryEntity) mclearDataList.get(i).getObject()).getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                    td.add(mclearDataList.get(i));
                                }

                            }
                        }

                    }

                    filterResults.count = td.size();
                    filterResults.values = td;
                    return filterResults;
                }

            }

            private boolean checkIfDreamIsOpen(DreamEntity dreamEntity) {
                return false;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the displayed list is replaced and every row rebound; mclearDataList stays
                // whole, so the next filter starts from all rows. The leading rows do not change,
                // because their count depends only on cellType.
                mDataList = (ArrayList<ListConteinerEntity>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Maps an English weekday name, ignoring case, to 1 for Sunday through 7 for Saturday, the
     * numbering of the java.util.Calendar day constants. Any other text gives 0, and a null name
     * throws.
     */
    private int dayToNumber(String day) {
        if (day.equalsIgnoreCase("Sunday")) {
            return 1;
        } else if (day.equalsIgnoreCase("monday")) {
            return 2;
        } else if (day.equalsIgnoreCase("Tuesday")) {
            return 3;
        } else if (day.equalsIgnoreCase("Wednesday")) {
            return 4;
        } else if (day.equalsIgnoreCase("Thursday")) {
            return 5;
        } else if (day.equalsIgnoreCase("Friday")) {
            return 6;
        } else if (day.equalsIgnoreCase("Saturday")) {
            return 7;
        } else
            return 0;

    }

    /**
     * Flips the public flag only; no notify is issued, so rows already shown are not rebound by
     * this call.
     */
    public void changeView() {
        isSelected = !isSelected;
    }

    private Boolean showDistance() {
        // Returns false when no companion is set, otherwise the companion's show-distance setting.
        return Companions.getCompanion() != null ? Companions.getCompanion().isShow_distance_on_list_page() : false;
    }


}
