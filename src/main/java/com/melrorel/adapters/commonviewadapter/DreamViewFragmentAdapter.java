/*
 * Shows one dream as a vertical list of sections, and the list is rebuilt only by refresh. refresh
 * stores the dream, the listeners, the device location and the shared MediaPlayer in fields, then
 * recomputes `sections`, the codes of the sections that have content. getItemViewType returns a
 * position's code, onCreateViewHolder picks a holder class for it, and onBindViewHolder fills that
 * holder from the stored fields. The inner holders read the adapter's fields directly, and the
 * audio holder shares `player` and `prepared` with the adapter. A dream must be given through
 * refresh before any row binds, since the bind code and actions() dereference it without checks.
 */
package com.melrorel.adapters.commonviewadapter;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.DescriptionItemViewHolder;
import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.MapItemViewHolder;
import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.NewsItemViewHolder;
import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.ReviewItemViewHolder;
import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.ShowOverlayViewForPlayer;
import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.VerticalsButtonsViewHolder;
import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.linehorizontaiItem.LineWithHorizontalList;
import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.ArticleRealmModel;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.nationalparks.databinding.DreamActionItemBinding;
import com.melrorel.nationalparks.databinding.DreamArticlesItemBinding;
import com.melrorel.nationalparks.databinding.DreamAudioPlayerBinding;
import com.melrorel.nationalparks.databinding.DreamFragmentActionSectionBinding;
import com.melrorel.nationalparks.databinding.DreamFragmentEventItemBinding;
import com.melrorel.nationalparks.databinding.DreamFragmentNameSectionBinding;
import com.melrorel.nationalparks.databinding.ListDreamButtonsBinding;
import com.melrorel.utils.DreamHelper;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.TBSession;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The sections of a dream page, each shown only when the dream has something for it: name and
 * rating, the action row, the audio guide, description, personalize/improve buttons, map, photos,
 * reviews, things to do, events, news, articles, tours and trails. Taps go back through the
 * listeners given to refresh: actions and stars by their R.id tag, map cards by their id and tag,
 * items by the entity in their tag, and "see all" links by the id of the full list. On a trail
 * stop the page is reduced to what the stop needs, with list-status actions of its own.
 */
