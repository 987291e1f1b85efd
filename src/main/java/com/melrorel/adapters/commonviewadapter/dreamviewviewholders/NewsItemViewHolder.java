/*
 * Fills one news row from a DreamEntity. The row shows up to the first two news items on two
 * cards, plus a see-all button once there are more than two. The constructor looks up every child
 * view once and keeps the two click listeners passed in. bind then sets text, images, tags and
 * visibility on each call, so a recycled holder is redrawn from the entity it is given. Each card
 * carries its news item as the view tag, and both cards share the single-item listener.
 */
package com.melrorel.adapters.commonviewadapter.dreamviewviewholders;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.NewsRealmModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NewsItemViewHolder extends RecyclerView.ViewHolder{

    private CardView firstView;
    private CardView secondView;
    private AppCompatImageView imageFirst;
    private AppCompatImageView imageSecond;
    private AppCompatTextView nameFirstLine;
    private AppCompatTextView dateFirstLine;
    private AppCompatTextView nameSecondLine;
    private AppCompatTextView dateSecondLine;
    private Context mContext;
    private AppCompatTextView seeAll;
    private View.OnClickListener seeAllClick;
    private View.OnClickListener singleClick;

    /**
     * Both listeners are only stored here; bind attaches them, so a holder that is never bound
     * reacts to no clicks.
     */
    public NewsItemViewHolder(View itemView, Context context ,View.OnClickListener seeAllClick, View.OnClickListener singleClick) {
        super(itemView);
        this.mContext = context;
        firstView = itemView.findViewById(R.id.image_card_view_first);
        secondView = itemView.findViewById(R.id.image_card_view_second);
        imageFirst = itemView.findViewById(R.id.image);
        imageSecond = itemView.findViewById(R.id.image_second);
        nameFirstLine = itemView.findViewById(R.id.name_first_line);
        dateFirstLine = itemView.findViewById(R.id.name_second_line);
        nameSecondLine = itemView.findViewById(R.id.name_first_line_second);
        dateSecondLine = itemView.findViewById(R.id.name_second_line_second);
        seeAll = itemView.findViewById(R.id.see_all);
        this.seeAllClick = seeAllClick;
        this.singleClick = singleClick;
    }

    /**
     * Nothing changes when the entity has a null name or an empty news list, so the views keep
     * whatever an earlier bind set. Otherwise one news item fills the first card and hides both
     * the second card and see-all, while three items fill both cards and show see-all.
     */
    public void bind(DreamEntity dreamEntity) {
        if (dreamEntity.getName()!=null){
            if (dreamEntity.getNews().size()>0){
                // getDate is read as milliseconds since the epoch and shown as day, short month
                // and year in the device's default locale and time zone.
                dateFirstLine.setText(new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date(dreamEntity.getNews().get(0).getDate())));
                if (dreamEntity.getNews().size()>2){
                    seeAll.setOnClickListener(seeAllClick);
                    seeAll.setVisibility(View.VISIBLE);
                    // The tag here is a resource id value rather than a news item, and whatever
                    // handles seeAllClick can read it from the view.
                    seeAll.setTag(R.id.dream_detail_all_item_news);
                } else {
                    seeAll.setVisibility(View.GONE);
                }

                firstView.setOnClickListener(singleClick);
                // The clicked card carries its news item as the tag, so singleClick gets the item
                // through the view argument.
                firstView.setTag(dreamEntity.getNews().get(0));
                nameFirstLine.setText(dreamEntity.getNews().get(0).getName());
                // With no photo URL any pending load is cancelled and the placeholder is shown.
                if (dreamEntity.getNews().get(0).getPhotoUrl() != null) {
                    // The placeholder shows until the image arrives; a new load into the same view
                    // replaces any earlier request for it.
                    Picasso.get().load(dreamEntity.getNews().get(0).getPhotoUrl())
                            .placeholder(R.drawable.noimage160)
                            .into(imageFirst);
                } else {
                    Picasso.get().cancelRequest(imageFirst);
                    imageFirst.setImageResource(R.drawable.noimage160);
                }
                // The second card needs at least two items. With exactly one item it is set to
                // GONE, so a recycled holder stops showing an earlier entity's second item.
                if(dreamEntity.getNews().size()>1){
                    secondView.setVisibility(View.VISIBLE);
                    secondView.setOnClickListener(singleClick);
                    secondView.setTag(dreamEntity.getNews().get(1));
                    dateSecondLine.setText(new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date(dreamEntity.getNews().get(1).getDate())));
                    nameSecondLine.setText(dreamEntity.getNews().get(1).getName());
                    if (dreamEntity.getNews().get(1).getPhotoUrl() != null) {
                        Picasso.get().load(dreamEntity.getNews().get(1).getPhotoUrl())
                                .placeholder(R.drawable.noimage160)
                                .into(imageSecond);
                    } else {
                        Picasso.get().cancelRequest(imageSecond);
                        imageSecond.setImageResource(R.drawable.noimage160);
                    }
                } else {
                    secondView.setVisibility(View.GONE);
                }
            }
        }
    }
}
