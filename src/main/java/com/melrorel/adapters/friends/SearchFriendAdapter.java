/*
 * Lists user search results followed by one extra invitation row, which shows even when there are
 * no results. Result rows receive the search text for highlighting, and both row kinds share the
 * click listener from the constructor.
 */
package com.melrorel.adapters.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.entities.UserEntity;

import java.util.ArrayList;

public class SearchFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private String searchVal;
    private ArrayList<UserEntity> userEntityArrayList;
    private View.OnClickListener mOnClick;

    public SearchFriendAdapter(Context mContext, View.OnClickListener mOnClick) {
        this.mContext = mContext;
        this.mOnClick = mOnClick;
    }

    /**
     * The result list is kept as passed; a null list leaves only the invitation row.
     */
    public void refresh(ArrayList<UserEntity> searchArray, String searchVal) {
        if (this.userEntityArrayList == null)
            this.userEntityArrayList = new ArrayList<>();
        this.userEntityArrayList = searchArray;
        this.searchVal = searchVal;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new SearchFriendViewHolder(LayoutInflater.from(mContext).inflate(R.layout.search_user_view_holder, viewGroup, false), mOnClick);
        } else {
            return new SendInviteViewHolder(LayoutInflater.from(mContext).inflate(R.layout.no_item_friend_search, viewGroup, false), mOnClick);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof SearchFriendViewHolder) {
            ((SearchFriendViewHolder) viewHolder).bind(userEntityArrayList.get(i), searchVal);
        } else if (viewHolder instanceof SendInviteViewHolder) {
            //nothing to bind, the click listener is set when the holder is created
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions inside the results are type 0 and the one position past them is type 1; with 3
        // results, positions 0 to 2 are results and position 3 is the invitation.
        if (userEntityArrayList != null && position < userEntityArrayList.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // The + 1 counts the trailing invitation row, so a null or empty result list still shows 1
        // row.
        return userEntityArrayList != null ? userEntityArrayList.size() + 1 : 1;
    }
}
