/*
 * Shows chat participants as a horizontal strip of avatars and first names, optionally led by an
 * add tile at position 0. Item count, view type and bind position all shift by one while
 * showAddButton is set, so they must agree: with three participants and the add tile, getItemCount
 * gives 4, position 0 is type 1, and position 2 binds participant index 1. Taps on the add tile
 * and on each delete view go to the ParticipantListener when one is set. Every refresh, add or
 * remove redraws the whole list.
 */
package com.melrorel.adapters.friends;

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
import com.melrorel.entities.chat.ChatUser;
import com.melrorel.fragment.FragmentHelper;

import java.util.ArrayList;

public class ChatParticipantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private boolean showAddButton;
  private boolean showDelButton;
  /**
   * Tint for the add tile, read from the Context once in the constructor and used by every add
   * holder created later.
   */
  private int targetColor = 0;
  private ArrayList<ChatUser> participants = new ArrayList<>();
  private ParticipantListener listener;

  public interface ParticipantListener {
    public void delParticipant(ChatUser chatUser);
    public void addParticipant();
  }

  public ChatParticipantAdapter(Context mContext, boolean showAddButton, boolean showDelButton, ParticipantListener listener) {
    this.showAddButton = showAddButton;
    this.showDelButton = showDelButton;
    this.targetColor = FragmentHelper.getFirstColor(mContext);
    this.listener = listener;
  }

  public ChatParticipantAdapter(Context mContext, ParticipantListener listener) {
    this(mContext, true, true, listener);
  }

  public ChatParticipantAdapter(Context mContext, boolean showAddButton, ParticipantListener listener) {
    // This overload drives both flags from showAddButton, so delete views show exactly when the
    // add tile does.
    this(mContext, showAddButton, showAddButton, listener);
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // Attaching the adapter replaces any layout manager the RecyclerView had with a horizontal,
    // non-reversed one.
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
  }

  public void refresh(ArrayList<ChatUser> data, boolean showAddButton, boolean showDelButton) {
    this.showAddButton = showAddButton;
    this.showDelButton = showDelButton;
    refresh(data);
  }

  public void refresh(ArrayList<ChatUser> data) {
    // The field keeps the caller's list object, so addSelected and removeSelected later change
    // that same list; null becomes a new empty list.
    participants = data;
    if (participants == null)
      participants = new ArrayList<>();
    notifyDataSetChanged();
  }

  public void addSelected(ChatUser chatUser) {
    this.participants.add(chatUser);
    notifyDataSetChanged();
  }

  public void removeSelected(Long chatUser) {
    // Walking from the end means a removal only shifts entries already checked, so every entry
    // with a matching id is removed, duplicates included.
    for (int i = participants.size()-1; i >= 0; i--) {
      if (participants.get(i).getUserId() == chatUser) {
        participants.remove(i);
      }
    }
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    int count = participants.size();
    if (showAddButton)
      count++;
    return count;
  }

  @Override
  public int getItemViewType(int position) {
    // Type 1 is the add tile and type 2 a participant row; onCreateViewHolder picks the layout by
    // these same numbers.
    return (showAddButton && position == 0) ? 1 : 2;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == 1) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_new_trip_participants_add, parent, false);
      return new AddParticipantHolder(v);
    }
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_new_trip_participants_row, parent, false);
    return new ParticipantHolder(v);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (showAddButton) {
      // Position 0 is the add tile, which needs no binding; any other position maps to participant
      // position - 1.
      if (position > 0 && holder instanceof ParticipantHolder) {
        ((ParticipantHolder) holder).bind(participants.get(position - 1));
      }
    } else {
      if (holder instanceof  ParticipantHolder) {
        ((ParticipantHolder) holder).bind(participants.get(position));
      }
    }
  }

  class ParticipantHolder extends RecyclerView.ViewHolder {

    private ImageView image;
    private TextView name;
    private View delete;

    public ParticipantHolder(@NonNull View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.image);
      name = itemView.findViewById(R.id.name);
      delete = itemView.findViewById(R.id.delete);
      // Visibility is set when the holder is created and again on every bind, so recycled holders
      // follow the current flag.
      delete.setVisibility(showDelButton ? View.VISIBLE : View.GONE);
    }

    public void bind(final ChatUser participant) {
      // A null or empty photo falls back to the placeholder image.
      if (participant.getPhoto() != null && participant.getPhoto() != null && !participant.getPhoto().isEmpty()) {
        Picasso.get().load(participant.getPhoto()).into(image);
      } else {
        image.setImageResource(R.drawable.np_noavatar);
      }
      name.setText(participant.getFirstName());
      delete.setVisibility(showDelButton ? View.VISIBLE : View.GONE);
      // The lambda captures this participant, so a recycled holder's delete view reports the row
      // it was last bound to.
      delete.setOnClickListener(v -> {
        if (listener != null)
          listener.delParticipant(participant);
      });
    }

  }

  class AddParticipantHolder extends RecyclerView.ViewHolder {

    public AddParticipantHolder(@NonNull View itemView) {
      super(itemView);
      itemView.setOnClickListener(v -> {
        if (listener != null)
          listener.addParticipant();
      });
      // The oval background is tinted with targetColor and the label below gets the same color.
      Drawable drawable = itemView.getResources().getDrawable(R.drawable.add_dream_oval);
      drawable.setColorFilter(targetColor, PorterDuff.Mode.SRC_ATOP);
      itemView.findViewById(R.id.image).setBackground(drawable);
      ((TextView) itemView.findViewById(R.id.name)).setTextColor(targetColor);
    }

  }
}
