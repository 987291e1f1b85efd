/*
 * Shows a trivia's leaderboard together with the current user's own rank and points.
 * createContentView binds the header views, reads the device id and attaches the adapter.
 * onViewCreated then starts the async WSTriviaLeaderboard request for the trivia's id.
 * triviaLeaderboardResponse finds the user in the returned list on the UI thread before handing
 * the list to the adapter. The rank it finds is kept in my_rank, which each row compares with its
 * own position to choose a bold or a regular typeface.
 */
package com.melrorel.fragment.games;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.component.TypefaceHelper;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.entities.TriviaDetailEntity;
import com.melrorel.entities.TriviaLeaderboardEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.DeviceUuidFactory;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSTriviaLeaderboard;

import java.util.ArrayList;
import java.util.Locale;

public class TriviaLeaderboardFragment extends BaseFragment implements WSTriviaLeaderboard.TriviaLeaderboardResponse {

  private TriviaDetailEntity item;
  private LeaderboardAdapter adapter;
  private TextView resultRank;
  private TextView points;
  private String device_id;
  /**
   * 1-based rank of the signed-in user in the last list; 0 means not found, and no row matches it
   * because row positions start at 1.
   */
  private int my_rank = 0;

  public static TriviaLeaderboardFragment newInstance(TriviaDetailEntity item) {
    TriviaLeaderboardFragment fragment = new TriviaLeaderboardFragment();
    Bundle args = new Bundle();
    args.putSerializable("item", item);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public String getTitle(Resources resources) {
    return (item != null) ? item.getName() : getString(R.string.trivia);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null && getArguments().containsKey("item")) {
      this.item = (TriviaDetailEntity) getArguments().getSerializable("item");
    }
  }

  @Override
  public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_trivia_leaderboard_intro, container, false);

    points = v.findViewById(R.id.points);
    resultRank = v.findViewById(R.id.result_rank);
    RecyclerView recyclerView = v.findViewById(R.id.leaderboard);

    device_id = DeviceUuidFactory.getDeviceUuid(getActivity());

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(adapter = new LeaderboardAdapter());

    return v;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The trivia read from the arguments supplies the id that selects which leaderboard the
    // service returns.
    new WSTriviaLeaderboard(getActivity(), item.getId(), this).
        async(FragmentHelper.getNewProgress(this));
  }

  @Override
  public void triviaLeaderboardResponse(ArrayList<TriviaLeaderboardEntity> tab) {
    if (getActivity() != null)
      getActivity().runOnUiThread(() -> {

        // The user id from TBSession is compared with each entry's user id; entries without a user
        // are skipped.
        long user_id = TBSession.getInstance(getActivity()).getUserId();

        // The rank is the entry's index plus one, so the order returned by the service is the
        // ranking. For example, the user at index 2 gives my_rank 3, and the header shows the rank
        // text followed by "#3"; only the first match counts because of the break.
        for (int i = 0; i < tab.size(); i++) {
          TriviaLeaderboardEntity item = tab.get(i);
          if (item.getUser() != null && user_id == item.getUser().getId()) {
            my_rank = i + 1;
            points.setText(String.format(Locale.getDefault(), "%d %s", item.getPoints(), getString(R.string.pts)));
            resultRank.setText(String.format(Locale.getDefault(), "%s #%d", getString(R.string.your_current_rank_is), my_rank));
            break;
          }
        }

        // Called after my_rank is set, so the redrawn rows already see the new rank when choosing
        // their typeface.
        adapter.refresh(tab);
      });
  }

  class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.ViewHolder> {
    @Override
    public int getItemCount() {
      return tab != null ? tab.size() : 0;
    }

    /**
     * Starts empty rather than null; refresh replaces it with whatever list the response
     * delivered.
     */
    private ArrayList<TriviaLeaderboardEntity> tab = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trivia_leaderboard_row, parent, false);
      return new ViewHolder(view);
    }

    public void refresh(ArrayList<TriviaLeaderboardEntity> tab) {

      this.tab = tab;
      notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      // Rows are numbered from 1, matching how my_rank is computed from the list index.
      holder.bind(position + 1, tab.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

      private TypefacedTextView position;
      private TypefacedTextView points;
      private TypefacedTextView name;

      ViewHolder(View itemView) {
        super(itemView);
        position = itemView.findViewById(R.id.position);
        points = itemView.findViewById(R.id.points);
        name = itemView.findViewById(R.id.name);
      }

      void bind(int pos, TriviaLeaderboardEntity item) {
        this.position.setText(String.valueOf(pos));
        // An entry without a user shows an empty name.
        this.name.setText(item.getUser() != null ? item.getUser().getGame_user_nick() : "");
        this.points.setText(String.valueOf(item.getPoints()));

        // Both branches set all three typefaces, so a recycled row that was bold goes back to
        // regular when it shows another entry.
        if (my_rank == pos) {
          this.position.setTypefaceName(TypefaceHelper.TypefaceName.tf_bold);
          this.points.setTypefaceName(TypefaceHelper.TypefaceName.tf_bold);
          this.name.setTypefaceName(TypefaceHelper.TypefaceName.tf_bold);
        } else {
          this.position.setTypefaceName(TypefaceHelper.TypefaceName.tf_regular);
          this.points.setTypefaceName(TypefaceHelper.TypefaceName.tf_regular);
          this.name.setTypefaceName(TypefaceHelper.TypefaceName.tf_regular);
        }
      }
    }
  }
}
