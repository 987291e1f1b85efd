/*
 * Builds the home list from HomeConteinerEntity sections. getItemViewType maps each section's type
 * id to one of three holders, and onBindViewHolder passes that holder the section's promo, its
 * banner list or the whole entity. The highlight holder nests a BannerAdapter that filters its
 * list down to countdowns, highlighted dreams and events, and pages through them with a snap
 * helper and dots. Every clickable view shares the one onClickListener, which tells views apart by
 * id and reads the item from the tag.
 */
package com.melrorel.adapters.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.adapters.RowHolder;
import com.melrorel.bigisland.R;
import com.melrorel.entities.CountDownEntity;
import com.melrorel.entities.HighlightedDream;
import com.melrorel.entities.HomeConteinerEntity;
import com.melrorel.entities.PromoContentEntity;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.nationalparks.databinding.Banner360TrailBinding;
import com.melrorel.nationalparks.databinding.BannerCountdownBinding;
import com.melrorel.nationalparks.databinding.BannerHighlightedDreamBinding;
import com.melrorel.nationalparks.databinding.BannerNextEventBinding;
import com.melrorel.nationalparks.databinding.HighlighedContenerRowHolderBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The home (and search) page: a section per HomeConteinerEntity. The promo banner (type banner)
 * and the highlight strip (type banner_highlith: countdown, highlighted dream, next event) come
 * first when present; every other section is a titled horizontal row. Every tappable view goes
 * to the click listener, told apart by its id and tag.
 */
