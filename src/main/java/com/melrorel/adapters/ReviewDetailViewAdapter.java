/*
 * Lays out one review's detail screen as a RecyclerView of section codes: code 1 is the header and
 * code 2 is a horizontal photo gallery. The section list is built once in the constructor from the
 * model's photos, so it holds one or two entries. Later changes to the photos don't add or remove
 * the gallery. Each code serves both as the view type and as the choice of holder. Binding gives
 * the whole model to the header and only its photo list to the gallery.
 */
package com.melrorel.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.commonviewadapter.dreamviewviewholders.linehorizontaiItem.LineWithHorizontalList;
import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.ActivitiesRealmModel;

import java.util.ArrayList;

public class ReviewDetailViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Integer> reviewSectionArray;
    private ActivitiesRealmModel activitiesRealmModel;
    private Context mContext;
    private Activity activity;
    private Fragment fragment;
    private View.OnClickListener seeAllOnClickListener;
    private View.OnClickListener singleItemClickListener;

    public ReviewDetailViewAdapter(ActivitiesRealmModel activitiesRealmModel, Context mContext, Fragment fragment, Activity activity,
                                   View.OnClickListener singleItemClickListener,
                                   View.OnClickListener seeAllOnClickListener) {
        this.activitiesRealmModel = activitiesRealmModel;
        this.mContext = mContext;
        this.fragment = fragment;
        this.activity = activity;
        this.seeAllOnClickListener = seeAllOnClickListener;
        this.singleItemClickListener = singleItemClickListener;
        reviewSectionArray = new ArrayList<>();
        // The header is always at position 0; the gallery follows only when the photo list is
        // non-null and non-empty.
        reviewSectionArray.add(1);
        if (activitiesRealmModel.getPhotossObjects() != null && activitiesRealmModel.getPhotossObjects().size() > 0) {
            reviewSectionArray.add(2);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (reviewSectionArray != null && reviewSectionArray.size() > 0) {
            // The position indexes the section list directly, so position 0 is always type 1 and
            // position 1, when present, is type 2.
            return reviewSectionArray.get(position);
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return reviewSectionArray != null ? reviewSectionArray.size() : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.review_detail_header, parent, false);
                // The header holder gets the fragment and the activity, which its translate dialog
                // and UI-thread callbacks need.
                return new ReviewDetailViewHolder(view, mContext, fragment,activity);
            case 2:
                view = LayoutInflater.from(mContext).inflate(R.layout.line_with_horizontal_list, parent, false);
                // Both the see-all listener and the single-item listener pass straight through to
                // the gallery row.
                return new LineWithHorizontalList(view, mContext, seeAllOnClickListener, singleItemClickListener);
            default:
                return null;

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type; both come from the same
        // section code, so they agree.
        if (holder instanceof ReviewDetailViewHolder) {
            ReviewDetailViewHolder reviewDetailViewHolder = (ReviewDetailViewHolder) holder;
            reviewDetailViewHolder.bind(activitiesRealmModel);
        } else if (holder instanceof LineWithHorizontalList) {
            LineWithHorizontalList lineWithHorizontalList = (LineWithHorizontalList) holder;
            lineWithHorizontalList.bindGallery(activitiesRealmModel.getPhotossObjects());
        }
    }
}
