/*
 * loadDream reads the dream from the offline or the online Realm store, and setView draws it, so
 * every refresh path ends in loadDream. The want-to-do and check-off taps call a web service
 * chosen by the current status. Each answer goes through statusChanged, which writes the new
 * status into Realm on the UI thread and reloads the page. A WSDreamDetails request sent when the
 * view is created refreshes the stored dream, and its answer triggers loadDream again.
 */
package com.melrorel.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrorel.bigisland.R;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.LocationRealmModel;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.nationalparks.databinding.LimitedFeaturesDreamPageFragmentBinding;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.dream.DreamUpdateReceiverKt;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSDreamDetails;
import com.melrorel.ws.WSRemoveFromList;

import java.util.ArrayList;

/**
 * The reduced page of a dream with limited features (DreamEntity.isLimitedFeatures() on a
 * companion that enables them): photo, name, address and phone, plus the want-to-do and
 * check-off buttons. Nothing else of the full dream page is offered.
 */
public class LimitedFeaturesDreamPageFragment extends BaseFragment implements WSDreamDetails.WSDreamDetailsResponse,
        WSAutoAddToList.WSAutoAddToListResponse, WSAutoCheckOff.WSAutoCheckOffResponse, WSRemoveFromList.WSRemoveFromListResponse {

    /**
     * 0 when the argument is missing; in that case no details request is sent.
     */
    private int dreamId;
    private DreamEntity dream;
    private LimitedFeaturesDreamPageFragmentBinding binding;

    public static LimitedFeaturesDreamPageFragment newInstance(int dreamId) {
        Bundle args = new Bundle();
        args.putInt("id", dreamId);
        LimitedFeaturesDreamPageFragment fragment = new LimitedFeaturesDreamPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            dreamId = getArguments().getInt("id", 0);
    }

    @Override
    public String getTitle(Resources resources) {
        // The title stays empty until the dream has been loaded from Realm.
        return dream != null ? dream.getName() : "";
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LimitedFeaturesDreamPageFragmentBinding.inflate(inflater, container, false);
        // The fragment is the click listener for all three controls; onClick tells them apart by
        // view id.
        binding.addtolist.setOnClickListener(this);
        binding.checkoff.setOnClickListener(this);
        binding.phone.setOnClickListener(this);
        FragmentHelper.analytic(this, "dream.limited.screen");
        loadDream();
        // The stored copy is drawn at once; the details request refreshes it when it answers.
        if (dreamId != 0 && !OfflineUtils.isOffline(getContext()))
            new WSDreamDetails(getActivity(), dreamId, dream != null ? dream.getTbversion() : 0, this, false).async(FragmentHelper.getNewProgress(this));
        return binding.getRoot();
    }

    private void loadDream() {
        // The store is chosen by the current connectivity, the same choice statusChanged makes
        // when it saves a status.
        dream = OfflineUtils.isOffline(getContext())
                ? RealmManager.getSingleOfflineObject(dreamId, DreamEntity.class)
                : RealmManager.getSingleObject(dreamId, DreamEntity.class);
        setView();
    }

    private void setView() {
        // setView is also reached from service answers, so it returns quietly once the view is
        // gone or the fragment is detached.
        if (binding == null || dream == null || getContext() == null)
            return;
        changeTitle();
        binding.name.setText(dream.getName());
        binding.photo.setDefaultImage(R.drawable.noimage320).setScaleType(RESOURCE_RESIZE.CENTER_CROP).setImageUrl(dream.getImage(getContext()));
        ArrayList<LocationRealmModel> locations = dream.getLocations(getContext());
        // Only the first location supplies the address and the phone, and each of them is hidden
        // when it is empty.
        LocationRealmModel location = locations != null && locations.size() > 0 ? locations.get(0) : null;
        String address = location != null ? location.getAddress() : null;
        binding.address.setText(address);
        binding.address.setVisibility(address != null && address.length() > 0 ? View.VISIBLE : View.GONE);
        String phone = location != null ? location.getPhone() : null;
        binding.phone.setText(phone);
        binding.phone.setVisibility(phone != null && phone.length() > 0 ? View.VISIBLE : View.GONE);
        // 1 is checked off; any status above 1 means the dream is on the user's list.
        boolean checkedOff = dream.getStatus() == 1;
        // Example: status 5 shows want-to-do as checked with the remove label and check-off as
        // unchecked; status 0 shows both unchecked.
        boolean onList = dream.getStatus() > 1;
        binding.checkoffImg.setImageResource(checkedOff ? R.drawable.ic_circle_checked : R.drawable.ic_circle);
        binding.addtolistImg.setImageResource(onList ? R.drawable.ic_circle_checked : R.drawable.ic_circle);
        binding.addtolistTxt.setText(onList ? R.string.remove : R.string.want_to_do);
        binding.checkoffTxt.setText(R.string.checked_off);
    }

    @Override
    public void onClick(View v) {
        // Until the dream is loaded, every click goes to the base class.
        if (dream == null) {
            super.onClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.phone) {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.phone.getText()));
            startActivity(call);
        } else if (id == R.id.addtolist || id == R.id.checkoff) {
            // Both list actions need a session; a user who is not logged in is offered the join
            // page instead.
            if (!TBSession.getInstance(getActivity()).isLoggedIn()) {
                askForLogin();
            } else if (id == R.id.checkoff) {
                // Tapping check-off on a dream that is already checked off removes it from the
                // list; otherwise the dream is checked off, with its parents passed along.
                if (dream.getStatus() == 1)
                    new WSRemoveFromList(getActivity(), dream.getId(), this, "dream.limited.screen").async(FragmentHelper.getNewProgress(this));
                else
                    new WSAutoCheckOff(getActivity(), dream.getId(), TBSession.getInstance(getActivity()).getSessionId(), this, "dream.limited.screen", dream.getParents()).async(FragmentHelper.getNewProgress(this));
            } else {
                // The want-to-do button toggles the same way: any status above 1 is removed,
                // anything else is added.
                if (dream.getStatus() > 1)
                    new WSRemoveFromList(getActivity(), dream.getId(), this, "dream.limited.screen").async(FragmentHelper.getNewProgress(this));
                else
                    new WSAutoAddToList(getActivity(), dream.getId(), TBSession.getInstance(getActivity()).getSessionId(), this, "dream.limited.screen").async(FragmentHelper.getNewProgress(this));
            }
        } else {
            super.onClick(v);
        }
    }

    private void askForLogin() {
        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.not_loggedin))
                .setContentText(getString(R.string.do_you_want_login))
                .setCancelText("  " + getString(R.string.no_big) + "  ")
                .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                .setConfirmClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    addPage(JoinNowFragment.newInstance());
                }).show();
    }

    /**
     * Stores the new status in the Realm the page reads from and tells the other screens.
     */
    private void statusChanged(boolean success, int onlineStatus, int offlineStatus) {
        // A service answer that comes after the fragment is detached is dropped, so nothing is
        // saved or redrawn.
        if (getActivity() == null)
            return;
        // The Realm write and the reload are moved to the UI thread because the answer may arrive
        // on another thread.
        getActivity().runOnUiThread(() -> {
            if (success) {
                // The offline and online copies take different codes for the same action: adding
                // writes 5 online but 3 offline.
                if (OfflineUtils.isOffline(getContext())) {
                    DreamEntity d = RealmManager.getSingleOfflineObject(dreamId, DreamEntity.class);
                    if (d != null) d.setStatus(getContext(), offlineStatus);
                } else {
                    DreamEntity d = RealmManager.getSingleObject(dreamId, DreamEntity.class);
                    if (d != null) {
                        d.setStatus(getContext(), onlineStatus);
                        // Only the online path tells other screens, through a dream status update.
                        DreamUpdateReceiverKt.sendDreamStatusUpdate(getContext(), d.getId(), d.getStatus());
                    }
                }
            }
            // This also runs on failure, so the buttons always show the stored status.
            loadDream();
        });
    }

    @Override
    public void autoAddToListResponse(boolean success, String message, DreamEntity dreamEntity) {
        // Adding to the list stores 5 online and 3 offline; setView shows both as on the list,
        // since they are above 1.
        statusChanged(success, 5, 3);
    }

    @Override
    public void autoCheckOffResponse(boolean success, String message, boolean isSpecial, DreamEntity dreamEntity) {
        // Check-off stores 1 in both stores, which setView draws as checked off.
        statusChanged(success, 1, 1);
    }

    @Override
    public void removeFromListResponse(boolean ok, String errMess, DreamEntity dreamEntity) {
        // Removing stores 0 in both stores, which clears both buttons.
        statusChanged(ok, 0, 0);
    }

    @Override
    public void responseWSDreamDetails(DreamEntity dd) {
        // dd itself is not read; the page is redrawn from what Realm holds.
        if (getActivity() != null)
            getActivity().runOnUiThread(this::loadDream);
    }

    /**
     * On error, the stored copy that is already drawn stays on screen.
     */
    @Override
    public void responseWSDreamDetailsError() {
    }

    @Override
    public void onDestroyView() {
        // With binding null, setView does nothing for answers that arrive after the view is
        // destroyed.
        binding = null;
        super.onDestroyView();
    }
}