public class NewHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A section becomes TYPE_PROMO or TYPE_HIGHLIGHT only by its type id; anything else is
     * TYPE_ROW.
     */
    private static final int TYPE_ROW = 0;
    private static final int TYPE_PROMO = 1;
    private static final int TYPE_HIGHLIGHT = 2;

    private Context mContext;
    private View.OnClickListener onClickListener;
    /**
     * Starts empty, so getItemCount is 0 before the first refresh.
     */
    private ArrayList<HomeConteinerEntity> list = new ArrayList<>();

    public NewHomeAdapter(Context context, View.OnClickListener onClickListener, Activity activity) {
        mContext = context;
        this.onClickListener = onClickListener;
    }

    /**
     * The list is kept as given, so getActualList hands the same list back for the caller to
     * extend.
     */
    public void refresh(ArrayList<HomeConteinerEntity> list) {
        // A null list becomes a fresh empty one, so the field is never null.
        this.list = list != null ? list : new ArrayList<>();
        // The whole list redraws; no diff is computed.
        notifyDataSetChanged();
    }

    public ArrayList<HomeConteinerEntity> getActualList() {
        return list;
    }

    @Override
    public int getItemViewType(int position) {
        int type = list.get(position).getType();
        // Example: type R.id.banner gives TYPE_PROMO, R.id.banner_highlith gives TYPE_HIGHLIGHT,
        // and any other id gives TYPE_ROW.
        return type == R.id.banner ? TYPE_PROMO : type == R.id.banner_highlith ? TYPE_HIGHLIGHT : TYPE_ROW;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_PROMO:
                return new PromoHolder(Banner360TrailBinding.inflate(inflater, parent, false));
            case TYPE_HIGHLIGHT:
                return new HighlightHolder(HighlighedContenerRowHolderBinding.inflate(inflater, parent, false));
            default:
                // Rows get the shared listener when created; each bind then passes RowHolder the
                // whole section.
                return new RowHolder(inflater.inflate(R.layout.home_recycler_vertical_item, parent, false), mContext, onClickListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeConteinerEntity entity = list.get(position);
        // The holder's class picks the bind, and it always matches the view type chosen in
        // getItemViewType.
        if (holder instanceof PromoHolder) {
            ((PromoHolder) holder).bind(entity.getPro());
        } else if (holder instanceof HighlightHolder) {
            ((HighlightHolder) holder).bind(entity.getList());
        } else {
            ((RowHolder) holder).bind(entity);
        }
    }

    private void load(String url, ImageView image) {
        // An empty or null url is passed on as null, so Picasso shows the placeholder instead of
        // loading.
        Picasso.get().load(url != null && url.length() > 0 ? url : null).placeholder(R.drawable.noimage320).into(image);
    }

    private class PromoHolder extends RecyclerView.ViewHolder {
        private Banner360TrailBinding binding;

        PromoHolder(Banner360TrailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The banner id on the root is what lets the shared listener recognise a promo tap; no
            // tag is set.
            itemView.setId(R.id.banner);
            itemView.setOnClickListener(onClickListener);
        }

        void bind(PromoContentEntity promo) {
            // A section without a promo is skipped without touching the views.
            if (promo == null) {
                return;
            }
            binding.header.setText(promo.getBanner_headline());
            binding.name.setText(promo.getBanner_subtitle());
            load(promo.getBaner_image(), binding.imageBg);
            // The icon loads only when a url exists; otherwise it is hidden, so a reused holder
            // shows no old icon.
            if (promo.getBanner_icon() != null && promo.getBanner_icon().length() > 0) {
                binding.icon.setVisibility(View.VISIBLE);
                Picasso.get().load(promo.getBanner_icon()).into(binding.icon);
            } else {
                binding.icon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The highlight strip pages through its banners one at a time, with a dot per banner.
     */
    private class HighlightHolder extends RecyclerView.ViewHolder {
        private HighlighedContenerRowHolderBinding binding;
        /**
         * Each strip creates its own adapter and layout manager once and reuses them on every
         * bind.
         */
        private BannerAdapter adapter = new BannerAdapter();
        private LinearLayoutManager layoutManager;

        HighlightHolder(HighlighedContenerRowHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            binding.imageTopRecycler.setLayoutManager(layoutManager);
            binding.imageTopRecycler.setAdapter(adapter);
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            // The snap helper makes each fling settle on one whole banner, so the snapped view
            // marks the current page.
            snapHelper.attachToRecyclerView(binding.imageTopRecycler);
            binding.imageTopRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // The dot moves only once scrolling stops, to the snapped view's position;
                    // e.g. settling on the third banner sets position 2.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        View snapView = snapHelper.findSnapView(layoutManager);
                        if (snapView != null) {
                            binding.progressDotsFriends.setPosition(layoutManager.getPosition(snapView));
                        }
                    }
                }
            });
        }

        void bind(ArrayList<Object> banners) {
            adapter.refresh(banners);
            // Read after refresh, so the count covers only the banners that survived filtering,
            // not the raw list size.
            int count = adapter.getItemCount();
            // With one banner or none the dots are hidden; each bind resets the position to 0.
            binding.progressDotsFriends.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
            binding.progressDotsFriends.setPosAndCount(0, count);
        }
    }

    private class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int COUNTDOWN = 0;
        private static final int DREAM = 1;
        private static final int EVENT = 2;
        private ArrayList<Object> banners = new ArrayList<>();

        void refresh(ArrayList<Object> banners) {
            // Each refresh builds a new list that keeps only the three kinds the strip can show;
            // anything else, null entries included, is dropped.
            this.banners = new ArrayList<>();
            if (banners != null) {
                for (Object banner : banners) {
                    if (banner instanceof CountDownEntity || banner instanceof HighlightedDream || banner instanceof EventRealmModel) {
                        this.banners.add(banner);
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            Object banner = banners.get(position);
            // Because refresh filters the list, anything that is not a countdown or a highlighted
            // dream is an event here.
            return banner instanceof CountDownEntity ? COUNTDOWN : banner instanceof HighlightedDream ? DREAM : EVENT;
        }

        @Override
        public int getItemCount() {
            return banners.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view;
            if (viewType == COUNTDOWN) {
                view = BannerCountdownBinding.inflate(inflater, parent, false).getRoot();
                // Each kind gets its own id so the shared listener knows which kind was tapped;
                // the item goes in the tag at bind time.
                view.setId(R.id.banner_count_down);
            } else if (viewType == DREAM) {
                view = BannerHighlightedDreamBinding.inflate(inflater, parent, false).getRoot();
                view.setId(R.id.banner_highlith);
            } else {
                view = BannerNextEventBinding.inflate(inflater, parent, false).getRoot();
                view.setId(R.id.banner_event);
            }
            view.setOnClickListener(onClickListener);
            // A plain holder is enough because each bind looks the views up again through the
            // layout's binding.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object banner = banners.get(position);
            View view = holder.itemView;
            if (banner instanceof CountDownEntity) {
                CountDownEntity countDown = (CountDownEntity) banner;
                // The binding is created again from the view on every bind rather than kept in a
                // holder.
                BannerCountdownBinding binding = BannerCountdownBinding.bind(view);
                binding.name.setText(countDown.getCountdown_to_activity());
                load(countDown.getCountdown_image_on_home(), binding.imageBg);
                // Whole days, hours and minutes left; nothing below zero.
                long left = Math.max(0, countDown.getCountdown_datetime() - System.currentTimeMillis()) / 60000;
                // Example: 1565 minutes left gives 1565 / 1440 = 1 day, 1565 / 60 = 26, and 26 %
                // 24 = 2 hours, then 1565 % 60 = 5 minutes. The values are worked out at bind time
                // and do not tick while shown.
                binding.daysNum.setText(String.valueOf(left / (24 * 60)));
                binding.hoursNum.setText(String.valueOf(left / 60 % 24));
                binding.minNum.setText(String.valueOf(left % 60));
                // Countdown and event banners carry the whole object as their tag; a highlighted
                // dream carries only its id.
                view.setTag(countDown);
            } else if (banner instanceof HighlightedDream) {
                HighlightedDream dream = (HighlightedDream) banner;
                BannerHighlightedDreamBinding binding = BannerHighlightedDreamBinding.bind(view);
                binding.header.setText(dream.getHeader());
                binding.name.setText(dream.getName());
                load(dream.getImageUrl(), binding.imageBg);
                view.setTag(dream.getId());
            } else {
                EventRealmModel event = (EventRealmModel) banner;
                BannerNextEventBinding binding = BannerNextEventBinding.bind(view);
                binding.name.setText(event.getName());
                // A start date of 0 or less shows no date; otherwise the date is formatted as
                // month, day and year in the device locale.
                binding.date.setText(event.getStart_date() > 0
                        ? new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(new Date(event.getStart_date())) : "");
                load(event.getPhotoUrl(), binding.imageBg);
                view.setTag(event);
            }
        }
    }
}
