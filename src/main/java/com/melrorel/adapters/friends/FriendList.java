/*
 * Backs a friends screen with one mixed list in which each element's class picks its cell: a
 * String is a section header, a UserEntity a friend row, an Integer the add-friend row and a
 * UserActivityEntity an activity row. getItemViewType maps each class to a resource id,
 * onCreateViewHolder inflates the layout for that id, and onBindViewHolder casts the element back
 * according to the holder's class. The one click listener from the constructor goes to the
 * add-friend row, friend rows and headers.
 */
package com.melrorel.adapters.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.entities.UserActivityEntity;
import com.melrorel.entities.UserEntity;

import java.util.ArrayList;

public class FriendList  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed on to each friend row holder, which decides what it changes.
     */
    private boolean myFriends;
    private Context mContext;
    private ArrayList<Object> elements;
    private View.OnClickListener onClickListener;

    public FriendList(Context mContext, boolean myFriends, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.myFriends = myFriends;
        this.onClickListener = onClickListener;
    }

    public void refresh(ArrayList<Object> elements) {
        if (this.elements == null)
            this.elements = new ArrayList<>();
        // The adapter holds the caller's list itself; passing null makes getItemCount return 0.
        this.elements = elements;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        switch (i) {
            case R.id.list_add_friend_section:
                // View type values are resource ids, so the four cases stay distinct and match
                // getItemViewType directly.
                return new AddFriendViewHolder(LayoutInflater.from(mContext).inflate(R.layout.add_friend_cell, viewGroup, false), onClickListener);
            case R.id.list_user_section:
                return new FriendCellViewHolder(LayoutInflater.from(mContext).inflate(R.layout.friend_user, viewGroup, false), onClickListener, myFriends);
            case R.id.list_user_activities_section:
                return new FriendActivitiesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.friend_activity, viewGroup, false));
            case R.id.list_header_section:
                return new FriendListHeader(LayoutInflater.from(mContext).inflate(R.layout.tb_apps_header, viewGroup, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The add-friend row reads nothing from its element; an Integer entry only marks where the
        // row appears.
        if (viewHolder instanceof AddFriendViewHolder) {
            ((AddFriendViewHolder) viewHolder).bind();
        } else if (viewHolder instanceof FriendCellViewHolder) {
            ((FriendCellViewHolder) viewHolder).bind((UserEntity) elements.get(i));
        } else if (viewHolder instanceof FriendListHeader) {
            ((FriendListHeader) viewHolder).bind((String) elements.get(i), onClickListener);
        } else if (viewHolder instanceof  FriendActivitiesViewHolder){
            ((FriendActivitiesViewHolder) viewHolder).bind((UserActivityEntity) elements.get(i));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The count check guards the lookup while the list is null or empty.
        if (getItemCount() > 0) {
            if (elements.get(position) instanceof  String) {
                return R.id.list_header_section;
            } else if (elements.get(position) instanceof UserEntity) {
                return R.id.list_user_section;
            } else if (elements.get(position) instanceof Integer) {
                return R.id.list_add_friend_section;
            } else if (elements.get(position) instanceof UserActivityEntity) {
                return R.id.list_user_activities_section;
            }
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return elements != null ? elements.size() : 0;
    }


}
