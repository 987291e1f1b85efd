/*
 * Manages offline data: the user can download, update or clear the offline Realm data and turn
 * offline mode on or off. Download and update first leave offline mode. They then fire a
 * WSCompanionDetails and a WSHome request for each stored companion code and start
 * OfflineDownloaderService, asking for confirmation when not on WiFi. Two receivers, registered in
 * onCreate and removed in onDestroy, drive the UI. mServiceReceiver tracks service state and
 * progress and switches between the progress view and the download/update view. mOfflineReceiver
 * syncs and re-enables the checkbox after a mode change. mServiceState, which only
 * mServiceReceiver sets, decides whether the checkbox may turn offline mode on.
 */
package com.melrorel.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.melrorel.bigisland.R;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.services.OfflineDownloaderService;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSCompanionDetails;
import com.melrorel.ws.WSHome;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Deprecated
public class OfflineManagerFragment extends MapBaseFragment implements CompoundButton.OnCheckedChangeListener {

    private View mDownloadBtn;
    private View mUpdateLayout;
    private AppCompatCheckBox mOfflineCheckBox;
    private TypefacedTextView mProgress;
    private TextView mDownloadQuestion;

    private View view;

    /**
     * Starts as Stopped until mServiceReceiver reports otherwise; onCheckedChanged reads it to
     * allow or refuse offline mode.
     */
    private OfflineDownloaderService.State mServiceState = OfflineDownloaderService.State.Stopped;
    private String TAG = "offlineManager";
    private RadioGroup rg1, rg2;

