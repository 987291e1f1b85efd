/*
 * Decides when to show two prompts, an app rating dialog and a popup about unreviewed dreams,
 * using counters and timestamps kept in one private SharedPreferences file. One shared instance
 * comes from getInstance, and its first creation counts a use and seeds the first prompt times.
 * performValidCheck sets the prompt type, asks validateBlock whether that type's conditions hold
 * and, if so, shows the matching dialog or popup on the held activity. The postpone, done and
 * never methods write the user's answer back to the same preferences, so later checks are pushed
 * back or stop.
 */
package com.melrorel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.IntDef;

import com.melrorel.activity.MainActivity;
import com.melrorel.dialog.AppFeedbackDialog;
import com.melrorel.dialog.AppRatingDialog;
import com.melrorel.entities.DreamEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class EventManager {
    /**
     * Held weakly so the shared instance does not keep a finished activity alive; every method
     * that shows UI or reads preferences through it first checks get() for null.
     */
    private WeakReference<Activity> context;
    /**
     * Milliseconds added to the current time for the first rating prompt; 4 * 24 * 3600 * 1000 is
     * 345,600,000, which still fits in an int.
     */
    public static int kAppRatingDaysUntilPrompt = 4 * 24 * 3600 * 1000; // 4 days
    public static long kAppRatingPostponeDaysUntilPrompt = 60L * 24 * 3600 * 1000; // 60 days
    public static int kAppRatingUsesCountUntilPrompt = 5;
    public static final String kAppRatingLastReviewedVersionKey = "app_rating_last_reviewed_version";
    public static final String kAppRatingUsesCountKey = "app_rating_uses_count";
    public static final String kAppRatingNextPromptTimestampKey = "app_rating_next_prompt_timestamp";
    public static final String kAppRatingIsPostponedKey = "app_rating_is_postponed";

    /**
     * Delay in milliseconds, 604,800,000, before the unreviewed dreams popup may first appear and
     * after each postponement.
     */
    public static final int kUnreviewedNextPromptTimestamp = 7 * 24 * 3600 * 1000; // 7 days
    public static final String kUnreviewedNextPromptTimestampKey = "unreviewed_next_prompt_timestamp";
    public static final String kUnreviewedDontAskAboutReviewKey = "unreviewed_dont_ask_about_review";

    public static final String kRoamingProtectionSettings = "roamingProtectionSettings";
    public static final String kHideVisitedPlacesSettings = "hide_visited_places";
    public static final String kHideMyProfileSettings = "hide_my_profile";
    public static final String kHideMyEmailSettings = "hide_my_email";

    /**
     * Passed unchanged to the activity's popup when a REVIEW_DREAMS_TYPE check succeeds.
     */
    private ArrayList<DreamEntity> dreamEntities;
    private int type;
    private static EventManager instance;

    public EventManager addDreams(ArrayList<DreamEntity> dreamEntities) {
        this.dreamEntities = dreamEntities;
        return this;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({APP_RATING_TYPE, REVIEW_DREAMS_TYPE})
    @interface EventType {
    }

    public static final int APP_RATING_TYPE = 0;
    public static final int REVIEW_DREAMS_TYPE = 1;

    /**
     * The constructor, and with it the use counting, runs only when no instance exists yet; later
     * calls only swap in the new activity if the old reference is gone.
     */
    public static synchronized EventManager getInstance(Activity context) {
        if (instance == null) {
            instance = new EventManager(context);
        }
        if (instance.context == null || instance.context.get() == null) {
            instance.context = new WeakReference<>(context);
        }
        return instance;
    }

    /**
     * With a null activity nothing is counted or seeded, and later calls that need the activity do
     * nothing.
     */
    public EventManager(Activity context) {
        this.context = new WeakReference<>(context);
        if (context != null) {
            createAppRatingEvent(context);
            createUnreviewedDreamsEvent(context);
        }
    }

    public EventManager setType(@EventType int type) {
        this.type = type;
        return this;
    }

    /**
     * Uses whatever type was last set; a missing timestamp reads as 0, so a check with no stored
     * time counts as already due.
     */
    public boolean validateBlock(Context mContext) {
        boolean isShow = false;
        SharedPreferences prefs = mContext.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);

        long currentTime = System.currentTimeMillis();
        if (type == APP_RATING_TYPE) {
            int useCounts = prefs.getInt(kAppRatingUsesCountKey, 0);
            long nextPromptTimeStamp = prefs.getLong(kAppRatingNextPromptTimestampKey, 0);
            // Any stored version other than "7.0", including the fallback when the key is missing,
            // keeps c3 true.
            String lastReviewedVersion = prefs.getString(kAppRatingLastReviewedVersionKey, "not ");
            boolean show = prefs.getBoolean(kAppRatingIsPostponedKey, true);

            boolean c1 = useCounts >= kAppRatingUsesCountUntilPrompt;
            boolean c2 = currentTime > nextPromptTimeStamp;
            boolean c3 = !lastReviewedVersion.equals("7.0");
            if (show && c2 && c1 && c3) {
                isShow = true;
            }
        }

        // The dreams popup needs a logged-in session, no opt-out, and the current time past the
        // stored next prompt time.
        if (type == REVIEW_DREAMS_TYPE) {
            boolean isLogin = TBSession.getInstance(mContext).isLoggedIn();
            boolean dontAsk = prefs.getBoolean(kUnreviewedDontAskAboutReviewKey, false);
            LLog.INSTANCE.e("time", "" + prefs.getLong(kUnreviewedNextPromptTimestampKey, 0));
            boolean c2 = currentTime > prefs.getLong(kUnreviewedNextPromptTimestampKey, 0);

            if (isLogin && !dontAsk && c2) {
                isShow = true;
            }
        }

        return isShow;
    }

    /**
     * Pushes the next rating prompt back before opening the feedback dialog.
     */
    public void postponeAppRating() {
        if (context.get() != null) {
            savePostponeReview();
            new AppFeedbackDialog(context.get(), context.get()).show();
        }

    }

    /**
     * Clearing the postponed flag makes validateBlock fail and stops createAppRatingEvent from
     * counting uses; storing "7.0" also makes c3 false.
     */
    public void doneAppRating() {
        if (context.get() != null) {
            SharedPreferences prefs = context.get().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(kAppRatingIsPostponedKey, false)
                    .putString(kAppRatingLastReviewedVersionKey, "7.0")
                    .apply();
        }
    }

    /**
     * Restarts the use count and sets the next prompt 60 days ahead, so both the count and time
     * conditions must be met again.
     */
    private void savePostponeReview() {
        SharedPreferences prefs = context.get().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        long currentTime = System.currentTimeMillis();
        LLog.INSTANCE.e("savePostponeReview", "" + (currentTime + kAppRatingPostponeDaysUntilPrompt));

        edit.putBoolean(kAppRatingIsPostponedKey, true)
                .putInt(kAppRatingUsesCountKey, 0)
                .putLong(kAppRatingNextPromptTimestampKey, currentTime + kAppRatingPostponeDaysUntilPrompt)
                .apply();
    }

    /**
     * Example: on the first run at time T the count goes from 0 to 1 and the next prompt is set to
     * T + 345,600,000; the rating becomes due once the fifth use is counted and that time has
     * passed.
     */
    public void createAppRatingEvent(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        boolean needUpdate = false;

        // When the key is missing, the default of true means uses are counted from the first run.
        if (prefs.getBoolean(kAppRatingIsPostponedKey, true)) {
            int useCounts = prefs.getInt(kAppRatingUsesCountKey, 0);

            LLog.INSTANCE.e("createAppRatingEventPos", "" + useCounts);
            edit.putInt(kAppRatingUsesCountKey, useCounts + 1);

            needUpdate = true;
        }

        // Only seeds the first prompt time, leaving any later postponed time in place.
        if (!prefs.contains(kAppRatingNextPromptTimestampKey)) {
            long currentTime = System.currentTimeMillis();
            LLog.INSTANCE.e("createAppRatingEvent", "" + (currentTime + kAppRatingDaysUntilPrompt));
            edit.putLong(kAppRatingNextPromptTimestampKey, currentTime + kAppRatingDaysUntilPrompt);
            needUpdate = true;
        }

        // commit writes at once, so a check made right after construction reads the new values.
        if (needUpdate)
            edit.commit();
    }

    /**
     * Overwrites the type set through setType before validating.
     */
    public void performValidCheck(@EventType int type) {
        this.type = type;
        if (context != null && context.get() != null && validateBlock(context.get())) {
            try {
                if (type == APP_RATING_TYPE) {
                    if (context.get() != null) {
                        // Saved before the dialog opens, so the prompt stays away for 60 days even
                        // if the user leaves it without answering.
                        savePostponeReview();
                        new AppRatingDialog(context.get(), context.get()).show();
                    }
                } else if (type == REVIEW_DREAMS_TYPE) {
                    // The popup is only shown when the held activity is a MainActivity; otherwise
                    // the check has no visible effect.
                    if (context.get() instanceof MainActivity) {
                        ((MainActivity) context.get()).showReviewedDreamsSmallPopUp(dreamEntities);
                    }
                }
            } catch (Exception ex) {

            }
        }

    }

    /**
     * Seeds the dreams prompt time only once; later shifts come from postponeReviewDream.
     */
    public void createUnreviewedDreamsEvent(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();

        if (!prefs.contains(kUnreviewedNextPromptTimestampKey)) {
            long currentTime = System.currentTimeMillis();
            LLog.INSTANCE.e("createUnreviewed", "" + (currentTime + kUnreviewedNextPromptTimestamp));

            edit.putLong(kUnreviewedNextPromptTimestampKey, currentTime + kUnreviewedNextPromptTimestamp)
                    .commit();
        }
    }

    /**
     * Moves the next dreams prompt seven days past the current time.
     */
    public void postponeReviewDream() {
        if (context.get() != null) {
            SharedPreferences prefs = context.get().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
            long currentTime = System.currentTimeMillis();
            LLog.INSTANCE.e("postponeReviewDream", "" + (currentTime + kUnreviewedNextPromptTimestamp));
            prefs.edit().putLong(kUnreviewedNextPromptTimestampKey, currentTime + kUnreviewedNextPromptTimestamp).apply();
        }
    }

    /**
     * Sets the opt-out flag that makes every later REVIEW_DREAMS_TYPE check fail.
     */
    public void neverShowReviewDreams() {
        if (context.get() != null) {
            SharedPreferences prefs = context.get().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
            prefs.edit().putBoolean(kUnreviewedDontAskAboutReviewKey, true).apply();
        }
    }

}
