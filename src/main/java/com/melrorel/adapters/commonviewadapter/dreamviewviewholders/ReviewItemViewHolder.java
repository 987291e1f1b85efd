/*
 * Fills one review row with up to the first two reviews (ActivitiesRealmModel items) of a
 * DreamEntity, on two swipeable cards. Each card shows the author, avatar, date, star rating and
 * comment, and a see-all button appears when there are more than two reviews. For each card, bind
 * shows edit and delete buttons on the signed-in user's own review and report and translate
 * buttons on other users' reviews. It tags every button with its review and routes it to the
 * shared single-item listener. Translate opens a language dialog and sends the original comment to
 * WSTranslate; the answer is stored on the review, the entity is written to Realm and the adapter
 * is asked to redraw. The istrans and isSecondTranslated flags belong to the holder, not to a
 * review, so once set they apply to any entity bound to it later.
 */
package com.melrorel.adapters.commonviewadapter.dreamviewviewholders;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.adapters.commonviewadapter.DreamViewFragmentAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.dialog.ChangeLanguageDialog;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.ActivitiesRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.DreamHelper;
import com.melrorel.utils.LANGUAGE_TO_TRANSLATE;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmUpdateManager;
import com.melrorel.utils.RealmUpdateTransaction;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSTranslate;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.thanel.swipeactionview.SwipeActionView;
import me.thanel.swipeactionview.SwipeGestureListener;

public class ReviewItemViewHolder extends RecyclerView.ViewHolder {

    private CardView firstView;
    private CardView secondView;
    private TextView comment;
    private AppCompatTextView author;
    private TextView data;
    private AppCompatTextView seeAll;
    private TextView commentSecond;
    private AppCompatTextView authorSecond;
    private TextView dataSecond;
    private Context mContext;
    private View stars;
    private View stars_second;
    private TypefacedTextView delete;
    private TypefacedTextView edit;
    private TypefacedTextView b_report;
    private TypefacedTextView b_translate;
    private TypefacedTextView deleteSecond;
    private TypefacedTextView editSecond;
    private TypefacedTextView b_reportSecond;
    private TypefacedTextView b_translateSecond;
    private SwipeActionView swipeBoth;
    private SwipeActionView swipeBothSecond;
    private View main_content;
    private View main_content_second;
    private View.OnClickListener seeAllOnClick;
    private View.OnClickListener singleItemClick;
    private AppCompatImageView userImage;
    private AppCompatImageView userImageSecond;
    /**
     * Set to true only after a translation of the first card's review succeeds, and never cleared.
     * While it is true, bind prefers a stored translation over the original comment on the first
     * card.
     */
    private boolean istrans = false;
    /**
     * The same rule as istrans, applied to the second card.
     */
    private boolean isSecondTranslated = false;
    /**
     * Kept so a finished translation can call notifyDataSetChanged and have the rows rebound from
     * the updated data.
     */
    private DreamViewFragmentAdapter adapter;


