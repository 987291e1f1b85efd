package com.melrorel.component;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melrorel.config.Config;
import com.melrorel.entities.BeaconInfoEntity;
import com.melrorel.nationalparks.databinding.DreamFromBeaconBinding;

/**
 * Card shown over the app when a beacon with content is in range. It names the place and offers
 * one button for each thing the beacon leads to: its dream, its package, another companion app,
 * a web page, a store page or the nearby list. OK and the close icon remove the card.
 */
public class DreamFromBeacon {

    public interface DreamFromBeaconListener {
        void goToDream(int dreamId, String appId);

        void goToPackage(int packageId, String appId);

        void goToCompanion(String companion);

        void goToNearby();

        void goToWebpage(String url);

        void goToStore(String appIdentifier);
    }

    private final DreamFromBeaconBinding binding;
    private final BeaconInfoEntity beacon;
    private final DreamFromBeaconListener listener;

    public DreamFromBeacon(Context context, BeaconInfoEntity beacon, DreamFromBeaconListener listener) {
        this.beacon = beacon;
        this.listener = listener;
        binding = DreamFromBeaconBinding.inflate(LayoutInflater.from(context));
        bind();
    }

    /**
     * Puts the card at the bottom of container, in place of a card still shown there.
     */
    public void show(ViewGroup container) {
        // The class object serves as a marker tag, so a container holds at most one card.
        View old = container.findViewWithTag(DreamFromBeacon.class);
        if (old != null) {
            container.removeView(old);
        }
        binding.getRoot().setTag(DreamFromBeacon.class);
        // A 16 dp margin; at density 3 that is 48 px.
        int margin = (int) (16 * container.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.setMargins(margin, margin, margin, margin);
        container.addView(binding.getRoot(), params);
    }

    public void dismiss() {
        // Does nothing when the card has no parent, so a second dismiss is harmless.
        if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }

    private void bind() {
        // Falls back to the beacon's own name when there is no dream name.
        binding.dreamName.setText(notEmpty(beacon.getDream_name()) ? beacon.getDream_name() : beacon.getName());
        binding.dreamDesc.setText(notEmpty(beacon.getNotification_text()) ? beacon.getNotification_text() : beacon.getDescription());
        // More than one dream shows the nearby button and hides the single-item layout.
        boolean moreDreams = beacon.getDreams_list() != null && beacon.getDreams_list().size() > 1;
        binding.moreDream.setVisibility(moreDreams ? View.VISIBLE : View.GONE);
        binding.forOneElement.setVisibility(moreDreams ? View.GONE : View.VISIBLE);

        setButton(binding.goToDream, beacon.getDream_id() > 0,
                () -> listener.goToDream(beacon.getDream_id(), beacon.getCompanion()));
        setButton(binding.dealsButton, beacon.getPackageId() > 0,
                () -> listener.goToPackage(beacon.getPackageId(), beacon.getCompanion()));
        // No switch button when the target is the companion already running.
        setButton(binding.switchCompanion, notEmpty(beacon.getGo_to_subAppCode()) && !beacon.getGo_to_subAppCode().equals(Config.wsCompanion),
                () -> listener.goToCompanion(beacon.getGo_to_subAppCode()));
        setButton(binding.goToUrlButton, notEmpty(beacon.getGoToUrl()), () -> listener.goToWebpage(beacon.getGoToUrl()));
        setButton(binding.goToStore, notEmpty(beacon.getGoogle_store_url()), () -> listener.goToStore(storeId(beacon.getGoogle_store_url())));
        setButton(binding.goToWhatsNearby, moreDreams, listener::goToNearby);
        binding.okButton.setOnClickListener(v -> dismiss());
        binding.close.setOnClickListener(v -> dismiss());
    }

    /**
     * A shown button runs its action and then removes the card.
     */
    private void setButton(View button, boolean shown, Runnable action) {
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> {
            // The card is removed before the action runs, so it is gone before another screen
            // opens.
            dismiss();
            // With a null listener, every button only closes the card.
            if (listener != null) {
                action.run();
            }
        });
    }

    /**
     * The store link may be a whole Play Store address; the package name is its id parameter.
     */
    private static String storeId(String storeUrl) {
        // A query of id=a.b.c gives a.b.c. Text without "id=", or with no id parameter, is
        // returned whole.
        String id = storeUrl.contains("id=") ? Uri.parse(storeUrl).getQueryParameter("id") : null;
        return id != null ? id : storeUrl;
    }

    private static boolean notEmpty(String text) {
        // The literal text "null" also counts as empty.
        return text != null && text.length() > 0 && !"null".equals(text);
    }
}
