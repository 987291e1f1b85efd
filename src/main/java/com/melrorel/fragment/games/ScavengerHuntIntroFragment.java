/*
 * Shows the intro screen of the scavenger hunt passed in the arguments, and lets the user start
 * it, open its leaderboard or open the result of an answered stop. The view is first filled from
 * the argument entity. Then two web requests load the full hunt and the user's results. Each
 * response stores its data in fields shared with the base class and redraws on the main thread, so
 * the screen is complete once the second one has arrived. refreshChestView sorts stops into
 * answered and unanswered lists by a 0–3 status code, and dates() enables or disables starting
 * from the current date window.
 */
package com.melrorel.fragment.games;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.dialog.LoginRequiredDialog;
import com.melrorel.entities.ScavengerHuntUserResult;
import com.melrorel.entities.ScavengerHuntsEntity;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.utils.DeviceUuidFactory;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSScavengerHunts;
import com.melrorel.ws.WSScavengerHuntsUserResult;

import java.util.ArrayList;
import java.util.Locale;

public class ScavengerHuntIntroFragment extends ScavengerHuntGameBase implements View.OnClickListener, WSScavengerHunts.ScavengerHuntResponse,
        WSScavengerHuntsUserResult.WSScavengerHuntsUserResultResponse {

    private ResourceImageView image;

    private boolean verify_showed = false;
    private boolean end_showed = false;
    /**
     * Mirrors whether dates() last found the hunt open; tapping a remaining stop only starts the
     * hunt while this is true, and it stays true if the hunt has no current date entry.
     */
    private boolean can_start = true;

    public TypefacedTextView startHunt;
    public TypefacedTextView introTitle;
    public TypefacedTextView introPoints;
    public TypefacedTextView introIntro;
    public TypefacedTextView showLeaderboard;
    public ScavengerHuntChestView chestView;
    public RecyclerView remaining;
    public RecyclerView completed;
    private StepListAdapter completed_adapter;
    private StepListAdapter remaining_adapter;

    private String device_id;
    private String uuid;

    private int id;
    private int list_type = 0;

    private ScavengerHuntsEntity item;

    /**
     * The hunt goes in as a Serializable argument, so it survives fragment re-creation;
     * createContentView reads it back under the same "item" key.
     */
    public static ScavengerHuntIntroFragment newInstance(ScavengerHuntsEntity item) {
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        ScavengerHuntIntroFragment fragment = new ScavengerHuntIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_scavenger_hunts_intro, container, false);

        image = view.findViewById(R.id.image);
        chestView = view.findViewById(R.id.chest_view);

        startHunt = view.findViewById(R.id.start_hunt);
        introTitle = view.findViewById(R.id.intro_title);
        introPoints = view.findViewById(R.id.intro_points);
        introIntro = view.findViewById(R.id.intro_intro);
        showLeaderboard = view.findViewById(R.id.show_leaderboard);
        remaining = view.findViewById(R.id.remaining);
        completed = view.findViewById(R.id.completed);

        device_id = DeviceUuidFactory.getDeviceUuid(getActivity());
        // Title, intro HTML, image and id come only from the argument; without it id keeps its
        // default of 0.
        if(getArguments() != null && getArguments().containsKey("item")) {
            item = (ScavengerHuntsEntity) getArguments().getSerializable("item");
            introTitle.setText(item.getName());
            introIntro.setText(HtmlCompat.fromHtml(item.getIntro(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            // Without an image URL a transparent drawable is set, so no earlier image stays
            // visible.
            if(item.getImage() != null) {
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageUrl(item.getImage());
            } else {
                image.setImageResource(R.drawable.transparent);
            }
            id = item.getId();
            uuid = ScavengerHuntHelper.getUUID(id);
        }

        // -1 tells startHunt to begin from the first stop rather than a chosen one.
        startHunt.setOnClickListener(v -> startHunt(-1));
        showLeaderboard.setVisibility(item.hasLeaderboard() ? View.VISIBLE : View.GONE);
        showLeaderboard.setOnClickListener(v -> addPage(ScavengerHuntLeaderboardFragment.newInstance(getBundle())));


        // No chests until the hunt's stops arrive and refreshChestView sets the real count.
        chestView.setCount(0);

        remaining.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Tapping an unanswered stop goes through onClick, which starts the hunt at that stop.
        remaining_adapter = new StepListAdapter(this::onClick);
        remaining.setAdapter(remaining_adapter);

        completed.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Tapping an answered stop goes through onResult, which opens that stop's result page.
        completed_adapter = new StepListAdapter(this::onResult);
        completed.setAdapter(completed_adapter);

        // The primary color from the base class tints the start button's background and colors the
        // leaderboard link and the points text.
        int main_color = getFirstColor();
        ViewCompat.setBackgroundTintList(startHunt, ColorStateList.valueOf(main_color));
        showLeaderboard.setTextColor(main_color);
        introPoints.setTextColor(main_color);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // dates() only runs here if entity is already set; otherwise it first runs after a
        // response.
        if(entity != null) dates();
        // Both requests start together and may answer in either order; each callback redraws what
        // it can with the data it has so far.
        new WSScavengerHunts(getActivity(), id, this).async(FragmentHelper.getNewProgress(this));
        new WSScavengerHuntsUserResult(getActivity(), id, this).async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void onClick(View v) {
        // The stop is read from the tag set in bind; rows without a StopEntity tag are ignored.
        if(v.getId() == R.id.scavenger_hunt_step_row) {
            // can_start blocks starting from a remaining stop while the hunt is not yet open or
            // already finished.
            if(can_start && v.getTag() != null && v.getTag() instanceof ScavengerHuntsEntity.StopEntity) {
                ScavengerHuntsEntity.StopEntity item = (ScavengerHuntsEntity.StopEntity) v.getTag();
                startHunt(item.getId());
            }
        }
    }

    public void onResult(View v) {
        if(v.getId() == R.id.scavenger_hunt_step_row) {
            if(v.getTag() != null && v.getTag() instanceof ScavengerHuntsEntity.StopEntity) {
                ScavengerHuntsEntity.StopEntity item = (ScavengerHuntsEntity.StopEntity) v.getTag();
                // Answered stops open their result page instead of starting the hunt, and this
                // does not depend on the date window.
                addPage(ScavengerHuntStepResultFragment.newInstance(getBundleForResult(item)));
            }
        }
    }

    @Override
    public void scavengerHuntResponse(ScavengerHuntsEntity entity) {
        // Stored in the base-class field, so refreshChestView, showBoxes and startHunt see the
        // loaded hunt.
        this.entity = entity;
        calcMaxPoints();

        // With no activity the fragment is detached; the data is kept but nothing is redrawn.
        if(getActivity() != null) {
            // The callback may not run on the main thread, so view updates are posted to it.
            getActivity().runOnUiThread(() -> {
                refreshChestView();
                showBoxes();
                dates();
            });
        }
    }

    @Override
    public void scavengerHuntsUserResultResponse(ScavengerHuntUserResult result) {
        this.result = result;
        // A fresh map replaces the old one on every response, so stops missing from the new result
        // go back to status 0; keys are stop ids, and a repeated id keeps the last entry.
        this.result_map = new SparseArray<>();

        if(this.result != null) {
            // When result is null the map stays empty and points keeps its previous value.
            points = this.result.getAllPoints();
            if(this.result.getStop_results() != null) {
                for (ScavengerHuntUserResult.StepResult step_result : this.result.getStop_results()) {
                    result_map.put(step_result.getScavenger_hunt_stop_id(), step_result);
                }
            }
        }

        if(getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                refreshChestView();
                showBoxes();
                dates();
            });
        }
    }

    void showBoxes() {
        if (result != null && entity != null) {
            if (!verify_showed && isPending()) {
                verify_showed = true;
            } else if(result.isVerified() && !end_showed && isFinished()) {
                end_showed = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshChestView();
    }

    @Override
    public void refresh() {
        super.refresh();
        new WSScavengerHuntsUserResult(getActivity(), id, this).async();
    }

    void dates() {
        // The date window comes from the argument item, not from the loaded entity.
        ScavengerHuntsEntity.DateEntity date = item.getCurrentDate();
        if(date != null) {
            // Example: a start 90000 ms in the future gives diff 90000, so unless the end has
            // already passed, the button is disabled with a countdown.
            long diff = date.getStart_date() - System.currentTimeMillis();
            // The end check runs first, so a past window reads as finished. With no date entry,
            // the button and can_start keep their previous state.
            if (date.getEnd_date() < System.currentTimeMillis()) {
                startHunt.setText(String.format(Locale.getDefault(), "%s\n(%s)", getString(R.string.start_hunt), getString(R.string.finished)));
                startHunt.setEnabled(false);
                startHunt.setAlpha(0.7f);
                can_start = false;
            } else if (diff > 0L) {
                startHunt.setText(String.format(Locale.getDefault(), "%s\nYou can start in %s", getString(R.string.start_hunt), ScavengerHuntHelper.diffMsToTimeText(diff)));
                startHunt.setEnabled(false);
                startHunt.setAlpha(0.7f);
                can_start = false;
            } else {
                startHunt.setText(R.string.start_hunt);
                startHunt.setEnabled(true);
                startHunt.setAlpha(1.0f);
                can_start = true;
            }
        }
        // The points text is refreshed even when there is no date entry.
        introPoints.setText(getPoints());
    }

    // 0: no answer yet, 1: waiting for verification, 2: correct, 3: wrong
    int getResultType(int id) {
        // Only stops with an entry in result_map get a non-zero code; a waiting entry is 1
        // whatever its correctness flag says.
        if(result_map != null && result_map.indexOfKey(id) >= 0) {
            ScavengerHuntUserResult.StepResult result = result_map.get(id);
            if(result.isWaiting()) {
                return 1;
            } else {
                if(result.isAnswerCorrect()) {
                    return 2;
                } else {
                    return 3;
                }
            }
        }

        return 0;
    }

    void refreshChestView() {
        if (entity != null && entity.getStops() != null) {
            ArrayList<ScavengerHuntsEntity.StopEntity> remaining_stops = new ArrayList<>();
            ArrayList<ScavengerHuntsEntity.StopEntity> completed_stops = new ArrayList<>();
            int res = 0;
            // The chest count and the per-index types follow the order of the entity's stops, so
            // chest index i matches stop i.
            chestView.setCount(entity.getStops().size());
            for(int i = 0; i < entity.getStops().size(); i++) {
                ScavengerHuntsEntity.StopEntity stop = entity.getStops().get(i);
                res = getResultType(stop.getId());
                chestView.setType(i, res);
                // Any recorded result, including pending and wrong ones, moves the stop to the
                // completed list. Example: stops coded 0, 1, 3 give chest types [0, 1, 3],
                // remaining [first] and completed [second, third].
                if (res > 0) {
                    completed_stops.add(stop);
                } else {
                    remaining_stops.add(stop);
                }
            }

            // Both adapters get new lists on every call, so the two rows are rebuilt together.
            remaining_adapter.refresh(remaining_stops);
            completed_adapter.refresh(completed_stops);
        }
    }

    /**
     * Horizontal list of stops; each row shows a proof-type icon, a status mask, the hint name and
     * a points label.
     */
    class StepListAdapter extends RecyclerView.Adapter<StepListAdapter.ViewHolder> {

        private int color;

        private View.OnClickListener onClickListener;
        private ArrayList<ScavengerHuntsEntity.StopEntity> tab = new ArrayList<>();

        public StepListAdapter(View.OnClickListener itemClick) {
            onClickListener = itemClick;
            // The color is read once at construction, so a later color change needs new adapters.
            color = getFirstColor();
        }

        public void refresh(ArrayList<ScavengerHuntsEntity.StopEntity> tab) {
            // The list is kept by reference and fully redrawn; a null list shows no rows.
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scavenger_hunt_step_row, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ScavengerHuntsEntity.StopEntity step = tab.get(position);

            int res = 0;
            int points = 0;
            // Uses the same 0–3 coding as getResultType, and also takes the earned points for
            // correct answers.
            if(result_map != null && result_map.indexOfKey(step.getId()) >= 0) {
                ScavengerHuntUserResult.StepResult result = result_map.get(step.getId());
                if(result.isWaiting()) {
                    res = 1;
                } else {
                    if(result.isAnswerCorrect()) {
                        res = 2;
                        points = result.getPoints();
                    } else {
                        res = 3;
                    }
                }
            }

            holder.bind(step, res, points);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView icon;
            private ImageView mask;
            private TextView name;
            private TextView points_view;

            ViewHolder(View itemView) {
                super(itemView);

                icon = itemView.findViewById(R.id.icon);
                mask = itemView.findViewById(R.id.mask);

                name = itemView.findViewById(R.id.name);
                points_view = itemView.findViewById(R.id.points);

                // Tints are applied once per holder, since the color is the same for every row.
                ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(color));
                ImageViewCompat.setImageTintList(mask, ColorStateList.valueOf(color));
                showLeaderboard.setTextColor(color);
            }

            void bind(ScavengerHuntsEntity.StopEntity step, int res, int points) {
                // The proof type of the stop picks the icon for the four types handled here.
                switch(step.getProof()) {
                    case "photo":
                        icon.setImageResource(R.drawable.add_photo_icon);
                        break;
                    case "text":
                        icon.setImageResource(R.drawable.scav_text);
                        break;
                    case "geo_location":
                        icon.setImageResource(R.drawable.check_location_icon);
                        break;
                    case "location":
                        icon.setImageResource(R.drawable.scav_location);
                        break;
                }

                // Codes 1–3 show the mask with its own image and outline; 0 hides it with
                // INVISIBLE, which keeps its layout space.
                switch(res) {
                    case 0:
                        mask.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        mask.setVisibility(View.VISIBLE);
                        mask.setImageResource(R.drawable.scav_hg);
                        mask.setBackgroundResource(R.drawable.scav_hgoutline);
                        break;
                    case 2:
                        mask.setVisibility(View.VISIBLE);
                        mask.setImageResource(R.drawable.scav_tick);
                        mask.setBackgroundResource(R.drawable.scav_outlinetick);
                        break;
                    case 3:
                        mask.setVisibility(View.VISIBLE);
                        mask.setImageResource(R.drawable.scav_x);
                        mask.setBackgroundResource(R.drawable.scav_xoutline);
                        break;
                }

                // Index of the hint to show for this stop, taken from ScavengerHuntHelper by stop
                // id. For example, 1 with three hints shows the second hint, and an index past the
                // end blanks both name and points.
                int idx = ScavengerHuntHelper.getSkippedHunt(step.getId());

                if(step.getHints() != null && idx < step.getHints().size()) {
                    ScavengerHuntsEntity.HintEntity hint = step.getHints().get(idx);
                    name.setText(hint.getName());
                    switch(res) {
                        case 0:
                            // Unanswered rows show the hint's points; answered rows show pending,
                            // the earned points or 0.
                            points_view.setText(String.format("%d pts", hint.getPoints()));
                            break;
                        case 1:
                            points_view.setText(R.string.pending);
                            break;
                        case 2:
                            points_view.setText(String.format("%d pts", points));
                            break;
                        case 3:
                            points_view.setText("0 pts");
                            break;
                    }
                } else {
                    points_view.setText("");
                    name.setText("");
                }

                // The tag is reset on every bind because rows are recycled; onClick and onResult
                // read it to find the stop.
                if(onClickListener != null) {
                    itemView.setOnClickListener(onClickListener);
                }
                itemView.setTag(step);
            }
        }
    }

    /**
     * Needs a logged-in session; otherwise a login dialog offers the join page. With a session but
     * no loaded entity nothing happens. An id of 0 or less starts at the first stop, as the start
     * button does with -1, and a positive id opens that stop.
     */
    void startHunt(int id) {
        if (!TBSession.getInstance(getActivity()).isLoggedIn()) {
            new LoginRequiredDialog(getActivity(), b -> {
                if (b) addPage(JoinNowFragment.newInstance());
            }).show();
        } else if (entity != null) {
            // ScavengerHuntHelper records the hunt as started before any stop is shown.
            ScavengerHuntHelper.startHunt(entity.getId());
            if (id <= 0) {
                startFirstItem();
            } else {
                showStep(id);
            }
        }
    }
}
