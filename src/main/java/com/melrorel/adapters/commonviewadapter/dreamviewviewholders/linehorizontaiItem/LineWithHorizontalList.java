package com.melrorel.adapters.commonviewadapter.dreamviewviewholders.linehorizontaiItem;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.NewHomeHorizontalAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.NewsRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.nationalparks.databinding.LineWithHorizontalListBinding;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSDreamDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A titled horizontal strip on a detail page (related places, photos, things to do, tours,
 * trails). Each card carries its item as the tag for the single-item listener; "see all" carries
 * the id of the full list for the see-all listener and shows only when there is such a listener.
 */
public class LineWithHorizontalList extends RecyclerView.ViewHolder {

    private LineWithHorizontalListBinding binding;
    private Context mContext;
    private View.OnClickListener seeAllOnClickListener;
    // An id given to every card, for pages whose listener tells the cards apart by id.
    private int cardId = 0;
    private NewHomeHorizontalAdapter adapter;

    public LineWithHorizontalList(@NonNull View itemView, Context context, View.OnClickListener seeAllOnClickListener,
                                  View.OnClickListener singleItemClickListener) {
        super(itemView);
        mContext = context;
        this.seeAllOnClickListener = seeAllOnClickListener;
        binding = LineWithHorizontalListBinding.bind(itemView);
        // The ball never shows on this row.
        binding.ball.setVisibility(View.GONE);
        int color = FragmentHelper.getFirstColor(context);
        Drawable background = context.getResources().getDrawable(R.drawable.ic_see_all_button);
        // SRC_ATOP keeps the drawable's shape and alpha and fills it with the page colour.
        background.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        binding.showAllBtn.setBackground(background);
        binding.showAllBtn.setTextColor(color);
        adapter = new NewHomeHorizontalAdapter(singleItemClickListener, context) {
            @Override
            public void onBindViewHolder(@NonNull CardHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Zero means no id was asked for, so cards keep their own. This runs after the
                // adapter's own bind, so it wins over any id set there.
                if (cardId != 0) {
                    holder.itemView.setId(cardId);
                }
            }
        };
        binding.recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recycler.setAdapter(adapter);
    }

    /**
     * The places a news item is about.
     */
    public void bind(NewsRealmModel news) {
        show(mContext.getString(R.string.related_dreams), news.getDreamObjects(), R.id.news_details_related_dreams, true);
    }

    /**
     * The place where an event happens; its card opens that place (go_to_dream).
     */
    public void bind(EventRealmModel event) {
        ArrayList<Object> dreams = new ArrayList<>();
        // The stored copy is used first; only a missing one goes to the network.
        DreamEntity dream = RealmManager.getSingleObject(event.getDream_id(), DreamEntity.class);
        if (dream != null) {
            dreams.add(dream);
        } else {
            // Not stored yet: asked for as the dream page asks (it stores it), and shown when it comes.
            new WSDreamDetails(mContext, event.getDream_id(), 0, new WSDreamDetails.WSDreamDetailsResponse() {
                @Override
                public void responseWSDreamDetails(DreamEntity dd) {
                    // Posted to the item view, so the strip is updated on the main thread. cardId
                    // was already set before the request, so this card also carries go_to_dream.
                    itemView.post(() -> show(mContext.getString(R.string.related_dreams), Collections.singletonList(dd), 0, true));
                }

                @Override
                public void responseWSDreamDetailsError() {
                }
            }, false).async();
        }
        // Set before show so the cards refreshed below carry this id.
        cardId = R.id.go_to_dream;
        // With no stored dream the strip shows as empty, with its no-content view, until the
        // response arrives.
        show(mContext.getString(R.string.related_dreams), dreams, 0, true);
    }

    /**
     * The photos of a review; "see all" opens them from the first.
     */
    public void bindGallery(List<?> photos) {
        // Photo cards show without names.
        show("Photos", photos, R.id.dream_detail_all_item_photo, false);
    }

    /**
     * A section of a dream page: its title, its items and the id of its full list.
     */
    public void bind(String header, List<?> items, int seeAllId, boolean showNames) {
        show(header, items, seeAllId, showNames);
    }

    private void show(String header, List<?> items, int seeAllId, boolean showNames) {
        binding.header.setText(header);
        // A copy, so the adapter never holds the caller's list. Null becomes an empty strip.
        ArrayList<Object> list = items != null ? new ArrayList<>(items) : new ArrayList<>();
        adapter.refresh(list, showNames, 0);
        binding.noContent.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // "See all" needs a non-zero id, a listener and at least one item.
        boolean seeAll = seeAllId != 0 && seeAllOnClickListener != null && !list.isEmpty();
        binding.showAllBtn.setVisibility(seeAll ? View.VISIBLE : View.GONE);
        // The id goes in as an Integer tag for the see-all listener.
        binding.showAllBtn.setTag(seeAllId);
        // The listener is cleared when the button hides, so a listener from an earlier bind cannot
        // fire.
        binding.showAllBtn.setOnClickListener(seeAll ? seeAllOnClickListener : null);
    }
}