public class DreamViewFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Sections in page order; each number is also the section's view type.
    private static final int NAME = 1;
    private static final int ACTIONS = 2;
    private static final int AUDIO = 3;
    private static final int DESCRIPTION = 4;
    private static final int BUTTONS = 5;
    private static final int MAP = 6;
    private static final int PHOTOS = 7;
    private static final int REVIEWS = 8;
    private static final int THINGS_TO_DO = 9;
    private static final int EVENTS = 10;
    private static final int NEWS = 11;
    private static final int ARTICLES = 12;
    private static final int TOURS = 13;
    private static final int TRAILS = 14;

    /**
     * Used for inflation, strings, the login session, the offline check and location lookups.
     */
    private Context mContext;
    /**
     * This listener and the personalize one are set apart from refresh, and refresh reads them
     * when it decides on the BUTTONS section, so they must be set before refresh.
     */
    private View.OnClickListener improveOnClickListener;
    private View.OnClickListener personalizeOnClickListener;

    private DreamEntity dream;
    private View.OnClickListener seeAllOnClickListener;
    private View.OnClickListener singleItemClickListener;
    private View.OnClickListener actionItemClickListener;
    private View.OnClickListener mapClickListener;
    private Location location;
    private Fragment fragment;
    private Activity activity;
    private ShowOverlayViewForPlayer overlay;
    private MediaPlayer player;
    // The audio the shared player holds prepared; kept here, not in a holder, so a fresh holder sees it.
    private String prepared;
    /**
     * True on a trail stop; it trims sections and actions and disables the star rating.
     */
    private boolean stopFromTrail;
    /**
     * Position i of the list shows section sections.get(i); it is replaced as a whole on each
     * refresh.
     */
    private ArrayList<Integer> sections = new ArrayList<>();

    public DreamViewFragmentAdapter(Context context) {
        mContext = context;
    }

    public void setImproveOnClickListener(View.OnClickListener improveOnClickListener) {
        this.improveOnClickListener = improveOnClickListener;
    }

    public void setPersonalizeOnClickListener(View.OnClickListener personalizeOnClickListener) {
        this.personalizeOnClickListener = personalizeOnClickListener;
    }

    public void refresh(DreamEntity dream, View.OnClickListener seeAll, View.OnClickListener singleItem, View.OnClickListener actionItem,
                        View.OnClickListener mapClick, Location location, Fragment fragment, Activity activity,
                        ShowOverlayViewForPlayer overlay, MediaPlayer player) {
        // Pages that are not trail stops use this overload.
        refresh(dream, seeAll, singleItem, actionItem, mapClick, location, fragment, activity, overlay, player, false);
    }

    public void refresh(DreamEntity dream, View.OnClickListener seeAll, View.OnClickListener singleItem, View.OnClickListener actionItem,
                        View.OnClickListener mapClick, Location location, Fragment fragment, Activity activity,
                        ShowOverlayViewForPlayer overlay, MediaPlayer player, boolean stopFromTrail) {
        this.dream = dream;
        this.seeAllOnClickListener = seeAll;
        this.singleItemClickListener = singleItem;
        this.actionItemClickListener = actionItem;
        this.mapClickListener = mapClick;
        this.location = location;
        this.fragment = fragment;
        this.activity = activity;
        this.overlay = overlay;
        this.player = player;
        this.stopFromTrail = stopFromTrail;

        // With no companion config nothing is hidden.
        CompanionDetailRealm companion = Companions.getCompanion();
        boolean reviewsHidden = companion != null && companion.isHide_tb_reviews();
        sections = new ArrayList<>();
        sections.add(NAME);
        // Outside a trail stop actions() always adds Add photo and Share, and on a trail stop it
        // returns three entries, so this row is always present. ActionsHolder recomputes the list
        // when it binds.
        if (!actions().isEmpty()) sections.add(ACTIONS);
        // The audio row is shown only when a player was handed in, because the holder drives that
        // shared player.
        if (player != null && notEmpty(dream.getAudio())) sections.add(AUDIO);
        // The trail-specific description counts only on a trail stop, so a stop with just that
        // text still gets a description row.
        if (notEmpty(dream.getDescription()) || (stopFromTrail && notEmpty(dream.getTrailDreamData_description())))
            sections.add(DESCRIPTION);
        // The personalize/improve buttons need a logged-in user, a page that is not a trail stop,
        // and at least one of the two listeners.
        if (!stopFromTrail && TBSession.getInstance(mContext).isLoggedIn() && (improveOnClickListener != null || personalizeOnClickListener != null))
            sections.add(BUTTONS);
        if (notEmpty(dream.getLocations(mContext))) sections.add(MAP);
        if (notEmpty(dream.getPhotoAndVideoArray(mContext)) || notEmpty(dream.get360Photos())) sections.add(PHOTOS);
        // Reviews need the hosting fragment for their translate dialog.
        if (!reviewsHidden && fragment != null && notEmpty(dream.getActivities())) sections.add(REVIEWS);
        if (notEmpty(dream.getThings_to_do())) sections.add(THINGS_TO_DO);
        if (notEmpty(dream.getUpcoming_events())) sections.add(EVENTS);
        if (notEmpty(dream.getNews())) sections.add(NEWS);
        if (notEmpty(dream.getArticles_sites())) sections.add(ARTICLES);
        if (notEmpty(dream.getDream_packages())) sections.add(TOURS);
        if (!stopFromTrail && notEmpty(dream.getTrails())) sections.add(TRAILS);
        // The whole list is redrawn because sections may have been added, removed or reordered.
        notifyDataSetChanged();
    }

    /**
     * Pauses the audio guide, for a page that goes out of sight.
     */
    public void pausePlayer() {
        if (player != null && player.isPlaying()) {
            player.pause();
            // Rebinding the audio row runs its ticker once, which redraws the button as play and
            // stops further updates.
            notifyItemChanged(sections.indexOf(AUDIO));
        }
    }

    /**
     * A null string counts as empty, so a missing field hides its section.
     */
    private static boolean notEmpty(String text) {
        return text != null && text.length() > 0;
    }

    /**
     * A null collection counts as empty as well.
     */
    private static boolean notEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        // Each section code doubles as its view type, so one holder type serves one section.
        return sections.get(position);
    }

    @Override
    public int getItemCount() {
        // The list stays empty until refresh has supplied a dream.
        return dream != null ? sections.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case NAME:
                return new NameHolder(DreamFragmentNameSectionBinding.inflate(inflater, parent, false));
            case ACTIONS:
                return new ActionsHolder(DreamFragmentActionSectionBinding.inflate(inflater, parent, false));
            case AUDIO:
                return new AudioHolder(DreamAudioPlayerBinding.inflate(inflater, parent, false));
            case DESCRIPTION:
                return new DescriptionItemViewHolder(inflater.inflate(R.layout.dream_description_item, parent, false));
            case BUTTONS:
                // The lambdas read the listener fields when a tap happens, so a listener set after
                // the holder was made still works, and a null one makes the tap do nothing.
                return new VerticalsButtonsViewHolder(ListDreamButtonsBinding.inflate(inflater, parent, false),
                        v -> { if (personalizeOnClickListener != null) personalizeOnClickListener.onClick(v); },
                        v -> { if (improveOnClickListener != null) improveOnClickListener.onClick(v); });
            case MAP:
                return new MapItemViewHolder(inflater.inflate(R.layout.dream_fragment_map_section, parent, false), mContext);
            case REVIEWS:
                // The reviews holder also gets this adapter.
                return new ReviewItemViewHolder(inflater.inflate(R.layout.dream_review_item, parent, false), mContext,
                        seeAllOnClickListener, singleItemClickListener, this);
            case EVENTS:
                return new EventHolder(DreamFragmentEventItemBinding.inflate(inflater, parent, false));
            case NEWS:
                return new NewsItemViewHolder(inflater.inflate(R.layout.dream_fragment_news_item, parent, false), mContext,
                        seeAllOnClickListener, singleItemClickListener);
            case ARTICLES:
                return new ArticlesHolder(DreamArticlesItemBinding.inflate(inflater, parent, false));
            // PHOTOS, THINGS_TO_DO, TOURS and TRAILS have no case of their own, so they all share
            // the horizontal list holder made here.
            default:
                return new LineWithHorizontalList(inflater.inflate(R.layout.line_with_horizontal_list, parent, false), mContext,
                        seeAllOnClickListener, singleItemClickListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast matches the holder that onCreateViewHolder made for the same code.
        switch (sections.get(position)) {
            case NAME:
                ((NameHolder) holder).bind();
                break;
            case ACTIONS:
                ((ActionsHolder) holder).bind();
                break;
            case AUDIO:
                ((AudioHolder) holder).bind();
                break;
            case DESCRIPTION:
                ((DescriptionItemViewHolder) holder).bind(dream, mContext, stopFromTrail);
                break;
            case BUTTONS:
                ((VerticalsButtonsViewHolder) holder).bind(dream.getStatus() == 1);
                break;
            case MAP:
                ((MapItemViewHolder) holder).bind(dream, mapClickListener, location, stopFromTrail);
                break;
            case REVIEWS:
                ((ReviewItemViewHolder) holder).bind(dream, mContext, activity, fragment);
                break;
            case EVENTS:
                ((EventHolder) holder).bind();
                break;
            case NEWS:
                ((NewsItemViewHolder) holder).bind(dream);
                break;
            case ARTICLES:
                ((ArticlesHolder) holder).bind();
                break;
            case PHOTOS:
                // The 360 photos and videos lead the row (a tap opens their viewer), then the photos and videos.
                List<Object> media = new ArrayList<>(dream.get360Photos());
                media.addAll(dream.getPhotoAndVideoArray(mContext));
                ((LineWithHorizontalList) holder).bind("Photos", media, R.id.dream_detail_all_item_photo, false);
                break;
            case THINGS_TO_DO:
                ((LineWithHorizontalList) holder).bind(mContext.getString(R.string.t_things_to_do), dream.getThings_to_do(),
                        R.id.dream_detail_all_item_things_to_do, true);
                break;
            case TOURS:
                ((LineWithHorizontalList) holder).bind(mContext.getString(R.string.menu_deals), dream.getDream_packages(),
                        R.id.dream_detail_all_item_tours, true);
                break;
            case TRAILS:
                ((LineWithHorizontalList) holder).bind(mContext.getString(R.string.tours_and_trails), dream.getTrails(),
                        R.id.dream_detail_all_item_trail, true);
                break;
        }
    }

    /**
     * One entry of the action row: its R.id tag, label and icon.
     */
    private static class Action {
        /**
         * The R.id set as the row's tag; actionItemClickListener tells actions apart by it.
         */
        final int id;
        /**
         * Some labels come from string resources and others are fixed English text.
         */
        final String label;
        /**
         * A drawable resource, tinted when the row is bound.
         */
        final int icon;

        Action(int id, String label, int icon) {
            this.id = id;
            this.label = label;
            this.icon = icon;
        }
    }

    /**
     * The actions the dream offers. A trail stop offers only its list status and sharing.
     */
    private List<Action> actions() {
        ArrayList<Action> actions = new ArrayList<>();
        if (stopFromTrail) {
            // Both add and remove use the same id, so the listener has to tell them apart by the
            // dream's status; status 5 shows the remove label.
            actions.add(dream.getStatus() == 5
                    ? new Action(R.id.dream_detail_action_add_to_list, mContext.getString(R.string.fab_remove), R.drawable.ic_remove_from_list_icon)
                    : new Action(R.id.dream_detail_action_add_to_list, mContext.getString(R.string.fab_add_to_list), R.drawable.ic_fab_add_to_list));
            actions.add(new Action(R.id.dream_detail_action_check_off, mContext.getString(R.string.fab_check_off), R.drawable.ic_check_off_icon));
            actions.add(new Action(R.id.dream_details_share, mContext.getString(R.string.fab_share), R.drawable.ic_share_action));
            return actions;
        }
        // Everything below is for the full page, and its entries appear in the order they are
        // added.
        CompanionDetailRealm companion = Companions.getCompanion();
        boolean offline = OfflineUtils.isOffline(mContext);
        ArrayList<LocationRealmModel> locations = dream.getLocations(mContext);
        // Only the first location feeds Directions, Call and Website. For example, an online dream
        // with one location that has a phone but no web URL, no companion and no other extras gets
        // Rate it, Add photo, Add trip, Directions, Call, Weather and Share.
        LocationRealmModel first = notEmpty(locations) ? locations.get(0) : null;
        // This uses the same condition that hides the REVIEWS section, so a user who cannot see
        // reviews is not offered rating.
        if (companion == null || !companion.isHide_tb_reviews())
            actions.add(new Action(R.id.dream_details_rate_it, "Rate it", R.drawable.ic_add_review));
        actions.add(new Action(R.id.dream_details_action_add_photo, mContext.getString(R.string.add_photo), R.drawable.ic_add_photo_action));
        if (companion == null || !companion.isHide_my_trips_on_main_menu())
            actions.add(new Action(R.id.dream_details_action_add_trip, mContext.getString(R.string.add_trip), R.drawable.ic_add_trip));
        if (first != null)
            actions.add(new Action(R.id.dream_details_action_directions, "Directions", R.drawable.ic_pin));
        if (first != null && notEmpty(first.getPhone()))
            actions.add(new Action(R.id.dream_details_action_call, "Call", R.drawable.ic_open_icon));
        // While offline, every entry that opens a web page is left out (website, tickets, lodging,
        // menu, OpenTable, weather), while Directions, Call and Transit stay.
        if (first != null && notEmpty(first.getWeb_url()) && !offline)
            actions.add(new Action(R.id.dream_details_action_website, "Website", R.drawable.ic_open_icon));
        if (notEmpty(dream.getTickets()) && !offline)
            actions.add(new Action(R.id.dream_details_action_tickets, mContext.getString(R.string.tickets), R.drawable.ic_open_icon));
        if (dream.getDetailed_fields() != null) {
            if (dream.getDetailed_fields().getOpening_hours() != null && !dream.getDetailed_fields().getOpening_hours().isEmpty())
                actions.add(new Action(R.id.dream_details_action_opening_hours, "Opening Hours", R.drawable.ic_calendar));
            if (dream.getDetailed_fields().getHappy_hours() != null && !dream.getDetailed_fields().getHappy_hours().isEmpty())
                actions.add(new Action(R.id.dream_details_action_happyhours, "Happy Hours", R.drawable.ic_calendar));
            if (notEmpty(dream.getDetailed_fields().getHotel_booking_url()) && !offline)
                actions.add(new Action(R.id.dream_details_action_lodging, mContext.getString(R.string.lodging), R.drawable.ic_open_icon));
            if (notEmpty(dream.getDetailed_fields().getMenu_url()) && !offline)
                actions.add(new Action(R.id.dream_details_action_menu, "Menu", R.drawable.ic_open_icon));
        }
        if (notEmpty(dream.getOpentable()) && !offline)
            actions.add(new Action(R.id.dream_details_action_open_table, "OpenTable", R.drawable.ic_open_icon));
        if (notEmpty(dream.getTransit_info()))
            actions.add(new Action(R.id.dream_details_action_transit, mContext.getString(R.string.transit_info), R.drawable.ic_infoonpin));
        if (!offline)
            actions.add(new Action(R.id.dream_details_action_weather, mContext.getString(R.string.menu_weather), R.drawable.np_sun));
        // Share is always the last entry.
        actions.add(new Action(R.id.dream_details_share, mContext.getString(R.string.fab_share), R.drawable.ic_share_action));
        return actions;
    }

    private class NameHolder extends RecyclerView.ViewHolder {
        private DreamFragmentNameSectionBinding binding;

        NameHolder(DreamFragmentNameSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind() {
            // A null verb is cleared to an empty string, so a recycled row keeps no text from
            // another dream.
            binding.actionVerb.setText(dream.getPartial_action_verb() != null ? dream.getPartial_action_verb() : "");
            // The short name wins when present, and the full name is the fallback.
            String name = notEmpty(dream.getPartial_short_name()) ? dream.getPartial_short_name() : dream.getName();
            binding.dreamName.setText(name + (dream.isTemporarily_closed() ? " (TEMP CLOSED)" : ""));
            ArrayList<LocationRealmModel> locations = dream.getLocations(mContext);
            // Distance is measured from the device to the dream's first location, and it is hidden
            // when either one is missing.
            if (location != null && notEmpty(locations)) {
                boolean metric = DreamHelper.showMetric(mContext);
                binding.distance.setVisibility(View.VISIBLE);
                binding.distance.setText(DreamHelper.getDreamDistanceValue(locations.get(0), location, metric) + " "
                        + DreamHelper.getDreamDistanceUnit(locations.get(0), location, metric));
            } else {
                binding.distance.setVisibility(View.GONE);
            }
            // The five star views sit inside the included rating layout, so they are looked up
            // from its root.
            View stars = binding.ratingBar.getRoot();
            ImageView[] star = {stars.findViewById(R.id.star1), stars.findViewById(R.id.star2), stars.findViewById(R.id.star3),
                    stars.findViewById(R.id.star4), stars.findViewById(R.id.star5)};
            DreamHelper.setRatingStar(dream.getRating(), star[0], star[1], star[2], star[3], star[4]);
            // A tap on a star rates the dream with that many stars.
            int[] ids = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};
            for (int i = 0; i < star.length; i++) {
                // Each star is tagged with its own id, so the action listener can tell which star,
                // and so how many stars, was tapped.
                star[i].setTag(ids[i]);
                // On a trail stop the stars only show the rating; the null listener removes any
                // earlier one from a recycled row.
                star[i].setOnClickListener(stopFromTrail ? null : actionItemClickListener);
            }
        }
    }

    private class ActionsHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder owns its own inner adapter, which is fed again on every bind.
         */
        private ActionAdapter adapter = new ActionAdapter();

        ActionsHolder(DreamFragmentActionSectionBinding binding) {
            super(binding.getRoot());
            binding.actionList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            binding.actionList.setAdapter(adapter);
        }

        void bind() {
            // The list is rebuilt on each bind so that offline state, status and companion
            // settings are current.
            adapter.actions = actions();
            adapter.notifyDataSetChanged();
        }
    }

    private class ActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<Action> actions = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DreamActionItemBinding binding = DreamActionItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            // The listener is attached once when the row is created; the tag set in bind tells it
            // which action the row stands for.
            binding.getRoot().setOnClickListener(actionItemClickListener);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Action action = actions.get(position);
            // The binding is recreated from the item view on every bind, because the plain holder
            // does not keep one.
            DreamActionItemBinding binding = DreamActionItemBinding.bind(holder.itemView);
            binding.name.setText(action.label);
            binding.image.setImageDrawable(FragmentHelper.tintView(mContext, action.icon));
            holder.itemView.setTag(action.id);
        }

        @Override
        public int getItemCount() {
            return actions.size();
        }
    }

    /**
     * The dream's audio guide on the shared player: play and pause, a seek bar and the time.
     */
    private class AudioHolder extends RecyclerView.ViewHolder {
        private DreamAudioPlayerBinding binding;
        /**
         * Posts to the main thread, where views and the player's state are read.
         */
        private Handler handler = new Handler(Looper.getMainLooper());
        private Runnable ticker = new Runnable() {
            @Override
            public void run() {
                showProgress();
                // The ticker reschedules itself every 500 ms only while playing; once paused or
                // finished it stops after one last redraw.
                if (player != null && player.isPlaying()) {
                    handler.postDelayed(this, 500);
                }
            }
        };

        AudioHolder(DreamAudioPlayerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // All play/pause logic goes through toggle.
            binding.play.setOnClickListener(v -> toggle());
            binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags by the user seek, and only once audio is prepared; the progress
                    // that showProgress sets calls this with fromUser false and is ignored.
                    if (fromUser && player != null && prepared != null) {
                        player.seekTo(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }

        void bind() {
            // The player may still hold another dream's audio, so `prepared` is cleared unless it
            // matches; the next tap then loads this dream's audio instead of resuming the old one.
            if (!dream.getAudio().equals(prepared)) {
                prepared = null;
            }
            // The ticker shows the progress, and keeps it moving while the guide plays.
            handler.removeCallbacks(ticker);
            ticker.run();
        }

        /**
         * There are three states: unprepared (load, then start when ready), playing (pause) and
         * prepared but paused (resume).
         */
        private void toggle() {
            if (player == null) return;
            if (prepared == null) {
                try {
                    // A reset lets a player that already holds a source accept a new data source.
                    player.reset();
                    player.setDataSource(dream.getAudio());
                    player.setOnPreparedListener(mp -> {
                        // `prepared` is recorded only once loading succeeds; until then seeking
                        // and the progress display stay at zero.
                        prepared = dream.getAudio();
                        start();
                    });
                    // At the end of the audio this redraws the button as play; the ticker has
                    // already stopped because the player is no longer playing.
                    player.setOnCompletionListener(mp -> showProgress());
                    player.prepareAsync();
                } catch (IOException | IllegalStateException e) {
                    // After a failure the audio stays unprepared, so the next tap tries again from
                    // the start.
                    prepared = null;
                }
            } else if (player.isPlaying()) {
                player.pause();
                showProgress();
            } else {
                start();
            }
        }

        private void start() {
            player.start();
            if (overlay != null) {
                // Starting playback calls showOverlay(false) on the overlay, when one was given.
                overlay.showOverlay(false);
            }
            handler.post(ticker);
        }

        private void showProgress() {
            // Until audio is prepared the button shows play and both times show zero.
            boolean playing = player != null && prepared != null && player.isPlaying();
            binding.play.setImageResource(playing ? android.R.drawable.ic_media_pause : R.drawable.ic_play);
            int position = player != null && prepared != null ? player.getCurrentPosition() : 0;
            int duration = player != null && prepared != null ? player.getDuration() : 0;
            // getDuration can report -1 when the length is not known, so the maximum is clamped at
            // zero.
            binding.progress.setMax(Math.max(duration, 0));
            binding.progress.setProgress(position);
            binding.audioTime.setText(time(position) + " / " + time(duration));
        }

        private String time(int millis) {
            // Formatting in UTC turns a duration into clock digits with no zone offset; for
            // example, 75000 ms becomes "1:15", and a negative value is clamped to "0:00".
            SimpleDateFormat format = new SimpleDateFormat("m:ss", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format(new Date(Math.max(millis, 0)));
        }
    }

    /**
     * The dream's next event, with "see all" when there are more.
     */
    private class EventHolder extends RecyclerView.ViewHolder {
        private DreamFragmentEventItemBinding binding;

        EventHolder(DreamFragmentEventItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The link takes the first colour from FragmentHelper, and this is done once per
            // holder.
            binding.seeAll.setTextColor(FragmentHelper.getFirstColor(mContext));
        }

        void bind() {
            List<EventRealmModel> events = dream.getUpcoming_events();
            // The list is never empty here, because refresh adds EVENTS only for a non-empty list.
            EventRealmModel event = events.get(0);
            binding.name.setText(R.string.menu_event);
            binding.nameFirstLine.setText(event.getName());
            SimpleDateFormat format = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // start_date is used as milliseconds and shown in UTC; a value of zero or less leaves
            // the line blank.
            binding.nameSecondLine.setText(event.getStart_date() > 0 ? format.format(new Date(event.getStart_date())) : "");
            // When there is no photo URL a null path is loaded, so Picasso shows just the
            // placeholder.
            Picasso.get().load(notEmpty(event.getPhotoUrl()) ? event.getPhotoUrl() : null).placeholder(R.drawable.noimage160).into(binding.image);
            // The event itself is the tag, so singleItemClickListener can open it.
            binding.imageCardView.setTag(event);
            binding.imageCardView.setOnClickListener(singleItemClickListener);
            boolean more = events.size() > 1;
            binding.seeAll.setVisibility(more ? View.VISIBLE : View.GONE);
            binding.seeAll.setTag(R.id.dream_detail_all_item_event);
            // The listener is cleared when the link is hidden, because a recycled row may still
            // have it.
            binding.seeAll.setOnClickListener(more ? seeAllOnClickListener : null);
        }
    }

    /**
     * The first two articles about the dream, with "see all" when there are more.
     */
    private class ArticlesHolder extends RecyclerView.ViewHolder {
        private DreamArticlesItemBinding binding;

        ArticlesHolder(DreamArticlesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.author.setTextColor(FragmentHelper.getFirstColor(mContext));
            binding.authorSecond.setTextColor(FragmentHelper.getFirstColor(mContext));
            binding.seeAll.setTextColor(FragmentHelper.getFirstColor(mContext));
        }

        void bind() {
            // This list is also never empty, since ARTICLES is added only for a non-empty list.
            List<ArticleRealmModel> articles = dream.getArticles_sites();
            binding.name.setText(R.string.articles);
            show(articles.get(0), binding.author, binding.comment, binding.data, binding.mainContent);
            boolean second = articles.size() > 1;
            // With one article the second card is hidden, so a recycled row shows no stale second
            // article.
            binding.cardViewSecond.setVisibility(second ? View.VISIBLE : View.GONE);
            if (second) {
                show(articles.get(1), binding.authorSecond, binding.commentSecond, binding.dataSecond, binding.mainContentSecond);
            }
            // The two cards cover two articles; "see all" appears from the third one on.
            boolean more = articles.size() > 2;
            binding.seeAll.setVisibility(more ? View.VISIBLE : View.GONE);
            binding.seeAll.setTag(R.id.dream_detail_all_item_articles);
            binding.seeAll.setOnClickListener(more ? seeAllOnClickListener : null);
        }

        private void show(ArticleRealmModel article, TextView title, TextView text,
                          TextView date, View card) {
            title.setText(article.getName());
            // The description is rendered from HTML, so its markup becomes styled text.
            text.setText(article.getDescription() != null ? Html.fromHtml(article.getDescription()) : "");
            // article_date comes in seconds.
            date.setText(article.getArticle_date() > 0
                    ? new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date(article.getArticle_date() * 1000L)) : "");
            // The article is the card's tag, so singleItemClickListener can open it.
            card.setTag(article);
            card.setOnClickListener(singleItemClickListener);
        }
    }
}
