/*
 * Holds one home-screen row made of a header, a see-all button and a horizontal RecyclerView
 * backed by NewHomeHorizontalAdapter. The constructor tints the see-all button and sets up the
 * list once, and bind then puts the row into one of three states based on the container entity.
 * With items, the list and see-all are shown. With no items and a load pending, the list is
 * cleared and a colored progress ball is shown. With no items and no load, a message chosen by
 * type is shown.
 */
package com.melrorel.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.component.ProgressBarWithBall;
import com.melrorel.config.Config;
import com.melrorel.config.Target;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.HomeConteinerEntity;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;

public class RowHolder extends RecyclerView.ViewHolder {
    private RecyclerView horizontalList;
    private AppCompatTextView header, seeAll;
    private AppCompatTextView noContent;
    private NewHomeHorizontalAdapter horizontalAdapter;
    private View.OnClickListener clickListener;
    private Context mContext;
    private ProgressBarWithBall ball;

    public RowHolder(View itemView, Context context, View.OnClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        this.mContext = context;
        this.horizontalList = itemView.findViewById(R.id.horizontal_list);
        this.header = itemView.findViewById(R.id.header);
        // SRC_ATOP with the first color paints the drawable's visible pixels in that color and
        // leaves transparent areas clear.
        Drawable backgound = context.getResources().getDrawable(R.drawable.ic_see_all_button);
        backgound.setColorFilter(new PorterDuffColorFilter(FragmentHelper.getFirstColor(context), PorterDuff.Mode.SRC_ATOP));
        this.seeAll = itemView.findViewById(R.id.show_all_btn);
        this.seeAll.setBackground(backgound);
        this.seeAll.setTextColor(FragmentHelper.getFirstColor(context));
        // This later lookup of R.id.recycler replaces the R.id.horizontal_list result, so the
        // layout manager and adapter below go on the recycler view.
        horizontalList = itemView.findViewById(R.id.recycler);

        this.noContent = itemView.findViewById(R.id.no_content);
        ball = itemView.findViewById(R.id.ball);
        // The ball starts hidden; bind shows it only for an empty row that is still loading.
        ball.setVisibility(View.GONE);
        horizontalList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The same click listener goes to the item adapter and, in bind, to see-all, so both share
        // one handler.
        horizontalAdapter = new NewHomeHorizontalAdapter(clickListener, context);
        horizontalList.setAdapter(horizontalAdapter);
    }


