/*
 * Static helpers that let fragments and contexts drive the single host activity. Most navigation,
 * progress, menu and hint helpers first check that the owning activity is a MainActivity and then
 * forward the call, often through runOnUiThread after hiding the keyboard. The addPage and setPage
 * overloads that take a Bundle, a key and value, or a Serializable build the arguments, attach
 * them to the new fragment and fall through to the basic overload. Other helpers build outgoing
 * intents for the dialer, browser, maps and share chooser, map toolbar button ids to icons and
 * labels, tint drawables with the companion branding color, and format addresses, HTML and date
 * ranges. State such as the current companion, last location and branding comes from Companions,
 * Config, AppStateManager and Realm, not from fields here.
 */
package com.melrorel.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.melrorel.activity.MainActivity;
import com.melrorel.activity.MyApplication;
import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.dialog.EmergencyMessageDialog;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.CachedResourceEntity;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.fragment.dream.DreamReviewList;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.homescreen.HomeScreen;
import com.melrorel.utils.AppStateManager;
import com.melrorel.utils.DreamHelper;
import com.melrorel.utils.IO;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.ProgressView;
import com.melrorel.utils.RealmManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class FragmentHelper {
    public static final int TARGET_FRAGMENT_CODE = 9837;

    /**
     * Pushes newFragment onto the host's page stack through MainActivity.addPage. It returns
     * silently when either fragment is null, when fr is detached (getActivity() is null), or when
     * the host is another activity type. runOnUiThread runs the block at once on the UI thread and
     * posts it otherwise, so this can be called from download callbacks or other threads. The
     * keyboard is hidden before the transaction so it is not left open over the new page.
     */
    public static void addPage(final Fragment fr, final Fragment newFragment) {
        if (fr == null) {
            return;
        }
        if (fr.getActivity() == null) {
            return;
        }
        if (newFragment == null) {
            return;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return;
        }
        fr.getActivity().runOnUiThread(() -> {
            ((MainActivity) fr.getActivity()).hideKeyBoard();
            ((MainActivity) fr.getActivity()).addPage(newFragment);
        });
    }

    /**
     * Same guards and threading as the two-argument addPage. It also passes four animation
     * resource ids through in transaction order (enter, exit, pop enter, pop exit), so the push
     * and the later back navigation use custom transitions.
     */
    public static void addPage(final Fragment fr, final Fragment fr2, final int enter, final int exit, final int popEnter, final int popExit) {
        if (fr == null) {
            return;
        }
        if (fr.getActivity() == null) {
            return;
        }
        if (fr2 == null) {
            return;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return;
        }
        fr.getActivity().runOnUiThread(() -> {
            ((MainActivity) fr.getActivity()).hideKeyBoard();
            ((MainActivity) fr.getActivity()).addPage(fr2, enter, exit, popEnter, popExit);
        });
    }

    /**
     * Shows fr2 as a bottom-up modal. The new page slides up while the page below stays idle. On
     * back, the page below stays idle while fr2 slides down. The guards are the same as for the
     * other addPage overloads, and the call is posted to the UI thread after the keyboard is
     * hidden.
     */
    public static void addPageAsModal(final Fragment fr, final Fragment fr2) {
        if (fr == null) {
            return;
        }
        if (fr.getActivity() == null) {
            return;
        }
        if (fr2 == null) {
            return;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return;
        }

        fr.getActivity().runOnUiThread(() -> {
            ((MainActivity) fr.getActivity()).hideKeyBoard();
            ((MainActivity) fr.getActivity()).addPage(fr2, R.anim.slide_in_up, R.anim.idle, R.anim.idle, R.anim.slide_out_down);
        });
    }

    /**
     * Variant for callers without a fragment. cont must itself be the MainActivity instance. An
     * application context or any other wrapper fails the instanceof check, so nothing happens.
     */
    public static void addPage(final Context cont, final Fragment fr) {
        if (fr == null) {
            return;
        }
        if (!(cont instanceof MainActivity)) {
            return;
        }
        ((MainActivity) cont).runOnUiThread(() -> {
            ((MainActivity) cont).hideKeyBoard();
            ((MainActivity) cont).addPage(fr);
        });
    }


    /**
     * Attaches args before delegating, replacing any arguments the fragment already had.
     * newFragment is dereferenced here before the delegate's null check runs, so callers must pass
     * a non-null fragment.
     */
    public static void addPage(final Fragment fr, final Fragment newFragment, final Bundle args) {
        newFragment.setArguments(args);
        addPage(fr, newFragment);
    }

    /**
     * Wraps one int under itemName so the opened page can read it back with getInt(itemName) on
     * its arguments.
     */
    public static void addPage(final Fragment fr, final Fragment newFragment, final String itemName, final int itemId) {
        final Bundle args = new Bundle();
        args.putInt(itemName, itemId);
        addPage(fr, newFragment, args);
    }

    /**
     * String version of the single-value helper. A null itemId is stored as a null entry under
     * itemName.
     */
    public static void addPage(final Fragment fr, final Fragment newFragment, final String itemName, final String itemId) {
        final Bundle args = new Bundle();
        args.putString(itemName, itemId);
        addPage(fr, newFragment, args);
    }

    /**
     * Serializable version. The value is put into the Bundle under itemName and reaches the new
     * page through its arguments.
     */
    public static void addPage(final Fragment fr, final Fragment newFragment, final String itemName, final Serializable item) {
        final Bundle args = new Bundle();
        args.putSerializable(itemName, item);
        addPage(fr, newFragment, args);
    }

    /**
     * Builds the same one-entry Bundle as the addPage helper, but ends in setPage. The current
     * page is replaced instead of a new one being stacked.
     */
    public static void setPage(final Fragment fr, final Fragment newFragment, final String itemName, final Serializable item) {
        final Bundle args = new Bundle();
        args.putSerializable(itemName, item);
        setPage(fr, newFragment, args);
    }

    /**
     * Attaches args and delegates to setPage. newFragment must be non-null because it is
     * dereferenced before any check.
     */
    public static void setPage(final Fragment fr, final Fragment newFragment, final Bundle args) {
        newFragment.setArguments(args);
        setPage(fr, newFragment);
    }

    /**
     * Replaces the current page through MainActivity.setPage instead of pushing. fr must be
     * non-null. A detached fragment, a null newFragment or another host type makes it return
     * without effect. The switch runs on the UI thread after the keyboard is hidden.
     */
    public static void setPage(final Fragment fr, final Fragment newFragment) {
        if (fr.getActivity() == null) {
            return;
        }
        if (newFragment == null) {
            return;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return;
        }
        fr.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((MainActivity) fr.getActivity()).hideKeyBoard();
                ((MainActivity) fr.getActivity()).setPage(newFragment);
            }
        });
    }

    /**
     * Context variant of setPage. Null inputs and contexts that are not the MainActivity itself
     * are ignored, and the replacement runs on the UI thread.
     */
    public static void setPage(final Context cont, final Fragment fr) {
        if (cont == null) {
            return;
        }
        if (fr == null) {
            return;
        }
        if (!(cont instanceof MainActivity)) {
            return;
        }
        ((MainActivity) cont).runOnUiThread(() -> {
            ((MainActivity) cont).hideKeyBoard();
            ((MainActivity) cont).setPage(fr);
        });
    }

    /**
     * Asks the host to close the top fragment, posted to the UI thread. It does nothing when fr is
     * detached or hosted elsewhere, and fr must be non-null.
     */
    public static void goBack(final Fragment fr) {
        if (fr.getActivity() == null) {
            return;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return;
        }
        fr.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((MainActivity) fr.getActivity()).closeFragment();
            }
        });
    }

    /**
     * Rebuilds the host's menu. Unlike the navigation helpers this runs directly on the calling
     * thread without runOnUiThread.
     */
    public static void reinitMenu(final Fragment fr) {
        if (fr.getActivity() == null) {
            return;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return;
        }
        ((MainActivity) fr.getActivity()).reinitMenu();
    }

    /**
     * Activity variant of reinitMenu. A null or non-MainActivity argument fails instanceof and is
     * ignored.
     */
    public static void reinitMenu(final Activity activity) {
        if (!(activity instanceof MainActivity)) {
            return;
        }
        ((MainActivity) activity).reinitMenu();
    }

    /**
     * Returns the host's shared progress View. It returns null when fr is detached or hosted
     * elsewhere, so callers must null-check, as the share helpers do.
     */
    public static View getProgress(final Fragment fr) {
        if (fr.getActivity() == null) {
            return null;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return null;
        }
        return ((MainActivity) fr.getActivity()).getProgress();
    }

    /**
     * Returns the host's ProgressView instance. It is null in the same cases as getProgress.
     */
    public static ProgressView getNewProgress(final Fragment fr) {
        if (fr.getActivity() == null) {
            return null;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return null;
        }
        return ((MainActivity) fr.getActivity()).getNewProgress();
    }

    /**
     * Activity variant. A null activity fails instanceof and yields null.
     */
    public static ProgressView getNewProgress(final Activity activity) {
        if (!(activity instanceof MainActivity)) {
            return null;
        }
        return ((MainActivity) activity).getNewProgress();
    }

    /**
     * Context variant. Only a context that is the MainActivity itself returns a ProgressView;
     * every other context returns null.
     */
    public static ProgressView getNewProgress(final Context context) {
        if (!(context instanceof MainActivity)) {
            return null;
        }
        return ((MainActivity) context).getNewProgress();
    }

    /**
     * Activity variant of getProgress, returning null for anything that is not a MainActivity.
     */
    public static View getProgress(final Activity activity) {
        if (!(activity instanceof MainActivity)) {
            return null;
        }
        return ((MainActivity) activity).getProgress();
    }

    /**
     * Returns nothing. It sets the host's shared progress view to VISIBLE on the calling thread,
     * and getProgress() on the host must not return null here.
     */
    public static void getProgressVisible(final Fragment fr) {
        if (fr.getActivity() == null) {
            return;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return;
        }
        ((MainActivity) fr.getActivity()).getProgress().setVisibility(View.VISIBLE);
    }

    /**
     * Same body as the Fragment overload, chosen at compile time when the argument's static type
     * is NewDreamFragment.
     */
    public static void getProgressVisible(final NewDreamFragment fr) {
        if (fr.getActivity() == null) {
            return;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return;
        }
        ((MainActivity) fr.getActivity()).getProgress().setVisibility(View.VISIBLE);
    }

    /**
     * Hides the host's shared progress view with GONE, which also frees its layout space. It runs
     * on the calling thread.
     */
    public static void getProgressGone(final NewDreamFragment fr) {
        if (fr.getActivity() == null) {
            return;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return;
        }
        ((MainActivity) fr.getActivity()).getProgress().setVisibility(View.GONE);
    }

    /**
     * Same hiding logic, typed for DreamReviewList callers.
     */
    public static void getProgressGone(final DreamReviewList fr) {
        if (fr.getActivity() == null) {
            return;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return;
        }
        ((MainActivity) fr.getActivity()).getProgress().setVisibility(View.GONE);
    }

    /**
     * The fragment only serves as a gate. The location itself is the app-wide last location held
     * by AppStateManager, and null comes back when fr is detached or hosted elsewhere.
     */
    public static Location getlocation(final Fragment fr) {
        if (fr.getActivity() == null) {
            return null;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return null;
        }
        return AppStateManager.INSTANCE.getLastLocation();
    }

    /**
     * Forwards to the host's swipe hint overlay after the usual attached and host-type checks. It
     * runs on the calling thread.
     */
    public static void showHintOverly(final Fragment fr) {
        if (fr.getActivity() == null) {
            return;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return;
        }
        ((MainActivity) fr.getActivity()).showSwipeHintOverly();
    }


    /**
     * Hides the soft keyboard through the host, posted to the UI thread. It does nothing for a
     * detached fragment or another host type.
     */
    public static void hideKeyBoard(final Fragment fr) {
        if (fr.getActivity() == null) {
            return;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return;
        }
        fr.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((MainActivity) fr.getActivity()).hideKeyBoard();
            }
        });
    }


    /**
     * Opens the dream stored as the view's tag. Views whose tag is not a DreamEntity do nothing. A
     * dream flagged as limited opens LimitedFeaturesDreamPageFragment only when the current
     * companion also enables limited features; every other dream opens NewDreamFragment. Because
     * && short-circuits, Companions.getCompanion() is only dereferenced for limited dreams.
     */
    public static void showDreamFromView(Fragment fr, View v) {
        if (v.getTag() != null && v.getTag() instanceof DreamEntity) {
            DreamEntity dream = (DreamEntity) v.getTag();
            if (dream.isLimitedFeatures() && Companions.getCompanion().isEnable_limited_feature()) {
                FragmentHelper.addPage(fr, LimitedFeaturesDreamPageFragment.newInstance(dream.getId()));
            } else
                FragmentHelper.addPage(fr, NewDreamFragment.newInstance(dream.getId()));
        }
    }

    /**
     * Uses the tag's toString() as the URL, with no title. A view without a tag is ignored.
     */
    public static void showInternetDialog(View v) {
        if (v.getTag() != null) {
            FragmentHelper.showInternetDialog(v.getContext(), v.getTag().toString(), null);
        }
    }


    /**
     * Opens the dialer prefilled, not a call, so no call permission is involved. Every non-digit
     * is stripped, so "+1 (555) 010-0199" becomes tel:15550100199 and the leading plus is lost. If
     * no app handles ACTION_DIAL, the ActivityNotFoundException from startActivity reaches the
     * caller.
     */
    public static void showPhone(Activity activity, String number) {
        String phoneNumber = "tel:" + number.replaceAll("[\\D]", "").trim();
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse(phoneNumber));
        activity.startActivity(callIntent);
    }

    /**
     * Shortcut that opens the URL with no title.
     */
    public static void showInternetDialog(Context context, String url) {
        showInternetDialog(context, url, null);
    }

    /**
     * Opens the URL with ACTION_VIEW in whatever external app handles it; the title is only
     * logged. A null or empty URL returns before any intent is built. An unparseable or unhandled
     * URL makes startActivity throw to the caller.
     */
    public static void showInternetDialog(final Context context, final String openUrl, final String title) {
        LLog.INSTANCE.d("Title", title == null ? "Title is null" : title);
        if (openUrl == null || openUrl.equals("")) {
            return;
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
        context.startActivity(browserIntent);
    }

    /**
     * Reads coordinates from the view tag, which may be either of two Realm location models; any
     * other tag, or none, returns without action. lgt and lat are assigned in every accepted
     * branch before use, which satisfies Java's definite-assignment rule.
     */
    public static void startLocationMap(final Fragment fr, View v) {
        if (v.getTag() == null) {
            return;
        }
        double lgt, lat;
        if (v.getTag() instanceof CoordinateExtraRealmModel) {
            lgt = ((CoordinateExtraRealmModel) v.getTag()).getLon();
            lat = ((CoordinateExtraRealmModel) v.getTag()).getLat();
        } else if (v.getTag() instanceof LocationRealmModel) {
            lgt = ((LocationRealmModel) v.getTag()).getLon();
            lat = ((LocationRealmModel) v.getTag()).getLat();
        } else {
            return;
        }
        startLocationMap(fr, lat, lgt);
    }

    /**
     * With a known current position it opens a Google Maps directions URL from there (saddr) to
     * the target (daddr). Without one it opens a geo: URI centered on the target. Locale.ENGLISH
     * keeps '.' as the decimal separator, and %f gives six decimals, e.g. 19.5 becomes 19.500000.
     * fr must be attached because getActivity() is used to start the intent.
     */
    public static void startLocationMap(final Fragment fr, final double latitude, double longitude) {
        Uri gmmIntentUri;
        Location loc = getlocation(fr);
        if (loc != null) {
            gmmIntentUri = Uri.parse(String.format(Locale.ENGLISH, "http://maps.google.com/maps?saddr=%f,%f&daddr=%f,%f", loc.getLatitude(), loc.getLongitude(), latitude, longitude));
        } else {
            gmmIntentUri = Uri.parse(String.format(Locale.ENGLISH, "geo:%f,%f", latitude, longitude));
        }
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        fr.getActivity().startActivity(mapIntent);
    }


    /**
     * Returns false for a null or detached fragment and when the key is missing. Otherwise it
     * returns the stored APP_UPGRADE boolean.
     */
    public static boolean isAppUpgraded(Fragment fragment) {
        if (fragment == null || fragment.getActivity() == null) {
            return false;
        }
        // getPreferences uses a file private to this activity class. Only flags written through
        // the same activity's getPreferences are seen, not ones in other shared preference files.
        SharedPreferences settings = fragment.getActivity().getPreferences(Context.MODE_PRIVATE);
        if (settings.contains("APP_UPGRADE") && settings.getBoolean("APP_UPGRADE", false)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Packs trail, companion, category and city, in that order, into the four generic labels under
     * the select-content action id.
     */
    public static void selectContentFirebaseAnalitics(Context cont, String trailName, String companionName, String category, String city) {
        sendAnalytics(cont, R.id.select_content_firebase, trailName, companionName, category, city);
    }

    /**
     * Label order differs from the other helpers: companionName goes first, the second label is
     * null, category is third and source is fourth.
     */
    public static void navigationFirebaseAnalitics(Context cont, String companionName, String source, String category) {
        sendAnalytics(cont, R.id.navigation_firebase, companionName, null, category, source);
    }

    /**
     * Sends only the companion name in the second label, with the other three labels null.
     */
    public static void companionFirebaseAnalitics(Context cont, String companionName) {
        sendAnalytics(cont, R.id.select_content_firebase, null, companionName, null, null);
    }

    /**
     * The button type travels in the fourth label and the companion in the second.
     */
    public static void thirdAppFirebaseAnalitics(Context cont, String companionName, String buttonType) {
        sendAnalytics(cont, R.id.third_party_app_firebase, null, companionName, null, buttonType);
    }

    /**
     * Trail stops use MainActivity's dedicated method instead of the generic sendAnalytics.
     * Contexts that are not the MainActivity drop the event.
     */
    public static void trailStopFirebaseAnalitics(Context cont, String trailName, String companionName, String category, String city) {
        if (cont != null && cont instanceof MainActivity) {
            ((MainActivity) cont).trailStopFirebaseAnalitics(trailName, companionName, category, city);
        }
    }


    /**
     * Forwards the action id and four labels, and pads the remaining five parameters of
     * MainActivity.sendAnalytics with null. A null or non-MainActivity context drops the event
     * silently.
     */
    public static void sendAnalytics(Context cont, int main_action, String label, String label2, String label3, String label4) {
        if (cont != null && cont instanceof MainActivity) {
            ((MainActivity) cont).sendAnalytics(main_action, label, label2, label3, label4, null, null, null, null);
        }
    }

    public static void analytic(final Fragment fr, final String analiticLabel) {
    }

    public static void analytic(final Context cont, final String analiticLabel) {
    }

    public static void analytic(final Context cont, final String category, final String analiticLabel, final String companionName) {
    }

    public static void analytic(final Context cont, final String category, final String analiticLabel, final String companionName, String action) {
    }

    /**
     * Offline mode, the "melrorel" companion and companions with use_tb_home all get
     * NewFancyHomeView; other companions get HomeScreen. The offline check comes first, so it wins
     * over companion settings.
     */
    public static void goToHomeScreen(Activity activity) {
        if (activity instanceof MainActivity) {
            CompanionDetailRealm companion = Companions.getCompanion();
            // Offline is tested before any companion setting, so offline users always get
            // NewFancyHomeView even when the companion is null.
            if (OfflineUtils.isOffline(activity)) {
                ((MainActivity) activity).setPage(NewFancyHomeView.newInstance());
            } else if (Config.wsCompanion.equalsIgnoreCase("melrorel")) {
                ((MainActivity) activity).setPage(NewFancyHomeView.newInstance());
            } else if (companion != null && companion.isUse_tb_home()) {
                ((MainActivity) activity).setPage(NewFancyHomeView.newInstance());
            } else {
                ((MainActivity) activity).setPage(HomeScreen.newInstance(Config.wsCompanion, Companions.getCompanion() != null ? Companions.getCompanion().isThirdApp() : false));
            }
            ((MainActivity) activity).setHomePositionAsSelected();

            //show emergency message
            if (!((MainActivity) activity).isWasEmergencyMessageShown()) {
                // Zero stands for no stored date, since the preference is absent or was saved as
                // 0.
                long emergency_message_date = 0;
                // Uses a named shared preferences file rather than getPreferences, so the value
                // does not depend on which activity class reads it.
                SharedPreferences settings = activity.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);

                if (settings.contains("emergency_message_date")) {
                    emergency_message_date = settings.getLong("emergency_message_date", 0);
                }
                // The dialog is shown when no date is stored and the companion has an emergency
                // message, or when the stored date differs from the message's date. For example,
                // stored 100 and message 200 shows it, while stored 200 and message 200 skips it.
                // changesEmergencyMessageShown runs first, so later home navigations in the same
                // MainActivity skip this whole block.
                if (emergency_message_date == 0 && Companions.getCompanion() != null && Companions.getCompanion().getEmergency_message() != null) {
                    ((MainActivity) activity).changesEmergencyMessageShown();
                    EmergencyMessageDialog emergencyMessageDialog = new EmergencyMessageDialog(activity);
                    emergencyMessageDialog.show();
                } else if (Companions.getCompanion() != null && Companions.getCompanion().getEmergency_message() != null && Companions.getCompanion().getEmergency_message().getDate() != emergency_message_date) {
                    ((MainActivity) activity).changesEmergencyMessageShown();
                    EmergencyMessageDialog emergencyMessageDialog = new EmergencyMessageDialog(activity);
                    emergencyMessageDialog.show();
                }
            }
        }
    }

    /**
     * Context variant with no offline branch and no emergency message check. An offline user
     * reaching home this way gets HomeScreen unless the companion name or use_tb_home selects
     * NewFancyHomeView.
     */
    public static void goToHomeScreen(Context cont) {
        if (cont instanceof MainActivity) {
            CompanionDetailRealm companion = Companions.getCompanion();

            if (Config.wsCompanion.equalsIgnoreCase("melrorel")) {
                ((MainActivity) cont).setPage(NewFancyHomeView.newInstance());
            } else if (companion != null && companion.isUse_tb_home()) {
                ((MainActivity) cont).setPage(NewFancyHomeView.newInstance());
            } else {
                ((MainActivity) cont).setPage(HomeScreen.newInstance(Config.wsCompanion, Companions.getCompanion() != null ? Companions.getCompanion().isThirdApp() : false));
            }
            ((MainActivity) cont).setHomePositionAsSelected();
        }
    }

    /**
     * Forwards to the host's events screen after null, detached and host-type checks.
     */
    public static void openEvents(final Fragment fr) {
        if (fr == null) {
            return;
        }
        if (fr.getActivity() == null) {
            return;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return;
        }
        ((MainActivity) fr.getActivity()).openEvents();
    }

    /**
     * Opens the list screen at page index 3 by default.
     */
    public static void openOnMyList(final Fragment fr) {
        openOnMyList(fr, 3);
    }

    /**
     * Passes page straight to setOnMyListPage. Null, detached or non-MainActivity fragments are
     * ignored.
     */
    public static void openOnMyList(final Fragment fr, int page) {
        if (fr == null) {
            return;
        }
        if (fr.getActivity() == null) {
            return;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return;
        }
        ((MainActivity) fr.getActivity()).setOnMyListPage(page);
    }

    /**
     * Returns false whenever the state cannot be asked for (null fragment, detached, other host),
     * so callers treat those cases as menu closed.
     */
    public static boolean isMenuOpen(final Fragment fr) {
        if (fr == null) {
            return false;
        }
        if (fr.getActivity() == null) {
            return false;
        }
        if (!(fr.getActivity() instanceof MainActivity)) {
            return false;
        }
        return ((MainActivity) fr.getActivity()).isMenuOpen();
    }

    /**
     * Only a detached fragment is rejected. The cast requires the host to be a MainActivity.
     */
    public static void cleanHintEntry(Fragment fr) {
        if (fr.getActivity() == null) {
            return;
        }
        ((MainActivity) fr.getActivity()).cleanHintEntry();
    }

    /**
     * Returns false when detached. Otherwise the host must be a MainActivity, which answers
     * whether the hint with this id was already shown.
     */
    public static boolean isHintShowed(Fragment fr, String id) {
        if (fr.getActivity() == null) {
            return false;
        }
        return ((MainActivity) fr.getActivity()).isHintShowed(id);
    }

    /**
     * No guards. fr must be attached to a MainActivity. It records a hint entry with key, type,
     * step, text and screen position x, y on the host.
     */
    public static void setHintEntry(Fragment fr, String key, int type, int step, String text, int x, int y) {
        ((MainActivity) fr.getActivity()).setHintEntry(key, type, step, text, x, y);
    }

    /**
     * No guards. fr must be attached to a MainActivity, which displays the hints recorded through
     * setHintEntry.
     */
    public static void showHint(Fragment fr) {
        ((MainActivity) fr.getActivity()).showHint();
    }


    /**
     * Offline, imageUrl is treated as a local file path and exposed through the app's FileProvider
     * authority, then shared at once. Online, the image is downloaded as a CachedResourceEntity
     * and shared from its local copy when the download finishes, with the host's progress view
     * shown meanwhile. A null imageUrl shares text only. cont must be non-null on the offline
     * path, and fr must be non-null online.
     */
    public static void share(final String imageUrl, final String subject, final String text, final Fragment fr, Context cont) {
        if (imageUrl != null) {
            if (OfflineUtils.isOffline(cont)) {
                File file = new File(imageUrl);
                Uri imageUri = FileProvider.getUriForFile(
                        cont,
                        "com.melrorel.bigisland.provider",
                        file);
                share(imageUri, subject, text, cont);
                return;
            }
            final CachedResourceEntity ce = new CachedResourceEntity(imageUrl, "share");
            // The attachment check guards the online path only, because the download needs the
            // fragment's activity.
            if (!fr.isAdded()) {
                return;
            }
            View progress = FragmentHelper.getProgress(fr);
            IO.downloadImage(fr.getActivity(), ce, new IO.ImageDownloadedListener() {
                @Override
                public void onStartDownloading() {
                    if (progress != null) {
                        progress.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onImageDownloaded() {
                    if (progress != null) {
                        progress.setVisibility(View.GONE);
                    }
                    // The context is read again when the callback fires. If the fragment detached
                    // during the download, the progress view is still hidden but nothing is
                    // shared.
                    Context cont = fr.getContext();
                    if (cont != null) {
                        Uri imageUri = FileProvider.getUriForFile(
                                cont,
                                "com.melrorel.bigisland.provider",
                                IO.getFile(cont, ce.getLocalPath()));
                        share(imageUri, subject, text, cont);
                    }
                }
            });
        } else {
            // Text-only share. The private overload still builds the body and footer without an
            // attachment.
            share(null, subject, text, cont);
        }
    }


    /**
     * For callers that already hold a content Uri. A null imageUri does nothing at all, unlike the
     * String overload, which falls back to a text-only share.
     */
    public static void share(Uri imageUri, String subject, String text, final Fragment fr, Context cont) {
        if (imageUri != null) {
            if (!fr.isAdded()) {
                return;
            }
            share(imageUri, subject, text, cont);
        }
    }

    /**
     * Builds one ACTION_SEND intent and always routes it through the system chooser. A null
     * context is ignored. The type starts as text/html and becomes image/jpeg only when an image
     * stream is attached.
     */
    private static void share(Uri imageUri, String subject, String text, Context cont) {
        if (cont == null) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/html");
        i.putExtra(Intent.EXTRA_TITLE, subject);
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        // Non-empty text is cut to its first 255 characters and used alone. Null or empty text is
        // replaced by "<br>" plus the companion share footer. A 300-character text therefore sends
        // 255 characters with no footer. On the text-less path Companions.getCompanion() must be
        // non-null.
        i.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(text != null && text.length() > 0 ? text.substring(0, Math.min(text.length(), 255)) : "<br>" + (Companions.getCompanion().getShare_footer_text() != null ? Companions.getCompanion().getShare_footer_text() : "")));
        if (imageUri != null) {
            i.setType("image/jpeg");
            i.putExtra(Intent.EXTRA_STREAM, imageUri);
        }

        try {
            // createChooser shows the picker every time instead of reusing a default app. A
            // missing handler is caught and reported with a toast.
            cont.startActivity(Intent.createChooser(i, cont.getString(R.string.share_via_title)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(cont,
                    "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same download-then-share flow as the first String overload, but without an offline branch or
     * an attachment check. fr must be attached when called, because its activity is passed to the
     * download.
     */
    public static void share(final String imageUrl, final String subject, final String dateStr, final String address, final String text, final Fragment fr) {
        if (imageUrl != null) {
            final CachedResourceEntity ce = new CachedResourceEntity(imageUrl, "share");

            View progress = FragmentHelper.getProgress(fr);
            IO.downloadImage(fr.getActivity(), ce, new IO.ImageDownloadedListener() {
                @Override
                public void onStartDownloading() {
                    if (progress != null) {
                        progress.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onImageDownloaded() {
                    if (progress != null) {
                        progress.setVisibility(View.GONE);
                    }
                    // The fragment may have detached while downloading; if it has, nothing is
                    // shared.
                    Activity activity = fr.getActivity();
                    if (activity == null) {
                        return;
                    }
                    // A FileProvider Uri is used here, as in the other share path.
                    Uri imageUri = FileProvider.getUriForFile(
                            activity,
                            "com.melrorel.bigisland.provider",
                            IO.getFile(activity, ce.getLocalPath()));
                    // Resolves to the private Uri overload because imageUri's static type is Uri.
                    share(imageUri, subject, dateStr, address, text, fr);
                }
            });
        } else {
            // The cast is needed because a bare null would match both six-argument share overloads
            // and fail to compile. It selects the private Uri version.
            share((Uri) null, subject, dateStr, address, text, fr);
        }
    }


    /**
     * Builds two bodies, HTML joined by <br> and plain joined by newlines. Each has an optional
     * address line, an optional date line, the text cut to 255 characters, a separator and the
     * companion footer. With address "A", empty dateStr and text "Hi", the HTML body is
     * "A<br>Hi<br>" plus the footer. text and the current companion must be non-null, and fr must
     * be attached.
     */
    private static void share(Uri imageUri, String subject, String dateStr, String address, String text, Fragment fr) {
        String body = (address != null && address.length() > 0 ? (address + "<br>") : "") +
                (dateStr != null && dateStr.length() > 0 ? (dateStr + "<br>") : "") +
                text.substring(0, Math.min(text.length(), 255)) + "<br>" + (Companions.getCompanion().getShare_footer_text() != null ? Companions.getCompanion().getShare_footer_text() : "");
        String plain_text = (address != null && address.length() > 0 ? (address + "\n") : "") +
                (dateStr != null && dateStr.length() > 0 ? (dateStr + "\n") : "") +
                text.substring(0, Math.min(text.length(), 255)) + "\n" + (Companions.getCompanion().getShare_footer_text() != null ? Companions.getCompanion().getShare_footer_text() : "");
        Resources resources = fr.getActivity().getResources();

        Intent emailIntent = new Intent();
        emailIntent.setAction(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TITLE, subject);
        // message/rfc822 is the MIME type for email messages, so this base intent targets mail
        // handlers.
        emailIntent.setType("message/rfc822");
        if (imageUri != null) {
            emailIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            LLog.INSTANCE.e("res Uri", imageUri.getPath());
        }

        // Queries all text/plain ACTION_SEND handlers so that a separate intent can be built for
        // selected apps.
        PackageManager pm = fr.getActivity().getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The email intent is the chooser's main target. The per-app intents built below are added
        // as EXTRA_INITIAL_INTENTS so they appear next to it.
        Intent chooserIntent = Intent.createChooser(emailIntent, resources.getString(R.string.share_via_title));


        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<>();
        for (int i = 0; i < resInfo.size(); i++) {
            // Build a dedicated LabeledIntent for selected share targets
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            LLog.INSTANCE.e("PackageName", packageName + "");
            // Handlers are matched by substrings of their package name. The email-package match
            // only pins emailIntent's package and adds no entry of its own.
            if (packageName.contains("android.email")) {
                emailIntent.setPackage(packageName);
            } else if (packageName.contains("twitter") || packageName.contains("facebook") || packageName.contains("mms") || packageName.contains("android.gm")) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                if (imageUri != null) {
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                }

                // The text is tailored per package, checked in the same order as the outer
                // condition. One group gets subject plus plain text, one gets only a fixed URL
                // constant, the messaging match also sets a title, and the mail match gets the
                // HTML body with subject and the rfc822 type.
                if (packageName.contains("twitter")) {
                    intent.putExtra(Intent.EXTRA_TEXT, subject + "\n" + plain_text);
                } else if (packageName.contains("facebook")) {
                    intent.putExtra(Intent.EXTRA_TEXT, "http://www.sample-travel.example");
                } else if (packageName.contains("mms")) {
                    intent.putExtra(Intent.EXTRA_TITLE, subject);
                    intent.putExtra(Intent.EXTRA_TEXT, subject + "\n" + plain_text);
                } else if (packageName.contains("android.gm")) {
                    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_TITLE, subject);
                    intent.setType("message/rfc822");
                }
                // LabeledIntent keeps each app's own label and icon in the chooser, with the
                // package name as the source package.
                intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
            }
        }

        // Turns the collected list into the array form that EXTRA_INITIAL_INTENTS expects. An
        // empty list adds no extra entries.
        LabeledIntent[] extraIntents = intentList.toArray( new LabeledIntent[ intentList.size() ]);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        try {
            // Started from the fragment itself. A missing handler is caught and shown as a toast
            // on the fragment's activity.
            fr.startActivity(chooserIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(fr.getActivity(),
                    "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Maps a button's view id to its icon drawable id. Several icons come from another package's R
     * class. An unmapped id returns android.R.color.transparent, so the button shows nothing. A
     * switch on these ids compiles only because they are compile-time constants in this module.
     */
    public static int getExtraButtonImg(int id) {
        switch (id) {
            case R.id.fab_add_to_list_id:
                return R.drawable.ic_fab_add_to_list;
            case R.id.fab_camera_id:
                return R.drawable.ic_add_photo_action;
            case R.id.fab_check_off_id:
                return R.drawable.ic_check_off_icon;
            case R.id.fab_add_trip:
                return R.drawable.ic_add_to_trip_icon;
            case R.id.fab_sign_out_id:
                return R.drawable.ic_logout_navbar_button;
            case R.id.fab_my_profile_id:
                return R.drawable.ic_fab_profile_icon;
            case R.id.fab_only_open_id:
                return R.drawable.ic_open_icon;
            case R.id.fab_remove_from_list_id:
                return R.drawable.ic_remove_from_list_icon;
            case R.id.fab_share_id:
                return R.drawable.ic_share_action;
            case R.id.fab_home_id:
                return R.drawable.ic_home;
            case R.id.fab_report_it:
                return R.drawable.ic_report_icon;
            case R.id.fab_edit:
                return R.drawable.ic_add_review_blue;
            case R.id.fab_menu_id:
                return R.drawable.ic_floating_button_open;
            case R.id.map_switch:
                return R.drawable.pin_list_icon;
            case R.id.new_filter_button:
                return R.drawable.new_filter_button_image;
            case R.id.new_open_button:
                return R.drawable.new_open_button_image;
            case R.id.new_map_button:
                return R.drawable.new_map_button_image;
            case R.id.favorite:
                return R.drawable.favorite_btn;
            case R.id.download_button:
                return com.melrorel.nationalparks.R.drawable.download;
            case R.id.filter_icon:
                return R.drawable.ic_filter_navbar_icon;
            case R.id.globe_icon:
                return R.drawable.ic_map_navbar_icon;
            case R.id.logout_ic:
                return R.drawable.ic_logout_navbar_button;
            case R.id.step_counter:
                return R.drawable.ic_step_counter;
            case R.id.nearby_icon:
                return R.drawable.ic_nearby_active_navbar_icon;
            case R.id.share_icon:
                return R.drawable.sharew;
            case R.id.filter_hh_icon:
                return R.drawable.filter_hh_icon;
            case R.id.event_list:
                return R.drawable.ic_list_navbar_icon;
            case R.id.switch_companion:
                return R.drawable.ic_switch_app_button;
            case R.id.appsbutton:
                return R.drawable.ic_appsbutton;
            case R.id.edit_profile:
                return R.drawable.ic_edit_profile_icon;
            case R.id.save_icon:
                return R.drawable.ic_save_icon;
            case R.id.edit_icon:
                return com.melrorel.nationalparks.R.drawable.pencil_filled;
            case R.id.rotate_map:
                return R.drawable.ic_rotatemap;
            case R.id.nearby_hh_icon:
                return R.drawable.nearby_hh_icon;
            case R.id.nearby_off:
                return R.drawable.ic_nearby_inactive_navbar_icon;
            case R.id.event_calendar:
                return R.drawable.ic_calendar_days;
            case R.id.cf:
                return com.melrorel.nationalparks.R.drawable.cf;
            case R.id.x_icon:
                return com.melrorel.nationalparks.R.drawable.x;
            case R.id.search_icon:
                return com.melrorel.nationalparks.R.drawable.magn_glass_white;
            case com.facebook.R.id.search_button:
                return com.melrorel.nationalparks.R.drawable.magn_glass_white;

            case R.id.add_trip_icon:
                return R.drawable.ic_addtotrip;
            case R.id.edit_trip_icon:
                return R.drawable.ic_edit_solid;
            case R.id.offline_switch:
                // The only entry that depends on state: offline mode is checked through the
                // application context each time this is called, so the icon follows the current
                // mode.
                if (OfflineUtils.isOffline(MyApplication.Companion.getAppContext())) {
                    return R.drawable.ic_offline_mode_icon;
                } else {
                    return R.drawable.ic_online_mode_icon_on;
                }
            case R.id.fab_remove:
                return R.drawable.ic_fab_remove;
            case R.id.conversation_edit:
                return R.drawable.ic_edit_conversation;
            case R.id.conversation_add:
                return R.drawable.ic_new_conversation;
            case R.id.check_off_dream:
                return R.drawable.check_off_for_dream;
            case R.id.want_to_do_dream:
                return R.drawable.want_to_do_dream;
            case R.id.ic_deleteaccount:
                return R.drawable.ic_deleteaccount;
            case R.id.ic_infoonpin:
                return R.drawable.ic_infoonpin;
        }
        return android.R.color.transparent;
    }

    /**
     * Maps the floating-action ids to label strings. Any other id returns 0, which is not a valid
     * string resource, so callers must check before resolving it.
     */
    public static int getExtraButtonDesc(int id) {
        switch (id) {
            case R.id.fab_add_to_list_id:
                return R.string.fab_add_to_list;
            case R.id.fab_add_trip:
                return R.string.add_to_trip;
            case R.id.fab_camera_id:
                return R.string.fab_camera;
            case R.id.fab_check_off_id:
                return R.string.fab_check_off;
            case R.id.fab_sign_out_id:
                return R.string.fab_sign_out;
            case R.id.fab_my_profile_id:
                return R.string.fab_my_profile;
            case R.id.fab_only_open_id:
                return R.string.fab_only_open;
            case R.id.fab_remove_from_list_id:
                return R.string.fab_remove;
            case R.id.fab_share_id:
                return R.string.fab_share;
            case R.id.fab_home_id:
                return R.string.fab_home;
            case R.id.fab_report_it:
                return R.string.report_it;
            case R.id.fab_edit:
                return R.string.edit;
            case R.id.fab_remove:
                return R.string.remove;
        }
        return 0;
    }

    /**
     * Returns true (transparent navbar) when no companion can be loaded or when the companion
     * turns colored navbars off.
     */
    public static boolean showTransparentNavbarOnListPages(Context context) {
        CompanionDetailRealm companion = Companions.getOrLoad(context);
        return companion == null || (!companion.isShow_colored_navbar());
    }

    /**
     * Reads the branding record from Realm on every call and picks, in order: the text color for
     * white backgrounds, the main color, the app's first_color resource, and transparent when cont
     * is null. Stored hex is prefixed with '#', so "FF0000" becomes #FF0000. It must be 6 or 8 hex
     * digits, or Color.parseColor throws IllegalArgumentException.
     */
    public static int getFirstColor(Context cont) {
        BrandingCompanion brandingCompanion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);

        if (brandingCompanion != null &&
                brandingCompanion.getWhite_background_text_color_hex() != null &&
                brandingCompanion.getWhite_background_text_color_hex().length() > 0) {
            return darkModeCorrection(cont, Color.parseColor("#" + brandingCompanion.getWhite_background_text_color_hex()));
        } else if (brandingCompanion != null && brandingCompanion.getMain_color() != null &&
                brandingCompanion.getMain_color().length() > 0) {
            return darkModeCorrection(cont, Color.parseColor("#" + brandingCompanion.getMain_color()));
        } else if (cont != null) {
            return ContextCompat.getColor(cont, R.color.first_color);
        } else {
            return Color.TRANSPARENT;
        }
    }

    /**
     * check if app in dark mode and change the color if needed
     */
    public static int darkModeCorrection(Context cont, int color) {
        // Color.HSVToColor with a bare array returns a fully opaque color, so input alpha is
        // dropped on both paths. For example, value 0.7 becomes 0.9 in night mode and 0.9 is
        // capped at 1.0. If cont is null, the exception is swallowed and the unchanged HSV round
        // trip is returned.
        float[] hsv = new float[3];
        //First get the HSV representation of the color
        Color.colorToHSV(color, hsv);
        try {
            int nightModeFlags =
                    cont.getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    //Then, add 0.2f to the value (brightness), capped at 1.0
                    hsv[2] = Math.min(1.0f, hsv[2] + 0.2f);
                    //Lastly, convert it back to ARGB representation
                    return Color.HSVToColor(hsv);
            }

        } catch (Exception e) {
        }

        return Color.HSVToColor(hsv);
    }

    /**
     * SRC_ATOP paints the color only over the drawable's opaque pixels, so the icon shape and its
     * transparency are kept.
     */
    public static Drawable getColoredDrawable(Context cont, int resourceId, int color) {
        Drawable drawable = cont.getResources().getDrawable(resourceId);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    /**
     * Same SRC_ATOP tint, using the branding color from getFirstColor, so it follows the dark-mode
     * correction too.
     */
    public static Drawable getDrawableInFirstColor(Context cont, int resourceId) {
        Drawable drawable = cont.getResources().getDrawable(resourceId);
        drawable.setColorFilter(getFirstColor(cont), PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    /**
     * A rating of 0 hides the whole view. A positive rating shows it and fills five stars through
     * DreamHelper. A negative rating leaves the view visible and the stars untouched.
     */
    public static void showStart(View rating, int startRating) {
        rating.setVisibility(startRating == 0 ? View.GONE : View.VISIBLE);
        if (startRating > 0) {
            DreamHelper.setRatingStar(
                    startRating,
                    ((ImageView) rating.findViewById(R.id.star1)),
                    ((ImageView) rating.findViewById(R.id.star2)),
                    ((ImageView) rating.findViewById(R.id.star3)),
                    ((ImageView) rating.findViewById(R.id.star4)),
                    ((ImageView) rating.findViewById(R.id.star5)));
        }
    }


    /**
     * Reverse-geocodes to at most one result and joins its first two address lines with ", ". A
     * missing line becomes empty, so only a first line "L1" gives "L1, ". IO errors and empty
     * results return "". Geocoder.getFromLocation blocks while it looks up, so this belongs off
     * the UI thread.
     */
    public static String getAddress(Context context, LatLng latLng) {
        Geocoder gcd = new Geocoder(context, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = gcd.getFromLocation(latLng.latitude,
                    latLng.longitude, 1);
        } catch (IOException e) {
            return "";
        }
        if (addresses == null || addresses.size() == 0) {
            return "";
        } else {
            String addressLine1 = addresses.get(0).getAddressLine(0);
            String addressLine2 = addresses.get(0).getAddressLine(1);
            return (addressLine1 == null ? "" : addressLine1) + ", " + (addressLine2 == null ? "" : addressLine2);
        }
    }

    /**
     * A null input returns an empty SpannableString.
     */
    public static Spanned convertToHTML(String text) {
        if (text == null) return new SpannableString("");
        int begin = text.indexOf("<body>"), end = text.indexOf("</body>");
        if (begin != -1 && end != -1) {
            // When both tags are present, the kept part starts at "<body>" itself and stops just
            // before "</body>".
            text = text.substring(begin, end);
        }
        // HTML parsing collapses raw newlines, so they become <br/> to keep the line breaks of
        // plain text.
        text = text.replaceAll("\n", "<br/>");
        // API 24 and later need an explicit mode; FROM_HTML_MODE_LEGACY matches the older
        // single-argument parser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(text);
        }
    }

    /**
     * Writes text into a TextView or EditText, with null becoming "". EditText extends TextView,
     * so for an EditText both branches run and set the same text twice.
     */
    public static void safeSetTextInTextHolder(View vItem, String text) {
        if (vItem instanceof TextView) {
            ((TextView) vItem).setText(text != null ? text : "");
        }
        if (vItem instanceof EditText) {
            ((EditText) vItem).setText(text == null ? "" : text);
        }
    }

    /**
     * Formats an event range from the two long millisecond values in UTC and collapses the parts
     * both ends share. Same day gives "MMM d, yyyy". Same month gives "MMM d - d, yyyy". Same year
     * gives "MMM d - MMM d, yyyy". Otherwise both ends are written in full. Month names follow the
     * default locale while the zone stays UTC.
     */
    public static String prepareDateFormat(String start_time, String end_time, long startTime, long endTime) {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // Both calendars are set to UTC so the comparisons agree with the UTC formatters below.
        startCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        endCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        startCalendar.setTimeInMillis(startTime);
        endCalendar.setTimeInMillis(endTime);

        boolean isSameYear = startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR);
        boolean isSameMonth = startCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH);
        // Day-of-month is compared without month or year, so it is only meaningful together with
        // the other two flags, as in the first branch.
        boolean isSameDay = startCalendar.get(Calendar.DAY_OF_MONTH) == endCalendar.get(Calendar.DAY_OF_MONTH);

        String result;
        if (isSameYear && isSameMonth && isSameDay) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // format accepts the long because DateFormat.format(Object) takes a Number as epoch
            // milliseconds.
            result = dateFormat.format(startTime);
        } else if (isSameYear && isSameMonth) {
            SimpleDateFormat dateFormatLeft = new SimpleDateFormat("MMM d", Locale.getDefault());
            dateFormatLeft.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat dateFormatRight = new SimpleDateFormat("d, yyyy", Locale.getDefault());
            dateFormatRight.setTimeZone(TimeZone.getTimeZone("UTC"));

            result = dateFormatLeft.format(startTime);
            result += " - " + dateFormatRight.format(endTime);
        } else if (isSameYear) {
            SimpleDateFormat dateFormatLeft = new SimpleDateFormat("MMM d", Locale.getDefault());
            dateFormatLeft.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat dateFormatRight = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
            dateFormatRight.setTimeZone(TimeZone.getTimeZone("UTC"));

            result = dateFormatLeft.format(startTime);
            result += " - " + dateFormatRight.format(endTime);
            LLog.INSTANCE.e("Date same", " new : " + result);
        } else {
            SimpleDateFormat dateFormatLeft = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
            dateFormatLeft.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat dateFormatRight = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
            dateFormatRight.setTimeZone(TimeZone.getTimeZone("UTC"));

            result = dateFormatLeft.format(startTime);
            result += " - " + dateFormatRight.format(endTime);
        }
        return result;
    }

    /**
     * Rounds to the nearest pixel: 10dp at density 2.625 gives 26.25 + 0.5, truncated to 26.
     * Density falls back to 1 when resources or metrics are missing.
     */
    public static int convertDpToPx(Context cont, float dp) {
        float density = cont.getResources() != null && cont.getResources().getDisplayMetrics() != null ?
                cont.getResources().getDisplayMetrics().density : 1;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Uses a tint list through DrawableCompat instead of a color filter, so it works with the
     * drawable's tint support. The color is the same branding color from getFirstColor.
     */
    public static Drawable tintView(final Context context, final int id) {
        Drawable drawable = context.getResources().getDrawable(id);
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(getFirstColor(context)));
        return drawable;
    }

    /**
     * Writes the bitmap as PNG into the app-private imageDir under IO.getFileName(fileName). PNG
     * is lossless, so the quality argument has no effect. It returns the directory path, not the
     * file path, so callers must add the name themselves. Write errors are only logged, and the
     * directory path is returned anyway.
     */
    public static String saveToInternalStorage(Bitmap bitmapImage, String fileName, Context cont) {
        ContextWrapper cw = new ContextWrapper(cont);
// app-private imageDir directory, created if missing
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        File mypath = new File(directory, IO.getFileName(fileName));
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
// Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            LLog.INSTANCE.e("saveToInternalStorage", e.toString());
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }

}
