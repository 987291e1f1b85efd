/*
 * Shows a horizontal strip of trip participants, optionally led by an add tile at position 0, and
 * reports add and delete taps to a ParticipantListener. refresh replaces the list, and addSelected
 * and removeSelected edit it; each ends with a full notifyDataSetChanged. getItemCount,
 * getItemViewType and onBindViewHolder share one offset rule: with the add tile shown, adapter
 * position p maps to participants index p - 1.
 */
package com.melrorel.adapters.trip;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.UserEntity;
import com.melrorel.fragment.FragmentHelper;

import java.util.ArrayList;

public class ParticipantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int targetColor = 0;
    private ArrayList<UserEntity> participants = new ArrayList<>();
    private boolean showAddButton;
    private boolean showDelButton;
    private ParticipantListener listener;

    public ParticipantAdapter(Context activity, boolean showAdd, boolean showDel,  ParticipantListener listener) {
        showAddButton = showAdd;
        showDelButton = showDel;
        targetColor = FragmentHelper.getFirstColor(activity);
        this.listener = listener;
    }

    public ParticipantAdapter(Context activity,  ParticipantListener listener) {
        this(activity, true, true, listener);
    }

    public ParticipantAdapter(Context activity, boolean showAddButton,  ParticipantListener listener) {
        // One flag drives both the add tile and the delete buttons.
        this(activity, showAddButton, showAddButton, listener);
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Replaces any layout manager the RecyclerView already had with a horizontal, non-reversed
        // one.
        LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
    }

    //----------------------------------------------------------------------------------------------

    public void refresh(ArrayList<UserEntity> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Keeps the caller's list object itself, so later edits the caller makes to that list also
        // change what this adapter holds.
        participants = list;
        notifyDataSetChanged();
    }

    public void addSelected(UserEntity user) {
        // There is no duplicate check, so adding the same user twice shows two tiles.
        participants.add(user);
        notifyDataSetChanged();
    }

    public void removeSelected(Long userId) {
        for (int i=0; i < participants.size(); i++) {
            // Unboxing userId means a null id throws NullPointerException, and ids are compared as
            // primitive longs.
            if (participants.get(i).getId() == userId.longValue()) {
                participants.remove(i);
            }
        }
        notifyDataSetChanged();
    }

    //----------------------------------------------------------------------------------------------

    @Override
    public int getItemCount() {
        if (showAddButton) {
            // The extra slot is the add tile; e.g. 3 participants give a count of 4.
            return participants.size() + 1;
        } else {
            return participants.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add tile and type 2 a participant row; with the add tile hidden, every
        // position is type 2.
        return (showAddButton && position == 0) ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View itemView = layoutInflater.inflate(R.layout.add_new_trip_participants_add, parent, false);
            holder = new AddParticipantHolder(itemView);
        } else {
            View itemView = layoutInflater.inflate(R.layout.add_new_trip_participants_row, parent, false);
            holder = new ParticipantHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (showAddButton) {
            // Position 0 is the add tile and is not bound; e.g. position 2 binds
            // participants.get(1).
            if (position > 0 && holder instanceof ParticipantHolder) {
                ((ParticipantHolder) holder).bind(participants.get(position - 1));
            }
        } else {
            if (holder instanceof ParticipantHolder) {
                ((ParticipantHolder) holder).bind(participants.get(position));
            }
        }
    }

    class AddParticipantHolder extends RecyclerView.ViewHolder {
        public AddParticipantHolder(@NonNull View itemView) {
            super(itemView);
            // The add tile has no per-item data, so its click handler and tint are set once when
            // the holder is created.
            itemView.setOnClickListener((v)->{
                if (listener != null) {
                    listener.addParticipant();
                }
            });

            Drawable drawable = itemView.getResources().getDrawable(R.drawable.add_dream_oval);
            drawable.setColorFilter(targetColor, PorterDuff.Mode.SRC_ATOP);
            itemView.findViewById(com.facebook.R.id.image).setBackground(drawable);
            ((TextView) itemView.findViewById(R.id.name)).setTextColor(targetColor);
        }
    }

    class ParticipantHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView name;
        private View delete;


        public ParticipantHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(com.facebook.R.id.image);
            name = itemView.findViewById(R.id.name);
            delete = itemView.findViewById(R.id.delete);
            // Visibility is set once per holder from showDelButton and is not revisited in bind.
            delete.setVisibility(showDelButton ? View.VISIBLE : View.GONE);
        }

        public void bind(UserEntity user) {
            // Falls back to the placeholder avatar when the photo or its URL is null or the URL is
            // empty.
            if (user.getPhoto() != null && user.getPhoto().getUrl() != null && !user.getPhoto().getUrl().isEmpty()) {
                Picasso.get().load(user.getPhoto().getUrl()).into(image);
            } else {
                image.setImageResource(com.melrorel.nationalparks.R.drawable.np_noavatar);
            }
            name.setText(user.getFirstName());

            // The listener is reassigned on every bind because holders are recycled; it must
            // capture the user now shown, not one bound earlier.
            delete.setOnClickListener((v)->{
                if (listener != null) {
                    listener.delParticipant(user);
                }
            });
        }
    }

    /**
     * Callbacks for the add tile's click and a row's delete click; both are skipped when no
     * listener was given.
     */
    public interface ParticipantListener {
        void addParticipant();
        void delParticipant(UserEntity user);
    }
}
