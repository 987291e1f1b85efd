/*
 * Shows a hunt's leaderboard and the user's own rank. The screen is built from the entity held by
 * the base class, which must already be set when the view is created, since its name and id are
 * read directly. The board is fetched when the view is created and again on each refresh. Each
 * response fills the adapter and then looks for the row matching both this device id and the
 * hunt's stored UUID to show its rank.
 */
package com.melrorel.fragment.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.entities.ScavengerHuntsLeaderboardEntity;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.DeviceUuidFactory;
import com.melrorel.ws.WSScavengerHuntsLeaderboard;

import java.util.ArrayList;

public class ScavengerHuntLeaderboardFragment extends ScavengerHuntGameBase implements WSScavengerHuntsLeaderboard.ScavengerHuntsLeaderboardResponse {

    private TextView resultPoints;
    private TextView resultRank;

    private TextView introTitle;

    private RecyclerView leaderboard;

    private LeaderboardAdapter adapter;

    private String device_id;

    private String uuid;

    /**
     * The bundle is used as is; the intro screen builds it with getBundle().
     */
    public static ScavengerHuntLeaderboardFragment newInstance(Bundle bundle) {
        ScavengerHuntLeaderboardFragment fragment = new ScavengerHuntLeaderboardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_scavenger_leaderboard_intro, container, false);
        leaderboard = view.findViewById(R.id.leaderboard);
        introTitle = view.findViewById(R.id.intro_title);
        resultPoints = view.findViewById(R.id.result_points);
        resultRank = view.findViewById(R.id.result_rank);

        // The device id and the hunt UUID are kept to find this user's row in the response.
        device_id = DeviceUuidFactory.getDeviceUuid(getActivity());
        introTitle.setText(entity.getName());
        uuid = ScavengerHuntHelper.getUUID(entity.getId());


        leaderboard.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LeaderboardAdapter();
        leaderboard.setAdapter(adapter);
        // Shows the points already known to the base class before the board loads.
        resultPoints.setText(getPoints());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new WSScavengerHuntsLeaderboard(getActivity(), entity.getId(), this).async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void refresh() {
        super.refresh();
        // Each refresh fetches the whole board again, with a progress indicator.
        new WSScavengerHuntsLeaderboard(getActivity(), entity.getId(), this).async(FragmentHelper.getNewProgress(this));
    }

    class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.ViewHolder> {

        private ArrayList<ScavengerHuntsLeaderboardEntity> tab = new ArrayList<>();

        /**
         * Unverified rows use the grey color; verified rows use c_my for this device and c_activ
         * for others.
         */
        private int c_activ = ContextCompat.getColor(getActivity(), R.color.black);
        private int c_my = ContextCompat.getColor(getActivity(), R.color.black);
        private int c_to_verify = ContextCompat.getColor(getActivity(), R.color.light_grey);

        public LeaderboardAdapter() {}

        public void refresh(ArrayList<ScavengerHuntsLeaderboardEntity> tab) {
            this.tab = tab;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return tab != null ? tab.size() : 0;
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scavenger_hunt_leaderboard_row, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The rank is the 1-based list position, so the order of the response decides the
            // ranking.
            holder.bind(position + 1, tab.get(position));
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView position;
            TextView points;
            TextView steps;
            TextView name;

            ViewHolder(View itemView) {
                super(itemView);

                position = itemView.findViewById(R.id.position);
                points = itemView.findViewById(R.id.points);
                steps = itemView.findViewById(R.id.steps);
                name = itemView.findViewById(R.id.name);
            }

            void bind(int pos, ScavengerHuntsLeaderboardEntity en) {
                position.setText(String.valueOf(pos));
                name.setText(en.getUsername());
                points.setText(String.valueOf(en.getPoints()));
                steps.setText(en.getStops());

                // Verification is checked first, so an unverified row is grey even for this
                // device.
                if(!en.isIs_verified()) {
                    name.setTextColor(c_to_verify);
                } else {
                    if (device_id.contentEquals(en.getDevice_id())) {
                        name.setTextColor(c_my);
                    } else {
                        name.setTextColor(c_activ);
                    }
                }
            }
        }
    }

    @Override
    public void scavengerHuntsLeaderboardResponse(final ArrayList<ScavengerHuntsLeaderboardEntity> tab) {
        // A null list, or no activity to post to, drops the response.
        if(tab != null && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                adapter.refresh(tab);
                for(int i = 0; i < tab.size(); i++) {
                    ScavengerHuntsLeaderboardEntity en = tab.get(i);
                    // A row counts as this user's only when both the device id and the hunt UUID
                    // match. The UUID check ignores case and is skipped when no UUID is stored,
                    // which leaves the rank text unchanged. Example: a match at index 2 prints
                    // rank #3, and the loop stops at the first match.
                    if(device_id.contentEquals(en.getDevice_id())) {
                        if(uuid != null && uuid.length() > 0) {
                            if(uuid.equalsIgnoreCase(en.getUuid())) {
                                resultRank.setText("Your current rank IS #" + (i + 1));
                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Hides the child with the given id if it exists; a missing id is ignored.
     */
    void hide(View view, int id) {
        View temp = view.findViewById(id);
        if(temp != null) temp.setVisibility(View.GONE);
    }
}
