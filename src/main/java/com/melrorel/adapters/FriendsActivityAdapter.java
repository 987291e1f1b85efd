/*
 * Shows a mixed feed in which Long entries become date header rows and UserActivityEntity entries
 * become activity rows. swapItems replaces the whole backing list and refreshes every row.
 * getItemViewType picks the row kind from each entry's runtime type, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder casts the entry back for binding. The adapter is itself
 * the click listener for activity rows: onClick reads values stored as view tags and forwards them
 * to the OnListItemsClickListener given at construction.
 */
package com.melrorel.adapters;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.UserActivityEntity;
import com.melrorel.entities.UserEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FriendsActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    @Retention(RetentionPolicy.SOURCE)
    private @interface FriendsActivityViewType {
    }

    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    public final static int DATE_TYPE = 0;
    public final static int USERS_TYPE = 1;
    public final static int ITEM_TYPE = 2;
    public final static int SHOW_ALL_TYPE = 3;

    private final LayoutInflater inflater;
    /**
     * Backing list, typed Object because it mixes header timestamps with activity entries; it is
     * owned by the adapter and changed only through swapItems.
     */
    private final ArrayList<Object> tab;
    private final OnListItemsClickListener listener;


    private static final String KEY_SELECTED_USER_ID = "SELECTED_USER_ID";


    /**
     * The listener may be null, in which case onClick does nothing.
     */
    public FriendsActivityAdapter(LayoutInflater inflater, OnListItemsClickListener listener) {
        this.inflater = inflater;
        this.tab = new ArrayList<>();
        this.listener = listener;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any code other than DATE_TYPE gets an activity row, and getItemViewType only ever
        // returns DATE_TYPE or ITEM_TYPE.
        if (viewType == DATE_TYPE)
            return new DateViewHolder(inflater.inflate(R.layout.friends_activities_date_row, parent, false));
        else
            return new ItemViewHolder(inflater.inflate(R.layout.friends_activity_item_row, parent, false), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null entries, and positions past the end (getItem returns null for them), return without
        // binding, so the recycled row keeps whatever it showed before.
        if (getItem(position) == null)
            return;


        // Each entry's type must match its holder: a Long reaches DateViewHolder and is unboxed
        // for bind, and every other non-null entry is cast to UserActivityEntity.
        if (holder instanceof DateViewHolder)
            ((DateViewHolder) holder).bind((Long) getItem(position));

        if (holder instanceof ItemViewHolder)
            ((ItemViewHolder) holder).bind((UserActivityEntity) getItem(position));

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Delegating to super ignores the payloads, so partial updates rebind the whole row
        // through the two-argument onBindViewHolder.
        super.onBindViewHolder(holder, position, payloads);



    }

    @Override
    public int getItemCount() {
        return tab.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null or unrecognised entry falls through to ITEM_TYPE, so only a Long produces a
        // header.
        Object item = getItem(position);

        if (item != null) {

            if ((item instanceof Long)) {
                return DATE_TYPE;
            } else if (item instanceof UserActivityEntity) {
                return ITEM_TYPE;
            }

        }
        return ITEM_TYPE;

    }

    @Override
    public void onClick(View v) {
        // The three checks are independent, so a view carrying several of these tags fires each
        // matching callback in turn. The plain tag is the dream id set by ItemViewHolder.bind, and
        // the user callback needs both the user and the date tags to be present.
        if (listener != null) {

            if (v.getTag() instanceof Long)
                listener.onItemClick((long) v.getTag());

            if (v.getTag(R.id.user_entity) instanceof UserEntity && v.getTag(R.id.date_entity) instanceof Long)
                listener.onUserClick((UserEntity) v.getTag(R.id.user_entity), (long) v.getTag(R.id.date_entity));

            if (v.getTag(R.id.show_all_date_entity) instanceof Long) {
                listener.onShowAllClick((long) v.getTag(R.id.show_all_date_entity));
            }


        }

    }

    private static class DateViewHolder extends RecyclerView.ViewHolder {

        private final TextView date;

        DateViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date_text);
        }

        /**
         * The long is taken as epoch milliseconds and shown as an English month abbreviation, a
         * two-digit day and a four-digit year; a new formatter is created on every bind.
         */
        void bind(long date) {
            if (this.date != null)
                this.date.setText(new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(date));

        }

    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {


        private final TextView textView;
        private final ImageView userImage;

        /**
         * Every activity row is clickable, with the adapter passed in as its listener.
         */
        public ItemViewHolder(View view, View.OnClickListener listener) {
            super(view);

            textView = view.findViewById(R.id.friend_activity_txt);
            userImage = view.findViewById(R.id.user_image);

            view.setOnClickListener(listener);
        }

        public void bind(UserActivityEntity item) {

            if (textView != null) {

                StyleSpan styleSpanBold = new StyleSpan(Typeface.BOLD);
                // Missing parts become empty strings, so the sentence keeps all its separating
                // spaces and the span offsets below still line up.
                String u_name = "";
                String di_name_partial = "";
                String di_name_short_partial = "";
                String action = "";

                if (item != null && item.getUser() != null && item.getUser().getFullName() != null)
                    u_name = item.getUser().getFullName();

                if (item != null && item.getDream() != null && item.getDream().getPartial_action_verb() != null)
                    di_name_partial = item.getDream().getPartial_action_verb();

                if (item != null && item.getDream() != null && item.getDream().getPartial_short_name() != null)
                    di_name_short_partial = item.getDream().getPartial_short_name();


                if (item != null && item.getActionEnum() != null)
                    action = item.getActionEnum();


                SpannableStringBuilder ssb = new SpannableStringBuilder(
                        u_name + " " + action + " " + di_name_partial + " " + di_name_short_partial + " to bucket list.");

                // bold the user name and the dream part; each range needs its own span instance
                ssb.setSpan(styleSpanBold, 0, u_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second span starts after the name, a space, the action and a space, and ends
                // after the partial verb, a space and the short name. For name "Ann" and action
                // "added" with parts X and Y, the text begins "Ann added X Y " and the span covers
                // offsets 10 to 13, which is "X Y".
                ssb.setSpan(new StyleSpan(Typeface.BOLD), u_name.length() + 2 + action.length(), u_name.length() + 3 + action.length() + di_name_partial.length() + di_name_short_partial.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(ssb);
            }


            // When there is no usable URL, any pending load is cancelled and the image is cleared,
            // so a recycled view does not keep the previous row's photo.
            if (item != null && item.getUser() != null && item.getUser().getPhoto() != null && item.getUser().getPhoto().getUrl() != null && item.getUser().getPhoto().getUrl().length() > 0)
                Picasso.get().load(item.getUser().getPhoto().getUrl()).into(userImage);
            else if (userImage != null) {
                Picasso.get().cancelRequest(userImage);
                userImage.setImageDrawable(null);
            }


            // dream id as a Long, read back in onClick
            itemView.setTag(item != null && item.getDream() != null ? Long.valueOf(item.getDream().getId()) : null);

        }


    }

    /**
     * Callbacks fired from onClick; the date arguments are the Long values stored in view tags.
     */
    public interface OnListItemsClickListener {
        void onShowAllClick(long date);

        void onUserClick(UserEntity item, long date);

        void onItemClick(long item);


    }

    /**
     * Positions past the end return null instead of throwing, and the bind and view-type code
     * treats that null as an empty or default row.
     */
    public Object getItem(int position) {
        return tab.size() > position ? tab.get(position) : null;
    }

    /**
     * Entries are copied into the adapter's own list, so later changes to the caller's list show
     * only after another swapItems call; every row is rebound because no diff is computed.
     */
    public void swapItems(List<Object> items) {
        tab.clear();
        tab.addAll(items);
        notifyDataSetChanged();
    }

}
