/*
 * Shows one row per user with an avatar and a name, and dims every user except the selected one
 * once a selection exists. refreshList sets the time key and the selected user, replaces the data
 * and rebinds all rows. Each bound row stores the time key and its user as view tags, so the
 * shared click listener can tell which user and which date were tapped.
 */
package com.melrorel.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.entities.UserEntity;
import com.melrorel.utils.RESOURCE_RESIZE;

import java.util.ArrayList;

public class FriendsUserAdapter extends RecyclerView.Adapter<FriendsUserAdapter.UserViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<UserEntity> data;
    private View.OnClickListener listener;
    /**
     * Copied onto each row's date tag; it stays -1 until refreshList sets it.
     */
    private long timeKey;

    /**
     * Null means no selection, and then no row is dimmed.
     */
    private UserEntity selectedUser;

    public FriendsUserAdapter(LayoutInflater inflater, ArrayList<UserEntity> data, View.OnClickListener listener) {
        this.inflater = inflater;
        // The caller's list is kept without copying, so when refreshList clears it, the caller's
        // list is emptied as well.
        this.data = data;
        this.listener = listener;
        timeKey=-1;


    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(inflater.inflate(R.layout.friends_users_row,parent,false));
    }

    @Override
    public int getItemCount() {
        // Null data counts as an empty list.
        return data!=null?data.size():0;

    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {

        holder.bind(data!=null?data.get(position):null);
    }

    public class UserViewHolder extends RecyclerView.ViewHolder{

        private ResourceImageView image;
        private TextView name;
        private View shadow;

        public UserViewHolder(View itemView) {
            super(itemView);
            image= (ResourceImageView) itemView.findViewById(R.id.user_image);
            name=(TextView) itemView.findViewById(R.id.user_name);
            shadow=itemView.findViewById(R.id.image_shadow);
        }

        public void bind(UserEntity item)
        {
            if(item==null)
                return;
            if(image!=null)
            {
                image.setScaleType(RESOURCE_RESIZE.CENTER_CROP).setDrawAsOval(true);
                image.setDefaultImage(com.melrorel.nationalparks.R.drawable.np_noavatar).setImageResource(item.getPhoto());

                // The shadow is updated only when the image view exists. It shows for rows whose
                // user differs from the selection by equals, and hides for the selected user or
                // when nothing is selected. The name alpha below follows the same rule.
                if(shadow!=null)
                    if(selectedUser!=null && !selectedUser.equals(item))
                        shadow.setVisibility(View.VISIBLE);
                    else
                        shadow.setVisibility(View.GONE);
            }

            if(name!=null)
            {
                name.setText(item.getFullName());
                name.setAlpha(selectedUser!=null && !selectedUser.equals(item)?0.66f:1f);
            }

            itemView.setTag(R.id.date_entity,timeKey);
            itemView.setTag(R.id.user_entity,item);

            // getItemCount here is the enclosing adapter's, so a lone user is not clickable; the
            // listener is cleared explicitly so a recycled row drops any earlier one.
            if(listener!=null && getItemCount()>1)
                itemView.setOnClickListener(listener);
            else
                itemView.setOnClickListener(null);

        }
    }

    public void refreshList(ArrayList<UserEntity> tab, long timeKey, UserEntity selectedUser)
    {
        // The list is reused when present, so the constructor's list keeps being the one shown.
        if(this.data==null)
            this.data=new ArrayList<UserEntity>();
        else
            this.data.clear();
        this.data.addAll(tab);
        this.timeKey=timeKey;
        this.selectedUser=selectedUser;
        this.notifyDataSetChanged();
    }

}