    // Keeps the two radio groups mutually exclusive
    private RadioGroup.OnCheckedChangeListener listener1 = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId != -1) {
                // Detaching rg2's listener while it is cleared keeps listener2 from running for
                // that clear; it is put back straight after. listener2 does the same for rg1.
                rg2.setOnCheckedChangeListener(null);
                rg2.clearCheck();
                rg2.setOnCheckedChangeListener(listener2);
            }
        }
    };
    private RadioGroup.OnCheckedChangeListener listener2 = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId != -1) {
                rg1.setOnCheckedChangeListener(null);
                rg1.clearCheck();
                rg1.setOnCheckedChangeListener(listener1);
            }
        }
    };

    @Override
    public boolean setExtraSpace() {
        return FragmentHelper.showTransparentNavbarOnListPages(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The receiver fields are set by their initializers before onCreate, so these checks pass;
        // a failed registration is swallowed and leaves that receiver silent.
        if (mServiceReceiver != null)
            try {
                getActivity().registerReceiver(mServiceReceiver, new IntentFilter("com.melrorel.services.OfflineDownloaderService.downloading"));
            } catch (Exception ignored) {

            }
        if (mOfflineReceiver != null)
            try {
                getActivity().registerReceiver(mOfflineReceiver, new IntentFilter("com.melrorel.untils.OfflineUtils.OFFLINE_MODE_STATUS_CHANGED"));
            } catch (Exception ignored) {

            }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.offline_manager, container, false);
        mDownloadBtn = view.findViewById(R.id.download);
        mDownloadBtn.setOnClickListener(this);
        mDownloadQuestion = view.findViewById(R.id.download_question);
        mUpdateLayout = view.findViewById(R.id.update_layout);
        mProgress = view.findViewById(R.id.progress);
        view.findViewById(R.id.update).setOnClickListener(this);
        view.findViewById(R.id.clear).setOnClickListener(this);
        mOfflineCheckBox = view.findViewById(R.id.offline_switch);
        // The box starts from the stored offline flag, and the listener is attached only
        // afterwards, so this first setChecked does not reach onCheckedChanged.
        mOfflineCheckBox.setChecked(OfflineUtils.isOffline(getContext()));
        mOfflineCheckBox.setOnCheckedChangeListener(this);

        // Shows the download or update view from the stored has-data flag before any service
        // broadcast arrives.
        toDownloadOrUpdate();
        // Called last, once the progress views are bound, because mServiceReceiver writes to them.
        OfflineDownloaderService.getServiceState(getContext());
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregisters in onDestroy to match the registration in onCreate; failures, such as a
        // receiver that was never registered, are ignored.
        if (mServiceReceiver != null)
            try {
                getActivity().unregisterReceiver(mServiceReceiver);
            } catch (Exception ignored) {

            }
        if (mOfflineReceiver != null)
            try {
                getActivity().unregisterReceiver(mOfflineReceiver);
            } catch (Exception ignored) {

            }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.download:
            case R.id.update: {
                // Offline mode is left before fetching. The checkbox stays disabled until
                // mOfflineReceiver reports the new mode and re-enables it.
                if (OfflineUtils.isOffline(getContext())) {
                    OfflineUtils.exitOfflineMode(getActivity(), null);
                    mOfflineCheckBox.setEnabled(false);
                }

                // Copies the Realm results into a plain list, then issues both requests for each
                // companion code.
                List<CompanionDetailRealm> companionList = new ArrayList<>(RealmManager.getRealmListAllObject(CompanionDetailRealm.class));

                for (int i = 0; i < companionList.size(); i++) {
                    new WSCompanionDetails(getActivity(), companionList.get(i).getCode(), null, "offlineManager").async();
                    new WSHome(getActivity(), companionList.get(i).getCode()).async();
                }

                // Started once every request has been issued; startService handles the WiFi check.
                startService();
                break;
            }
            case R.id.clear: {
                // Deletes every object in the offline Realm in one transaction, then closes the
                // instance opened here.
                Realm realmOffline = Realm.getInstance(RealmManager.getOfflineConfig());
                realmOffline.executeTransaction(realm -> realm.deleteAll());
                realmOffline.close();

                if (OfflineUtils.isOffline(getContext())) {
                    OfflineUtils.exitOfflineMode(getActivity(), null);
                    mOfflineCheckBox.setEnabled(false);
                }
                OfflineUtils.saveHasOfflineData(getContext(), false);
                toDownloadOrUpdate();
                break;
            }
            default:
                super.onClick(view);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Turning on works only with saved data and a stopped service. During a download, or with
        // no data, the box is unchecked again and an error dialog explains why.
        if (b) {
            if (OfflineUtils.hasOfflineData(getActivity()) && mServiceState == OfflineDownloaderService.State.Stopped) {
                OfflineUtils.enterOfflineMode(getContext(), null);
                compoundButton.setEnabled(false);
            } else if (mServiceState == OfflineDownloaderService.State.Downloading) {
                // setChecked(false) re-enters this method with b false, and that branch does
                // nothing unless the app is already offline.
                compoundButton.setChecked(false);
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                        .setTitleText("")
                        .setContentText("Offline Mode data is being currently updated.")
                        .setConfirmText("  Ok  ")
                        .show();
            } else {
                compoundButton.setChecked(false);
                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                        .setTitleText("")
                        .setContentText("You have to download offline data before switching to Offline Mode.")
                        .setConfirmText("  Ok  ")
                        .show();
            }
        } else {
            // Turning off acts only when the app is offline; the box stays disabled until
            // mOfflineReceiver confirms the switch.
            if (OfflineUtils.isOffline(getContext())) {
                OfflineUtils.exitOfflineMode(getActivity(), null);
                compoundButton.setEnabled(false);
            }
        }
    }

    /**
     * Hides the download and update controls and resets the text to 0% until the first progress
     * broadcast.
     */
    private void toProgress() {
        mProgress.setVisibility(View.VISIBLE);
        mUpdateLayout.setVisibility(View.GONE);
        mDownloadBtn.setVisibility(View.GONE);
        mDownloadQuestion.setVisibility(View.INVISIBLE);
        mProgress.setText("0%");
    }

    /**
     * Chooses the update or download layout depending on whether offline data has been saved.
     */
    private void toDownloadOrUpdate() {
        if (OfflineUtils.hasOfflineData(getActivity())) {
            // update state
            mProgress.setVisibility(View.GONE);
            mUpdateLayout.setVisibility(View.VISIBLE);
            mDownloadBtn.setVisibility(View.GONE);
            mDownloadQuestion.setVisibility(View.VISIBLE);
            mDownloadQuestion.setText(R.string.update_data);
        } else {
            // download state
            mProgress.setVisibility(View.GONE);
            mUpdateLayout.setVisibility(View.GONE);
            mDownloadBtn.setVisibility(View.VISIBLE);
            mDownloadQuestion.setVisibility(View.VISIBLE);
            mDownloadQuestion.setText(R.string.download_data);
        }
    }

    private void startService() {
        // On WiFi the download starts at once; otherwise a Yes/No dialog appears, and only its
        // confirm button starts the service.
        if (hasWiFi()) {
            getActivity().startService(new Intent(getActivity(), OfflineDownloaderService.class));
        } else {
            new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                    .setTitleText("")
                    .setContentText("We recommend you download this data on WiFi. Do you want to proceed?")
                    .setCancelText("  No  ")
                    .setConfirmText("  Yes  ")
                    .setConfirmClickListener(sweetAlertDialog -> {
                        getActivity().startService(new Intent(getActivity(), OfflineDownloaderService.class));
                        sweetAlertDialog.dismissWithAnimation();
                    }).show();
        }
    }

    private boolean hasWiFi() {
        ConnectivityManager connManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // True only when the active network is WiFi and is connected or connecting; having no
        // active network counts as no WiFi.
        if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.isConnectedOrConnecting()) {
            return true;
        }

        return false;
    }

    private BroadcastReceiver mServiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;

            // A missing STATE extra leaves mServiceState null, which the check below treats the
            // same as Stopped.
            mServiceState = (OfflineDownloaderService.State) intent.getSerializableExtra("STATE");
            // Views switch only when the broadcast flags a state change; plain progress updates
            // just rewrite the percentage.
            if (intent.getBooleanExtra("STATE_CHANGED", false)) {
                if (mServiceState == null || mServiceState == OfflineDownloaderService.State.Stopped) {
                    toDownloadOrUpdate();
                } else {
                    toProgress();
                }
            }

            // A MAX of 0 would make the division below produce NaN, so 0% is shown instead.
            // Otherwise PROGRESS 37 of MAX 50 gives 0.74 × 100, formatted with no decimals as 74%.
            if (intent.getIntExtra("MAX", 0) == 0) {
                mProgress.setText("0%");
            } else {
                mProgress.setText(String.format(Locale.US, "%.0f%%", (float) intent.getIntExtra("PROGRESS", 0) / (float) intent.getIntExtra("MAX", Integer.MAX_VALUE) * 100));
            }
        }
    };

    private BroadcastReceiver mOfflineReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores broadcasts that arrive before the checkbox has been bound.
            if (mOfflineCheckBox == null || intent == null) return;

            // Mirrors the reported mode and re-enables the box that onClick or onCheckedChanged
            // disabled while the switch was pending.
            mOfflineCheckBox.setChecked(intent.getBooleanExtra("IS_OFFLINE", false));
            mOfflineCheckBox.setEnabled(true);
        }
    };

    @Override
    public String getTitle(Resources res) {
        return "OFFLINE MANAGER";
    }
}
