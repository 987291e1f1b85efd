/*
 * Reads one countdown record in onCreate and copies its time, texts, image and linked event into
 * fields, so the view never touches the stored object again. createContentView fills the static
 * parts from those fields. The tick runnable redraws the days, hours and minutes on the main
 * thread: onResume starts it at once, and it reposts itself every minute until onPause removes it.
 * The binding is cleared in onDestroyView and showTimeLeft checks it, so a late tick does nothing.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrorel.bigisland.R;
import com.melrorel.entities.CountDownEntity;
import com.melrorel.entities.HomeEntity;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.nationalparks.databinding.EventCountDownDetailFrBinding;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Countdown to a highlighted event of the home screen: days, hours and minutes left (updated
 * every minute), the date, the description and a button to the event's page. The countdown comes
 * from the new home ("countDownNewEntity", a CountDownEntity code) or the classic home
 * ("countDownEvent", a HomeEntity code).
 */
public class EventCountDownDetailFragment extends BaseFragment {

    /**
     * Target moment in epoch milliseconds. It stays 0 when no record is found, which blanks the
     * date and shows all zeros.
     */
    private long countdownTime;
    private String title, description, image;
    private EventRealmModel event;
    private EventCountDownDetailFrBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs first from onResume and then reschedules itself 60000 ms later; only removeCallbacks in
     * onPause stops the chain.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showTimeLeft();
            handler.postDelayed(this, 60000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args == null)
            return;
        // The new-home key is checked first, so when both keys are present the CountDownEntity
        // wins. A code with no stored record leaves every field null or 0.
        if (args.containsKey("countDownNewEntity")) {
            CountDownEntity countDown = RealmManager.getSingleObject("code", args.getString("countDownNewEntity"), CountDownEntity.class);
            if (countDown != null) {
                countdownTime = countDown.getCountdown_datetime();
                title = countDown.getCountdown_to_activity();
                description = countDown.getCountdown_desc();
                image = countDown.getCountdown_image_on_page();
                event = countDown.getCountdownToEvent();
            }
        } else if (args.containsKey("countDownEvent")) {
            HomeEntity home = RealmManager.getSingleObject("code", args.getString("countDownEvent"), HomeEntity.class);
            if (home != null) {
                countdownTime = home.getCountdown_datetime();
                title = home.getCountdown_to_activity();
                description = home.getCountdown_desc();
                image = home.getCountdown_image_on_page();
                event = home.getCountdownToEvent();
            }
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return title != null ? title : "";
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EventCountDownDetailFrBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "countdown.screen");
        binding.image.setDefaultImage(R.drawable.noimage320).setScaleType(RESOURCE_RESIZE.CENTER_CROP).setImageUrl(image);
        binding.imageSmall.setVisibility(View.GONE);
        // Long date with short time in the device locale; a zero time gives an empty label instead
        // of the epoch date.
        binding.date.setText(countdownTime > 0 ? DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, Locale.getDefault()).format(new Date(countdownTime)) : "");
        if (!TextUtils.isEmpty(description))
            binding.newsDetailsWebView.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
        else
            binding.newsDetailsWebView.setVisibility(View.GONE);
        // Hidden when there is no linked event, so the click listener below is never reached with
        // a null event.
        binding.eventPagetBtn.setVisibility(event != null ? View.VISIBLE : View.GONE);
        binding.eventPagetBtn.setOnClickListener(v -> FragmentHelper.addPage(this, new EventDetailFragment(), "event_id", event.getEventId()));
        return binding.getRoot();
    }

    private void showTimeLeft() {
        if (binding == null)
            return;
        // Whole minutes left, clamped at zero once the moment has passed. For 1 day 3 h 5 min
        // ahead, 1625 minutes gives 1625/1440 = 1 day, 1625/60 = 27 and 27 % 24 = 3 hours, and
        // 1625 % 60 = 5 minutes.
        long left = Math.max(0, countdownTime - System.currentTimeMillis()) / 60000;
        binding.daysNr.setText(String.valueOf(left / (24 * 60)));
        binding.hoursNr.setText(String.valueOf(left / 60 % 24));
        binding.minsNr.setText(String.valueOf(left % 60));
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.post(tick);
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(tick);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