    /**
     * The lookups run once per holder. Both author names and the see-all text take the
     * FragmentHelper.getFirstColor color, and the see-all background drawable is tinted with the
     * same color.
     */
    public ReviewItemViewHolder(View itemView, Context context, View.OnClickListener seeAllOnClick
            , View.OnClickListener singleItemClick, DreamViewFragmentAdapter adapter) {
        super(itemView);
        mContext = context;
        this.adapter=adapter;
        comment = itemView.findViewById(R.id.text);
        author = itemView.findViewById(R.id.name_first_line);
        author.setTextColor(FragmentHelper.getFirstColor(mContext));
        data = itemView.findViewById(R.id.date);
        delete = itemView.findViewById(R.id.delete);
        edit = itemView.findViewById(R.id.edit);
        b_report = itemView.findViewById(R.id.report);
        firstView = itemView.findViewById(R.id.card_view);
        b_translate = itemView.findViewById(R.id.language);
        swipeBoth = itemView.findViewById(R.id.swipe_both);
        stars = itemView.findViewById(R.id.stars);
        main_content = itemView.findViewById(R.id.main_content);
        main_content_second = itemView.findViewById(R.id.main_constraint_content_second);
        commentSecond = itemView.findViewById(R.id.text_second);
        authorSecond = itemView.findViewById(R.id.name_first_line_second);
        authorSecond.setTextColor(FragmentHelper.getFirstColor(mContext));
        dataSecond = itemView.findViewById(R.id.date_second);
        deleteSecond = itemView.findViewById(R.id.delete_second);
        editSecond = itemView.findViewById(R.id.edit_second);
        b_reportSecond = itemView.findViewById(R.id.report_second);
        b_translateSecond = itemView.findViewById(R.id.language_second);
        swipeBothSecond = itemView.findViewById(R.id.swipe_both_second);
        stars_second = itemView.findViewById(R.id.stars_second);
        secondView = itemView.findViewById(R.id.card_view_second);
        userImage = itemView.findViewById(R.id.image);
        userImageSecond = itemView.findViewById(R.id.image_second);
        this.seeAllOnClick = seeAllOnClick;
        this.singleItemClick = singleItemClick;
        seeAll = itemView.findViewById(R.id.see_all);
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_see_all_button);
        // SRC_ATOP paints the color only over the drawable's non-transparent pixels, so the button
        // keeps its shape while taking the tint.
        drawable.setColorFilter(new PorterDuffColorFilter(FragmentHelper.getFirstColor(mContext), PorterDuff.Mode.SRC_ATOP));
        seeAll.setBackground(drawable);
        seeAll.setTextColor(FragmentHelper.getFirstColor(mContext));
    }

    /**
     * Does nothing for a null or empty review list. One review fills only the first card, two fill
     * both, and three or more fill both and show see-all; reviews after index 1 are never drawn
     * here. The mContext parameter shadows the field of the same name, and activity and fragment
     * are captured by the translate callbacks.
     */
    public void bind(DreamEntity item, Context mContext, Activity activity, Fragment fragment) {
        if (item.getActivities() != null && item.getActivities().size() > 0) {
            if (item.getActivities().size() > 2) {
                // This tag is a resource id value, unlike the review objects used as tags on the
                // other buttons.
                seeAll.setTag(R.id.dream_detail_all_item_review);
                seeAll.setOnClickListener(seeAllOnClick);
                seeAll.setVisibility(View.VISIBLE);
            } else {
                seeAll.setVisibility(View.GONE);
            }
            // Both callbacks only return false; a swipe runs no code of this holder.
            SwipeGestureListener swipeGestureListener = new SwipeGestureListener() {
                @Override
                public boolean onSwipedLeft(@NonNull SwipeActionView swipeActionView) {
                    return false;
                }

                @Override
                public boolean onSwipedRight(@NonNull SwipeActionView swipeActionView) {
                    return false;
                }
            };
            // The session's user id is compared with the review's user_id as longs to pick which
            // button set the card shows.
            long userId = TBSession.getInstance(mContext).getUserId();
            // Declared final so the translate callbacks can use it after bind returns; they change
            // this same object.
            final ActivitiesRealmModel activityFirst = item.getActivities().get(0);
            // Only the review's own author sees edit and delete; others see report and translate.
            // Each branch also shows its own buttons again, since a recycled holder may have
            // hidden them in an earlier bind.
            if (userId != activityFirst.getUser_id()) {
                delete.setVisibility(View.GONE);
                edit.setVisibility(View.GONE);
                b_report.setVisibility(View.VISIBLE);
                b_translate.setVisibility(View.VISIBLE);
                b_report.setTag(activityFirst);
                b_report.setOnClickListener(singleItemClick);
            } else {
                b_report.setVisibility(View.GONE);
                b_translate.setVisibility(View.GONE);
                delete.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                delete.setTag(activityFirst);
                delete.setOnClickListener(singleItemClick);
                edit.setTag(activityFirst);
                edit.setOnClickListener(singleItemClick);
            }
            // Tapping the card body also passes the review to singleItemClick through the tag, as
            // the buttons do.
            main_content.setTag(activityFirst);
            main_content.setOnClickListener(singleItemClick);
            swipeBoth.setSwipeGestureListener(swipeGestureListener);
            // Called on every bind, so a card that an earlier item left swiped is moved back to
            // its original position; the 2000L argument is passed as given.
            swipeBoth.moveToOriginalPosition(2000L);
            // getData is read as epoch milliseconds. The pattern gives a leading space, a short
            // month name, a two-digit day and a four-digit year in the default locale.
            String date = new SimpleDateFormat(" MMM dd, yyyy", Locale.getDefault()).format(new Date(activityFirst.getData()));
            userImage.setScaleType(AppCompatImageView.ScaleType.CENTER_CROP);
            // A null or empty photo string shows the no-avatar drawable directly. Only a non-empty
            // one goes through Picasso, with the generic placeholder shown while it loads.
            if (activityFirst.getAuthor_photo() != null && activityFirst.getAuthor_photo().length() > 0) {
                Picasso.get().load(activityFirst.getAuthor_photo())
                        .placeholder(R.drawable.noimage160)
                        .into(userImage);
            } else {
                userImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.np_noavatar));
            }
            author.setText(activityFirst.getAuthor());
            data.setText(date);
            showStart(stars, activityFirst.getRating());

            LLog.INSTANCE.e("langentity", activityFirst.getSelectedLanguage().getCode());
            // Shows the review's stored translation once this holder has translated a review and
            // this review has one, otherwise the original comment; either text is parsed as HTML,
            // and null becomes an empty string.
            if (istrans && activityFirst.getTranslation() != null) {
                comment.setText(activityFirst.getTranslation() == null ? "" : Html.fromHtml(activityFirst.getTranslation()));
            } else
                comment.setText(activityFirst.getComment() == null ? "" : Html.fromHtml(activityFirst.getComment()));
            // A new listener is made on each bind and captures that bind's activityFirst and item,
            // so a tap translates the review shown at that moment. A null or non-TextView view
            // returns at once.
            b_translate.setOnClickListener(view -> {
                if (view == null || !(view instanceof TextView)) {
                    return;
                }
                ChangeLanguageDialog.newInstance(new ChangeLanguageDialog.OnButtonClickListener() {
                    @Override
                    public void OnTranslateClick(LANGUAGE_TO_TRANSLATE language_to_translate) {
                        // The chosen language is stored on the review before the request goes out,
                        // so it is kept even when the translation fails.
                        activityFirst.setSelectedLanguage(language_to_translate, mContext);
                        // The request carries the original comment, never an earlier translation.
                        // async receives a progress object built for the fragment by
                        // FragmentHelper.getNewProgress.
                        new WSTranslate(mContext, language_to_translate, new WSTranslate.TranslateResponse() {
                            @Override
                            public void responseTranslate(final String responseMessage) {
                                // Without an activity the response is dropped: no translation is
                                // stored, no flag is set and nothing is redrawn.
                                if (activity != null) {
                                    activity.runOnUiThread(() -> {
                                        // A null message is ignored, and the review stays
                                        // untranslated.
                                        if (responseMessage != null) {
                                            activityFirst.addTranslations(responseMessage, mContext);
                                            activityFirst.setTranslated(true, mContext);
                                            istrans = true;
                                            RealmUpdateManager.updateItem(mContext, item, DreamEntity.class, new RealmUpdateTransaction<DreamEntity>() {
                                                @Override
                                                public void execute(Realm realm, DreamEntity data) {
                                                    // Removing and re-adding at index 0 puts the updated
                                                    // review in the entity's list, and
                                                    // copyToRealmOrUpdate saves the entity.
                                                    // notifyDataSetChanged then makes the adapter
                                                    // rebind, and the rebind shows the translation
                                                    // because istrans is now true.
                                                    data.getActivities().remove(0);
                                                    data.getActivities().add(0, activityFirst);
                                                    realm.copyToRealmOrUpdate(data);
                                                    adapter.notifyDataSetChanged();
                                                }

                                                @Override
                                                public String toString() {
                                                    return "DreamEntity - updating icons";
                                                }
                                            });
                                        }
                                    });
                                }
                            }

                            @Override
                            public void responseError() {
                                if (activity != null) {
                                    // The error dialog has an empty title and fixed text, and the
                                    // review itself is left unchanged.
                                    activity.runOnUiThread(() -> new MelrorelAlertDialog(activity, MelrorelAlertDialog.ERROR_TYPE)
                                            .setContentText("Sorry... Something went wrong... Please try again later...")
                                            .setTitleText("").show());
                                }
                            }
                        }, activityFirst.getComment()).async(FragmentHelper.getNewProgress(fragment));
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int i) {

                    }
                }).show(fragment.getChildFragmentManager(), "Language_Dialog");
            });
            // The second card is shown and filled only with two or more reviews and is otherwise
            // hidden.
            if (item.getActivities().size() > 1) {
                secondView.setVisibility(View.VISIBLE);
                SwipeGestureListener swipeGestureListenerSecond = new SwipeGestureListener() {
                    @Override
                    public boolean onSwipedLeft(@NonNull SwipeActionView swipeActionView) {
                        return false;
                    }

                    @Override
                    public boolean onSwipedRight(@NonNull SwipeActionView swipeActionView) {
                        return false;
                    }
                };
                // The second card follows the first card's rules with its own views, its own flag
                // isSecondTranslated and list index 1.
                long userIdSecond = TBSession.getInstance(mContext).getUserId();
                final ActivitiesRealmModel activitySecond = item.getActivities().get(1);
                if (userIdSecond != activitySecond.getUser_id()) {
                    deleteSecond.setVisibility(View.GONE);
                    editSecond.setVisibility(View.GONE);
                    b_reportSecond.setVisibility(View.VISIBLE);
                    b_translateSecond.setVisibility(View.VISIBLE);
                    b_reportSecond.setTag(activitySecond);
                    b_reportSecond.setOnClickListener(singleItemClick);
                } else {
                    b_reportSecond.setVisibility(View.GONE);
                    b_translateSecond.setVisibility(View.GONE);
                    deleteSecond.setVisibility(View.VISIBLE);
                    editSecond.setVisibility(View.VISIBLE);
                    deleteSecond.setTag(activitySecond);
                    deleteSecond.setOnClickListener(singleItemClick);
                    editSecond.setTag(activitySecond);
                    editSecond.setOnClickListener(singleItemClick);
                }
                main_content_second.setTag(activitySecond);
                main_content_second.setOnClickListener(singleItemClick);
                swipeBothSecond.setSwipeGestureListener(swipeGestureListenerSecond);
                swipeBothSecond.moveToOriginalPosition(2000L);
                String dateSecondString = new SimpleDateFormat(" MMM dd, yyyy", Locale.getDefault()).format(new Date(activitySecond.getData()));
                dataSecond.setText(dateSecondString);
                userImageSecond.setScaleType(AppCompatImageView.ScaleType.CENTER_CROP);
                if (activitySecond.getAuthor_photo() != null && activitySecond.getAuthor_photo().length() > 0) {
                    Picasso.get().load(activitySecond.getAuthor_photo())
                            .placeholder(R.drawable.noimage160)
                            .into(userImageSecond);
                } else {
                    userImageSecond.setImageDrawable(mContext.getResources().getDrawable(R.drawable.np_noavatar));
                }
                authorSecond.setText(activitySecond.getAuthor());
                showStart(stars_second, activitySecond.getRating());
                dataSecond.setText(dateSecondString);
                if (isSecondTranslated && activitySecond.getTranslation() != null) {
                    commentSecond.setText(activitySecond.getTranslation() != null ? Html.fromHtml(activitySecond.getTranslation()) : "");
                } else
                    commentSecond.setText(activitySecond.getComment() != null ? Html.fromHtml(activitySecond.getComment()) : "");
                b_translateSecond.setOnClickListener(view -> {
                    if (view == null || !(view instanceof TextView)) {
                        return;
                    }
                    ChangeLanguageDialog.newInstance(new ChangeLanguageDialog.OnButtonClickListener() {
                        @Override
                        public void OnTranslateClick(LANGUAGE_TO_TRANSLATE language_to_translate) {
                            activitySecond.setSelectedLanguage(language_to_translate, mContext);
                            new WSTranslate(mContext, language_to_translate, new WSTranslate.TranslateResponse() {
                                @Override
                                public void responseTranslate(final String responseMessage) {
                                    if (activity != null) {
                                        activity.runOnUiThread(() -> {
                                            if (responseMessage != null) {
                                                activitySecond.addTranslations(responseMessage, mContext);
                                                activitySecond.setTranslated(true, mContext);
                                                isSecondTranslated = true;
                                                RealmUpdateManager.updateItem(mContext, item, DreamEntity.class, new RealmUpdateTransaction<DreamEntity>() {
                                                    @Override
                                                    public void execute(Realm realm, DreamEntity data) {
                                                        // Index 1 is replaced here instead of 0, so the
                                                        // first review in the stored entity stays as it was.
                                                        data.getActivities().remove(1);
                                                        data.getActivities().add(1, activitySecond);
                                                        realm.copyToRealmOrUpdate(data);
                                                        adapter.notifyDataSetChanged();
                                                    }

                                                    @Override
                                                    public String toString() {
                                                        return "DreamEntity - updating icons";
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void responseError() {
                                    if (activity != null) {
                                        activity.runOnUiThread(() -> new MelrorelAlertDialog(activity, MelrorelAlertDialog.ERROR_TYPE)
                                                .setContentText("Sorry... Something went wrong... Please try again later...")
                                                .setTitleText("").show());
                                    }
                                }
                            }, activitySecond.getComment()).async(FragmentHelper.getNewProgress(fragment));
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int i) {

                        }
                    }).show(fragment.getChildFragmentManager(), "Language_Dialog");
                });
                // Unlike the first card, the whole second card is also tagged and clickable, in
                // addition to main_content_second.
                secondView.setTag(activitySecond);
                secondView.setOnClickListener(singleItemClick);
            } else {
                secondView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A rating of 0 hides the block. A positive rating shows it and passes the five star views,
     * found by id inside reviewView, to DreamHelper.setRatingStar; for a rating of 3,
     * setRatingStar gets 3 along with star1 to star5. A negative rating leaves the block visible
     * and calls nothing.
     */
    void showStart(View reviewView, int rating) {
        reviewView.setVisibility(rating == 0 ? View.GONE : View.VISIBLE);
        if (rating > 0) {
            DreamHelper.setRatingStar(rating, mContext,
                    reviewView.findViewById(R.id.star1),
                    reviewView.findViewById(R.id.star2),
                    reviewView.findViewById(R.id.star3),
                    reviewView.findViewById(R.id.star4),
                    reviewView.findViewById(R.id.star5)
            );
        }
    }
}
