/*
 * Lists scavenger hunts fetched from a web service in a RecyclerView, and on a tap opens a hunt's
 * intro page after an optional player-name dialog and an optional password check.
 * createContentView builds the list and its adapter. onViewCreated then starts the async
 * WSScavengerHunts request with this fragment as the listener, and scavengerHuntsListResponse
 * hands the result to the adapter on the UI thread. Each row's bind stores its entity in the item
 * view's tag, and the click listener reads it back from there to decide which dialogs to show.
 */
package com.melrorel.fragment.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.dialog.GamePassword;
import com.melrorel.entities.ScavengerHuntsEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.ws.WSScavengerHunts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ScavengerHuntsFragment extends BaseFragment implements WSScavengerHunts.ScavengerHuntsListResponse {
  /**
   * Assigned in createContentView; the response callback uses it, and the request that leads to
   * that callback is started only later, in onViewCreated.
   */
  ScavengerHuntsAdapter adapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_scavenger_hunts_list, container, false);

    RecyclerView recyclerView = v.findViewById(R.id.list);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(adapter = new ScavengerHuntsAdapter());

    return v;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    WSScavengerHunts ws = new WSScavengerHunts(
        getActivity(),
        this
    );

    // The request runs asynchronously and its list arrives through scavengerHuntsListResponse,
    // which is why that method switches to the UI thread before touching the adapter.
    ws.async(FragmentHelper.getNewProgress(this));
  }

  @Override
  public void scavengerHuntsListResponse(ArrayList<ScavengerHuntsEntity> tab) {
    // Drops the result when the fragment is no longer attached to an activity; a null list is
    // accepted and shows as an empty list through getItemCount.
    if (getActivity() != null)
      getActivity().runOnUiThread(() -> adapter.refresh(tab));
  }

  class ScavengerHuntsAdapter extends RecyclerView.Adapter<ScavengerHuntsAdapter.ViewHolder> {
    @Override
    public int getItemCount() {
      // Null-safe count, so the list stays empty until the first response arrives.
      return tab != null ? tab.size() : 0;
    }

    private ArrayList<ScavengerHuntsEntity> tab;

    /**
     * Twelve-hour clock with a zero-padded hour and an AM/PM marker, and the month abbreviated in
     * the device's default locale; one instance is shared by every row of this adapter.
     */
    private SimpleDateFormat date_time = new SimpleDateFormat("MMM d, yyyy hh:mm a", Locale.getDefault());

    public void refresh(ArrayList<ScavengerHuntsEntity> tab) {
      // Swaps in the whole list reference and redraws every row, with no item-level diffing.
      this.tab = tab;
      notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(
          R.layout.scavenger_hunt_row, parent, false);
      return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      holder.bind(tab.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

      private TypefacedTextView title;
      private TypefacedTextView state;
      private TypefacedTextView date;
      private ResourceImageView bgImage;

      ViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        state = itemView.findViewById(R.id.state);
        date = itemView.findViewById(R.id.date);
        bgImage = itemView.findViewById(R.id.bg_image);

        // One listener per holder; it reads the entity from the tag set in bind, so after
        // recycling it always acts on the hunt the row is currently showing.
        itemView.setOnClickListener(v -> {
          if (v.getTag() != null && v.getTag() instanceof ScavengerHuntsEntity) {
            final ScavengerHuntsEntity item = (ScavengerHuntsEntity) v.getTag();

            // With no stored player name, the name dialog is shown first and the password check
            // runs inside its result callback; with a name already stored, the same check runs at
            // once in the else branch.
            if (ScavengerHuntHelper.getUserName(getContext()) == null || ScavengerHuntHelper.getUserName(getContext()).length() == 0) {
              new ScavengerHuntName(getActivity(), new ScavengerHuntName.DialogResult() {
                @Override
                public void dialogResult(String name) {

                  // A hunt with a non-empty password opens directly only when the password saved
                  // for its id matches exactly. If nothing is saved or it differs, GamePassword
                  // prompts, and a successful result saves the entered password so later taps skip
                  // the prompt.
                  if (item.getPassword() != null && item.getPassword().length() > 0) {
                    String itemPassword = ScavengerHuntHelper.getPassword(item.getId());
                    if (itemPassword == null || !item.getPassword().contentEquals(itemPassword)) {
                      GamePassword gamePassword = new GamePassword(getActivity(), item.getPassword(), (result, password) -> {
                        if (result) {
                          ScavengerHuntHelper.setPassword(item.getId(), password);
                          addPage(ScavengerHuntIntroFragment.newInstance(item));
                        }
                      });

                      gamePassword.show();
                    } else {
                      addPage(ScavengerHuntIntroFragment.newInstance(item));
                    }
                  } else {
                    addPage(ScavengerHuntIntroFragment.newInstance(item));
                  }
                }
              }).show();
            } else {
              if (item.getPassword() != null && item.getPassword().length() > 0) {
                String itemPassword = ScavengerHuntHelper.getPassword(item.getId());
                if (itemPassword == null || !item.getPassword().contentEquals(itemPassword)) {
                  GamePassword gamePassword = new GamePassword(getActivity(), item.getPassword(), (result, password) -> {
                    if (result) {
                      ScavengerHuntHelper.setPassword(item.getId(), password);
                      addPage(ScavengerHuntIntroFragment.newInstance(item));
                    }
                  });

                  gamePassword.show();
                } else {
                  addPage(ScavengerHuntIntroFragment.newInstance(item));
                }
              } else {
                addPage(ScavengerHuntIntroFragment.newInstance(item));
              }
            }
          }
        });
      }

      /**
       * Formats an epoch-millisecond value with the shared date_time pattern.
       */
      String getDateTimeFormat(long val) {
        return date_time.format(val);
      }

      void bind(ScavengerHuntsEntity item) {
        title.setText(item.getName());

        // Rows without a current date skip both the date and the state texts.
        ScavengerHuntsEntity.DateEntity current_date = item.getCurrentDate();
        if (current_date != null) {
          // Three cases against the current time: a start in the future gives "upcoming" with the
          // start time, an end in the future gives an active state with the end time, and
          // otherwise the hunt shows as finished with the end time.
          if (current_date.getStart_date() > System.currentTimeMillis()) {
            date.setText(String.format("%s %s", getString(R.string.starts_dot), getDateTimeFormat(current_date.getStart_date())));
            state.setText(R.string.upcoming);
          } else if (current_date.getEnd_date() > System.currentTimeMillis()) {
            // Remaining milliseconds until the end; only the default branch, for statuses other
            // than the three named ones, turns it into text.
            long diffInMs = current_date.getEnd_date() - System.currentTimeMillis();
            date.setText(String.format("%s %s", getString(R.string.ends_dot), getDateTimeFormat(current_date.getEnd_date())));

            switch (item.getStatus()) {
              case "in_progress":
                state.setText(R.string.active_in_progress);
                break;
              case "completed":
                state.setText(R.string.active_completed);
                break;
              // A locally recorded start from ScavengerHuntHelper turns a not_started status from
              // the server into the in-progress label.
              case "not_started":
                if (ScavengerHuntHelper.isHuntStarted(item.getId())) {
                  state.setText(R.string.active_in_progress);
                } else {
                  state.setText(R.string.active_not_started);
                }
                break;
              default:
                state.setText(ScavengerHuntHelper.diffMsToText(diffInMs, getString(R.string.end)));
            }
          } else {
            state.setText(R.string.finished);
            date.setText(String.format("%s %s", getString(R.string.finished_dot), getDateTimeFormat(current_date.getEnd_date())));
          }
        }

        // The image is reset on every bind, so a recycled row without an image gets the
        // transparent drawable instead of the previous hunt's picture.
        if (item.getImage() != null) {
          bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
          bgImage.setImageUrl(item.getImage());
        } else {
          bgImage.setImageResource(R.drawable.transparent);
        }

        // This tag is what the click listener set up in the constructor reads.
        itemView.setTag(item);
      }
    }
  }
}
