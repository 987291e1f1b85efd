/*
 * On creation it reads the trail from Realm, using the offline copy when the device is offline.
 * Only if no copy is found and the device is online does it call the trails web service.
 * createContentView wires the buttons and fills the texts from whatever trail is known. The
 * web-service response replaces the trail and fills the texts again on the UI thread. A null
 * response or an error leaves the page as it was.
 */
package com.melrorel.fragment.trails;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.nationalparks.databinding.TrailContentGateBinding;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSTrails;

/**
 * The premium gate in front of a trail's content: the trail's name and description and what the
 * full tour offers. The app has no purchase service, so the pay button only says that the tour
 * cannot be bought here; "no thanks" goes back. Nothing on this page opens the trail.
 */
public class TrailContentGateFragment extends BaseFragment implements WSTrails.WSTrailsDetailsResponse {

    /**
     * Collapsed height of the description until "show more" is pressed.
     */
    private static final int SHORT_DESCRIPTION_LINES = 4;

    private int trailId;
    private NewTrailRealmModel trail;
    private TrailContentGateBinding binding;

    public static TrailContentGateFragment newInstance(int trailId) {
        Bundle args = new Bundle();
        args.putInt("trail_id", trailId);
        TrailContentGateFragment fragment = new TrailContentGateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            trailId = getArguments().getInt("trail_id");
        // Loaded before any view exists; the first setView uses this local copy or shows empty
        // texts.
        loadTrail();
        if (trail == null && !OfflineUtils.isOffline(getContext()))
            new WSTrails(getActivity(), trailId, -1, this).async(FragmentHelper.getNewProgress(this));
    }

    private void loadTrail() {
        trail = OfflineUtils.isOffline(getContext())
                ? RealmManager.getSingleObjectForOffline("id", trailId, NewTrailRealmModel.class)
                : RealmManager.getSingleObject(trailId, NewTrailRealmModel.class);
    }

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.tours_and_trails);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TrailContentGateBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "trail.content.gate.screen");
        // The price, price header and translate button are always hidden, since nothing is sold
        // here.
        binding.priceHeader.setVisibility(View.GONE);
        binding.price.setVisibility(View.GONE);
        binding.translateBtn.setVisibility(View.GONE);
        binding.noThanks.setOnClickListener(v -> goBack());
        binding.payGPay.setOnClickListener(v -> new MelrorelAlertDialog(getActivity(), 1)
                .setTitleText("")
                .setContentText(getString(R.string.purchase_not_available))
                .show());
        binding.showMore.setOnClickListener(v -> {
            // Lifting the line limit shows the full text; the trigger and the dots are then
            // hidden.
            binding.desc.setMaxLines(Integer.MAX_VALUE);
            binding.showMore.setVisibility(View.GONE);
            binding.descDots.setVisibility(View.GONE);
        });
        setView();
        return binding.getRoot();
    }

    private void setView() {
        if (binding == null)
            return;
        // The header shows the current companion's name, or nothing if none is set.
        binding.name.setText(Companions.getCompanion() != null ? Companions.getCompanion().getName() : "");
        binding.trailName.setText(trail != null ? trail.getName() : "");
        String description = trail != null ? trail.getDescription() : null;
        binding.desc.setText(convertToHTML(description));
        // Every call collapses the text again, including the refill after a late web response.
        binding.desc.setMaxLines(SHORT_DESCRIPTION_LINES);
        // "Show more" appears only for descriptions over 200 characters, counted on the raw text
        // before HTML conversion.
        boolean longText = !TextUtils.isEmpty(description) && description.length() > 200;
        binding.showMore.setVisibility(longText ? View.VISIBLE : View.GONE);
        binding.descDots.setVisibility(longText ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTrailDetailsResponse(NewTrailRealmModel newTrailRealmModel) {
        // The response is handled only while an activity is attached, and setView's binding check
        // covers a view destroyed in between.
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                // A null response keeps the trail already loaded.
                trail = newTrailRealmModel != null ? newTrailRealmModel : trail;
                setView();
            });
    }

    @Override
    public void onError() {
    }

    @Override
    public void onDestroyView() {
        // Released with the view, so setView does nothing until the next createContentView.
        binding = null;
        super.onDestroyView();
    }
}
