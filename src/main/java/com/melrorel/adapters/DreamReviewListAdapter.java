/*
 * Binds a dream's reviews to RecyclerView rows that swipe to reveal action buttons. refresh stores
 * the list and redraws. Each holder wires its four buttons to the one click listener once. bind
 * sets the texts and the swipe position, and picks which buttons show by whether the signed-in
 * user wrote the review.
 */
package com.melrorel.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.entities.realm.ActivitiesRealmModel;
import com.melrorel.nationalparks.databinding.ActivitiesRowBinding;
import com.melrorel.utils.TBSession;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.thanel.swipeactionview.SwipeActionView;
import me.thanel.swipeactionview.SwipeGestureListener;

/**
 * All reviews of a dream. The list is kept by reference, so a caller that removes a review from it
 * only has to call notifyDataSetChanged. Every action view carries its review as a tag.
 */
public class DreamReviewListAdapter extends RecyclerView.Adapter<DreamReviewListAdapter.ReviewViewHolder> {

    private Context mContext;
    private View.OnClickListener onClickListener;
    /**
     * Null until refresh; getItemCount then reports 0.
     */
    private List<ActivitiesRealmModel> data;

    public DreamReviewListAdapter(Context context, View.OnClickListener onClickListener) {
        mContext = context;
        this.onClickListener = onClickListener;
    }

    public void refresh(List<ActivitiesRealmModel> activities) {
        data = activities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReviewViewHolder(ActivitiesRowBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    class ReviewViewHolder extends RecyclerView.ViewHolder {
        private ActivitiesRowBinding binding;

        ReviewViewHolder(ActivitiesRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Swipes only reveal the action buttons; they trigger nothing themselves.
            binding.swipeBoth.setSwipeGestureListener(new SwipeGestureListener() {
                @Override
                public boolean onSwipedLeft(@NonNull SwipeActionView swipeActionView) {
                    return false;
                }

                @Override
                public boolean onSwipedRight(@NonNull SwipeActionView swipeActionView) {
                    return false;
                }
            });
            // The listener receives the clicked view, and bind sets that view's tag to the review.
            for (View v : new View[]{binding.delete, binding.edit, binding.report, binding.language}) {
                v.setOnClickListener(onClickListener);
            }
        }

        void bind(ActivitiesRealmModel model) {
            // Holders are reused, so a row left swiped open for one review is moved back before it
            // shows another.
            binding.swipeBoth.moveToOriginalPosition(2000L);
            binding.author.setText(model.getAuthor() != null ? Html.fromHtml(model.getAuthor()) : "");
            // getData is taken as epoch milliseconds, unlike the article date, which is in
            // seconds.
            binding.data.setText(new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(new Date(model.getData())));
            RowHelper.showStart(binding.stars.getRoot(), model.getRating());
            // The translation shows only when the review is marked translated and a translation
            // exists; otherwise the original comment shows, and null text shows as empty.
            String text = model.isTranslated() && model.getTranslation() != null ? model.getTranslation() : model.getComment();
            binding.comment.setText(text != null ? Html.fromHtml(text) : "");

            // The author sees edit and delete; everyone else sees report and translate.
            boolean own = TBSession.getInstance(mContext).getUserId() == model.getUser_id();
            // All four visibilities are set on every bind, so a recycled holder never keeps the
            // other user's buttons.
            binding.delete.setVisibility(own ? View.VISIBLE : View.GONE);
            binding.edit.setVisibility(own ? View.VISIBLE : View.GONE);
            binding.report.setVisibility(own ? View.GONE : View.VISIBLE);
            binding.language.setVisibility(own ? View.GONE : View.VISIBLE);
            // Hidden buttons get the tag as well, so whichever pair shows for this review carries
            // it.
            binding.delete.setTag(model);
            binding.edit.setTag(model);
            binding.report.setTag(model);
            binding.language.setTag(model);
            binding.mainContent.setTag(model);
        }
    }
}