    public void bind(HomeConteinerEntity homeConteinerEntity) {
        // The tag and listener are set before the null check, so a null entity leaves see-all
        // tagged with null and changes no other view.
        seeAll.setTag(homeConteinerEntity);
        seeAll.setOnClickListener(clickListener);
        if (homeConteinerEntity != null) {
            // Types 1, 2 and 5 mark the list as fixed-size, while 3 and 4 do not; any other type
            // keeps the setting from the previous bind.
            switch (homeConteinerEntity.getType()) {
                case 1:
                case 2:
                    horizontalList.setHasFixedSize(true);
                    break;
                case 3:
                    horizontalList.setHasFixedSize(false);
                    break;
                case 4:
                    horizontalList.setHasFixedSize(false);
                    break;
                case 5:
                    horizontalList.setHasFixedSize(true);
                    break;

            }
            header.setText(homeConteinerEntity.getName());
            LLog.INSTANCE.e("item", homeConteinerEntity.getName() + " " + homeConteinerEntity.isShowProgress());
            // Non-empty list: show the items and see-all, and hide both the empty message and the
            // ball.
            if (homeConteinerEntity.getList() != null && homeConteinerEntity.getList().size() > 0) {
                seeAll.setVisibility(View.VISIBLE);
                // The second argument is false only for type 4, and the type itself is passed as
                // the third.
                horizontalAdapter.refresh(homeConteinerEntity.getList(), homeConteinerEntity.getType() == 4 ? false : true, homeConteinerEntity.getType());
                noContent.setVisibility(View.GONE);
                ball.setVisibility(View.GONE);
            } else {

                // Empty and still loading: refreshing with null clears the adapter, so a recycled
                // row shows no stale items.
                if (homeConteinerEntity.isShowProgress()) {
                    horizontalAdapter.refresh(null, homeConteinerEntity.getType() == 4 ? false : true, homeConteinerEntity.getType());
                    // Ball color: white when Target.isNewZealand() is true, otherwise the
                    // companion's stored main color when non-empty, otherwise R.color.first_color.
                    if (Target.isNewZealand()) {

                        ball.init(Color.WHITE);
                    } else {
                        BrandingCompanion brandingCompanion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
                        if (brandingCompanion != null && brandingCompanion.getMain_color() != null && brandingCompanion.getMain_color().length() > 0) {
                            // The stored color has no leading hash, so one is prepended: FF8800
                            // becomes #FF8800. An unparseable value makes Color.parseColor throw
                            // IllegalArgumentException.
                            ball.init(Color.parseColor("#" + brandingCompanion.getMain_color()));
                        } else {
                            ball.init(ContextCompat.getColor(this.mContext, R.color.first_color));
                        }
                    }
                    noContent.setVisibility(View.GONE);
                    seeAll.setVisibility(View.GONE);
                    ball.setVisibility(View.VISIBLE);
                } else {
                    ball.setVisibility(View.GONE);
                    // Empty and not loading: the adapter still receives the entity's list, which
                    // here is null or empty.
                    horizontalAdapter.refresh(homeConteinerEntity.getList(), homeConteinerEntity.getType() == 4 ? false : true, homeConteinerEntity.getType());
                    seeAll.setVisibility(View.GONE);
                    // Here getType() is matched against R.id values, not the 1 to 5 codes above; a
                    // type that matches none keeps whatever text noContent had from a previous
                    // bind.
                    switch (homeConteinerEntity.getType()) {
                        case R.id.app_my_trip:
                            // The my-trip and on-my-list rows ask a logged-out user to log in
                            // instead of saying that nothing was found.
                            if (TBSession.getInstance(mContext).isLoggedIn()) {
                                noContent.setText("No trip found.");
                            } else {
                                noContent.setText("Login to app to display your list");
                            }
                            break;
                        case R.id.app_lodging:
                            noContent.setText("No dreams currently available");
                            break;
                        case R.id.top_apps:
                            noContent.setText("No apps currently available");
                            break;
                        case R.id.app_find_by_category:
                            noContent.setText("No categories currently available");
                            break;
                        case R.id.app_on_my_list:
                            if (TBSession.getInstance(mContext).isLoggedIn()) {
                                noContent.setText("No dreams currently available");
                            } else {
                                noContent.setText("Login to app to display your list");
                            }
                            break;
                        case R.id.app_newest_dream:
                            noContent.setText("No news currently available");
                            break;
                        case R.id.app_popular_dream:
                            noContent.setText("No dreams currently available");
                            break;
                        case R.id.app_whats_nearby:
                            noContent.setText("No nearby currently available");
                            break;
                        case R.id.app_tour_packages:
                            noContent.setText("No nearby deals available");
                            break;
                        case R.id.app_latest_news:
                            noContent.setText("No news currently available");
                            break;
                        case R.id.app_events:
                            noContent.setText("No events currently available");
                            break;
                        case R.id.app_food_and_drinks:
                            noContent.setText("No dreams currently available");
                            break;
                        case R.id.app_trails:
                            noContent.setText("No trails currently available");
                            break;
                        case R.id.app_services:
                            noContent.setText("No services found.");
                            break;

                        case R.id.app_find_facilities:
                            noContent.setText("No facilities found.");
                            break;

                        case R.id.app_ticketing:
                            noContent.setText("No tickets currently available");
                            break;
                        case R.id.app_tb_apps:
                            noContent.setText("No apps currently available");
                            break;
                        case R.id.app_category:
                            noContent.setText("No categories currently available");
                            break;
                    }
                    // The message is shown whenever the list is empty and not loading, even if no
                    // case above set its text.
                    noContent.setVisibility(View.VISIBLE);
                }

            }
        }


    }


}
