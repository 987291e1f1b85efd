/*
 * Runs the offline-data settings screen for one app code. It loads the app's detail record and its
 * cached offline settings, and lets the user pick which parts to download with switches, showing
 * an estimated size as they change. Download and update clicks build an intent for
 * OfflineDownloaderService and hand it to MainActivity. The service reports back through
 * downloadStatusChange, and getProgress turns each part's report into one overall percentage.
 * onCreate must run before the view is built, because createContentView and onViewCreated read the
 * records it loads, and the same switch states feed both getActualSize and the download intent.
 */
package com.melrorel.fragment.offline;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.squareup.picasso.Picasso;
import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.component.switchbutton.SwitchButton;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.dialog.OpenAppDialog;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.OfflineSettingsFile.OfflineImageObject;
import com.melrorel.entities.OfflineSettingsFile.OfflineObjectIDS;
import com.melrorel.entities.TBAppEntity;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.helpers.OfflineFragmentNotifierInterface;
import com.melrorel.network.model.settings.OfflineSettingsDto;
import com.melrorel.services.OfflineDownloaderService;
import com.melrorel.utils.CompanionsHelper;
import com.melrorel.utils.IO;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineManager;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Registers itself with MainActivity as the offline notifier so service status reaches it. It
 * keeps the view references bound in createContentView and the progress counters that persist
 * between getProgress calls.
 */
@AndroidEntryPoint
public class OfflineSettingsFragment extends Hilt_OfflineSettingsFragment implements OfflineFragmentNotifierInterface {
    /**
     * App code taken from the "code" argument. It is used to load both records, to match service
     * callbacks to this screen, and to name the map temp directory.
     */
    private String code;
    private SwitchButton offlineDataSB;
    private SwitchButton multimediaSB;
    private SwitchButton allDreamsSB;
    private SwitchButton highResSB;
    private SwitchButton myListSB;
    private AppCompatTextView downloadBtn;
    private AppCompatTextView updateBtn;
    private AppCompatTextView removeBtn;
    /**
     * Detail record for the code, loaded in onCreate. It supplies the name, the icon and every
     * per-part byte size used for the estimate and for progress. createContentView, getActualSize
     * and getProgress dereference it without a null check, so a record for the code must exist.
     */
    private CompanionDetailRealm companionDetailRealm;
    private AppCompatImageView appLogo;
    private AppCompatTextView appName;
    private AppCompatTextView openBtn;
    private AppCompatTextView removeAllBtn;
    private AppCompatTextView download_txt;
    private AppCompatTextView my_list_text_size;
    private AppCompatTextView app_offline_size;
    private View downloading_progrss;
    private AppCompatTextView audioSectionText;
    private AppCompatTextView t2dSectionText;
    /**
     * Offline settings for the code, built in onCreate. The OfflineManager change listener
     * replaces it, and saveToCache and removeFromCache persist it.
     */
    private OfflineSettingsDto offlineSettingsRealmModel;
    /**
     * Last state received in downloadStatusChange. It starts as Stopped until the service reports
     * otherwise.
     */
    private OfflineDownloaderService.State mServiceState = OfflineDownloaderService.State.Stopped;
    private boolean breakDownloading = false;
    /**
     * Total size reported by the service, used as extra weight in map-tile progress. Only positive
     * reports overwrite it, so a callback carrying zero keeps the earlier value.
     */
    private double fullSize = 0;
    /**
     * Running overall percentage, built up across successive progress callbacks. startDownloading
     * resets it to 0 before queueing a new download.
     */
    private int lastProcent = 0;
    /**
     * Percentage the image part currently contributes to lastProcent. Each image report subtracts
     * the old value before adding the new one, so repeated reports replace the share instead of
     * stacking it.
     */
    private int tempImgProcent = 0;
    /**
     * Map-tile counterpart of tempImgProcent. It works the same way, so the tile share is replaced
     * on each report rather than added again.
     */
    private int tempMapProcent = 0;

    /**
     * Injected by Hilt. It notifies changes to the offline settings of a code. The listener is
     * registered in onViewCreated and unregistered in onDestroy.
     */
    @Inject
    OfflineManager offlineManager;

    /**
     * Stores the code in the fragment arguments, where onCreate reads it back. A fragment built
     * without this factory has no arguments, and onCreate would fail when it calls
     * getArguments().getString.
     */
    public static OfflineSettingsFragment newInstance(String code) {
        Bundle args = new Bundle();
        args.putString("code", code);
        OfflineSettingsFragment fragment = new OfflineSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering with MainActivity is what routes download status to downloadStatusChange.
        // Any exception here, such as the cast failing under a different host activity, is
        // swallowed, so the screen still opens but receives no progress.
        try {
            ((MainActivity) getActivity()).setOfflineFragmentNotifierInterface(this);
        } catch (Exception e) {
        }
        code = getArguments().getString("code");
        LLog.INSTANCE.e("Code", "Code " + code);
        // Looks up the detail record by its code field. Everything later on this screen reads
        // sizes, name and flags from this record.
        companionDetailRealm = RealmManager.getSingleObject("code", code, CompanionDetailRealm.class);
        offlineSettingsRealmModel = new OfflineSettingsDto(code, getContext());
        // If the service is not running, a saved in-progress flag is stale. It is cleared and
        // saved so the screen does not show a spinner for a download that is not happening.
        if (!OfflineDownloaderService.isRunning) {
            offlineSettingsRealmModel.setDownloadingInProgress(false);
            offlineSettingsRealmModel.saveToCache(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        // Both cleanup calls share one try block. If unregistering throws, removing the notifier
        // from MainActivity is skipped.
        try {
            offlineManager.unregisterChangeListener();
            ((MainActivity) getActivity()).removeOfflineFragmentNotifierInterface();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public boolean showMenuButton() {
        return true;
    }

    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    public String getTitle(Resources res) {
        return getString(R.string.offline_manager);
    }

    /**
     * Re-evaluates the "my list" option, whose content requires a logged-in user. When logged in
     * with the switch on, the size detail is shown and "*" is appended to the current label text.
     * In every other case the switch is turned off and the label is rewritten from getActualSize
     * with no marker.
     */
    @Override
    public void refresh() {
        if (TBSession.getInstance(getContext()).isLoggedIn()) {
            if (myListSB != null && myListSB.isChecked()) {
                my_list_text_size.setVisibility(View.VISIBLE);
                app_offline_size.setText(app_offline_size.getText() + "*");
            } else {
                my_list_text_size.setVisibility(View.GONE);
                if (myListSB != null) {
                    myListSB.setChecked(false);
                }
                // Formatter.formatFileSize renders the byte total from getActualSize as a readable
                // size for the label.
                app_offline_size.setText("Offline data: ~" + Formatter.formatFileSize(getContext(), getActualSize()));
            }
        } else {
            my_list_text_size.setVisibility(View.GONE);
            if (myListSB != null) {
                myListSB.setChecked(false);
            }
            app_offline_size.setText("Offline data: ~" + Formatter.formatFileSize(getContext(), getActualSize()));
        }
    }

    @Override
    public boolean hideBackButton() {
        return false;
    }

    @Override
    public boolean setExtraSpace() {
        return false;
    }

    /**
     * Inflates the layout, binds every view, tints the buttons and attaches listeners. The
     * switches still hold their layout defaults at this point; onViewCreated later restores them
     * from the saved settings.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.offline_settings, container, false);
        // The header falls back to an empty string when the record is missing or has no name.
        setHead(companionDetailRealm != null && companionDetailRealm.getName() != null && companionDetailRealm.getName().length() > 0 ? companionDetailRealm.getName() : "");
        download_txt = view.findViewById(R.id.download_txt);
        my_list_text_size = view.findViewById(R.id.my_list_text_size);
        app_offline_size = view.findViewById(R.id.app_offline_size);
        downloading_progrss = view.findViewById(R.id.downloading_progrss);
        downloadBtn = view.findViewById(R.id.download_btn);
        updateBtn = view.findViewById(R.id.update_btn);
        removeBtn = view.findViewById(R.id.remove_btn);
        openBtn = view.findViewById(R.id.open_btn);
        openBtn.setOnClickListener(this);
        updateBtn.setOnClickListener(this);
        audioSectionText = view.findViewById(R.id.offline_multimedia);
        t2dSectionText = view.findViewById(R.id.offline_all_dream);
        CompanionsHelper.assignDreamName(t2dSectionText, R.string.get_all_dreams);
        removeAllBtn = view.findViewById(R.id.remove_all_btn);
        removeAllBtn.setOnClickListener(this);
        offlineDataSB = view.findViewById(R.id.offline_data_switch);

        multimediaSB = view.findViewById(R.id.offline_multimedia_switch);
        allDreamsSB = view.findViewById(R.id.offline_all_dream_sw);
        highResSB = view.findViewById(R.id.offline_high_res_switch);
        myListSB = view.findViewById(R.id.offline_high_my_list);
        appLogo = view.findViewById(R.id.app_logo);
        appName = view.findViewById(R.id.app_name);
        appName.setText(companionDetailRealm.getName());

        // Chooses audio visibility from the default all-dreams state. If all dreams is off and
        // basic_audio_size is 0, the multimedia switch and its label are hidden. onViewCreated
        // decides again through showT2dSection or hideT2dSection once the real switch states are
        // restored.
        if (allDreamsSB.isChecked()) {
            if (companionDetailRealm.getAll_audio_size() == 0) {
                hideAudioSection();
            } else {
                showAudioSection();
            }
        } else {
            if (companionDetailRealm.getBasic_audio_size() == 0) {
                hideAudioSection();
            } else {
                showAudioSection();
            }
        }
        Picasso.get().load(companionDetailRealm.getIcon()).into(appLogo);

        // Four tinted drawables are built. Open gets a filled shape in the theme's first color and
        // remove-all a filled red shape; download gets an outlined shape in the first color and
        // single remove an outlined red one. SRC_ATOP keeps each shape's alpha and replaces its
        // color.
        Drawable btnDrawableOff = getActivity().getResources().getDrawable(R.drawable.rounded_button);
        btnDrawableOff.setColorFilter(new PorterDuffColorFilter(FragmentHelper.getFirstColor(getContext()), PorterDuff.Mode.SRC_ATOP));

        Drawable btnDrawableRem = getActivity().getResources().getDrawable(R.drawable.rounded_button);
        btnDrawableRem.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.info_red), PorterDuff.Mode.SRC_ATOP));

        Drawable btnDrawablePrim = getActivity().getResources().getDrawable(R.drawable.white_frame_button);
        btnDrawablePrim.setColorFilter(new PorterDuffColorFilter(FragmentHelper.getFirstColor(getContext()), PorterDuff.Mode.SRC_ATOP));

        Drawable btnDrawableRemItr = getActivity().getResources().getDrawable(R.drawable.white_frame_button);
        btnDrawableRemItr.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.info_red), PorterDuff.Mode.SRC_ATOP));

        downloadBtn.setBackground(btnDrawablePrim);
        downloadBtn.setOnClickListener(this);

        updateBtn.setTextColor(FragmentHelper.getFirstColor(getContext()));
        downloadBtn.setTextColor(FragmentHelper.getFirstColor(getContext()));

        downloadBtn.setOnClickListener(this);
        openBtn.setBackground(btnDrawableOff);
        removeAllBtn.setBackground(btnDrawableRem);
        removeBtn.setBackground(btnDrawableRemItr);

        // When this code is the active companion, its data cannot be removed wholesale. If other
        // apps are stored, remove-all is disabled and dimmed and open reads "go to app". If it is
        // the only stored app, both remove-all and open are hidden.
        if (Config.wsCompanion.equalsIgnoreCase(code)) {
            if (RealmManager.getCountItems(CompanionDetailRealm.class) > 1) {
                removeAllBtn.setEnabled(false);
                openBtn.setText(getText(R.string.go_to_app));
                removeAllBtn.setAlpha(0.5f);
            } else {
                removeAllBtn.setVisibility(View.GONE);
                openBtn.setVisibility(View.GONE);
            }
        }

        removeBtn.setOnClickListener(this);

        // The offline-data switch shows or hides the part options and the size label. The label
        // gets a "*" when "my list" is on, marking user content that getActualSize has no term
        // for.
        offlineDataSB.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                view.findViewById(R.id.data_conteiner).setVisibility(View.VISIBLE);
                app_offline_size.setVisibility(View.VISIBLE);
                LLog.INSTANCE.e("size", getActualSize());
                app_offline_size.setText("Offline data: ~" + Formatter.formatFileSize(getContext(), getActualSize()) + (myListSB != null && myListSB.isChecked() ? "*" : ""));
            } else {
                view.findViewById(R.id.data_conteiner).setVisibility(View.GONE);
                app_offline_size.setVisibility(View.GONE);
            }
        });

        // Turning "my list" on requires login. A logged-in user just gets the size detail and the
        // "*" marker. A logged-out user is asked to join: "No" turns the switch back off, while
        // "Yes" opens JoinNowFragment and leaves the switch on.
        myListSB.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (TBSession.getInstance(getContext()).isLoggedIn()) {
                    my_list_text_size.setVisibility(View.VISIBLE);
                    app_offline_size.setText(app_offline_size.getText() + "*");
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                            .setTitleText("")
                            .setCancelText("  " + getActivity().getResources().getString(R.string.no_big) + "  ")
                            .setConfirmText("  " + getActivity().getResources().getString(R.string.yes_big) + "  ")
                            .setContentText(getActivity().getResources().getString(R.string.you_have_login_trip))
                            .setConfirmClickListener(sDialog -> {
                                sDialog.dismissWithAnimation();
                                FragmentHelper.addPage(this, JoinNowFragment.newInstance());
                            })
                            .setCancelClickListener(sDialog -> {
                                myListSB.setChecked(false);
                                sDialog.dismiss();
                            })
                            .show();
                }
            } else {
                my_list_text_size.setVisibility(View.GONE);
                app_offline_size.setText("Offline data: ~" + Formatter.formatFileSize(getContext(), getActualSize()));
            }
        });

        // The multimedia, high-res and all-dreams switches each recompute the estimate, because
        // getActualSize reads the switch states directly. Each one makes the label visible even
        // when the offline-data switch is off.
        multimediaSB.setOnCheckedChangeListener((compoundButton, b) -> {
            app_offline_size.setVisibility(View.VISIBLE);
            app_offline_size.setText("Offline data: ~" + Formatter.formatFileSize(getContext(), getActualSize()) + (myListSB != null && myListSB.isChecked() ? "*" : ""));
        });

        highResSB.setOnCheckedChangeListener((compoundButton, b) -> {
            app_offline_size.setVisibility(View.VISIBLE);
            app_offline_size.setText("Offline data: ~" + Formatter.formatFileSize(getContext(), getActualSize()) + (myListSB != null && myListSB.isChecked() ? "*" : ""));
        });

        allDreamsSB.setOnCheckedChangeListener((compoundButton, b) -> {
            app_offline_size.setVisibility(View.VISIBLE);
            app_offline_size.setText("Offline data: ~" + Formatter.formatFileSize(getContext(), getActualSize()) + (myListSB != null && myListSB.isChecked() ? "*" : ""));
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All restoring of state depends on offlineManager being present. Without it, the switches
        // keep their layout defaults.
        if (offlineManager != null) {
            // When the settings for this code change, any all-dreams or high-res part that is now
            // included is checked and locked so it cannot be deselected.
            offlineManager.registerChangeListener(code, item -> {
                offlineSettingsRealmModel = item;
                if (offlineSettingsRealmModel.getAllDreams()) {
                    allDreamsSB.setChecked(true);
                    allDreamsSB.setEnabled(false);
                }
                if (offlineSettingsRealmModel.getHighRes()) {
                    highResSB.setChecked(true);
                    highResSB.setEnabled(false);
                }
                return null;
            });
            if (offlineSettingsRealmModel != null) {
                // The main companion's data cannot be removed entirely, so remove-all is disabled
                // and dimmed for it.
                if (MainActivity.mainCompanion.equalsIgnoreCase(offlineSettingsRealmModel.getCode())) {
                    removeAllBtn.setEnabled(false);
                    removeAllBtn.setAlpha(0.5f);
                }
            }

            // Each part switch is restored from the saved settings. A part that is already
            // included is locked on, so an update can only add parts, never drop them.
            multimediaSB.setChecked(offlineSettingsRealmModel.getMultimedia());
            if (multimediaSB.isChecked()) {
                multimediaSB.setEnabled(false);
            }
            highResSB.setChecked(offlineSettingsRealmModel.getHighRes());
            if (highResSB.isChecked()) {
                highResSB.setEnabled(false);
            }
            myListSB.setChecked(offlineSettingsRealmModel.getUserContent());
            if (myListSB.isChecked()) {
                myListSB.setEnabled(false);
                my_list_text_size.setVisibility(View.VISIBLE);
            } else {
                my_list_text_size.setVisibility(View.GONE);
            }
            allDreamsSB.setChecked(offlineSettingsRealmModel.getAllDreams());
            if (allDreamsSB.isChecked()) {
                allDreamsSB.setEnabled(false);
            }

            // All-dreams is offered when the app has at most 500 dreams, or when it is already
            // included. For example, with 800 dreams and all-dreams not saved, the option is
            // hidden and audio visibility falls back to the basic audio size.
            if (companionDetailRealm != null && companionDetailRealm.getTotal_dreams_count() <= 500) {
                showT2dSection();
            } else {
                if (allDreamsSB.isChecked()) {
                    showT2dSection();
                } else {
                    hideT2dSection();
                }
            }
            // The offline-data section appears only when offline mode is enabled and a map source
            // exists, either a positive map timestamp or the world tile set. Otherwise the
            // container, header and switch are all hidden.
            if (companionDetailRealm.isOfflne_mode_enabled()) {
                if (companionDetailRealm.getTimestampMap() > 0 || companionDetailRealm.isUse_world_map_tiles_set()) {
                    // There are three states. Ready to work: the switch is locked on and update
                    // and remove are shown. Download in progress: the switch is locked on and
                    // download is shown, but the in-progress check below then hides it. Neither:
                    // the switch is editable and only download is shown.
                    if (offlineSettingsRealmModel != null && offlineSettingsRealmModel.isReadyToWork()) {
                        offlineDataSB.setChecked(true);
                        offlineDataSB.setEnabled(false);
                        rootView.findViewById(R.id.data_conteiner).setVisibility(View.VISIBLE);
                        updateBtn.setVisibility(View.VISIBLE);
                        removeBtn.setVisibility(View.VISIBLE);
                        downloadBtn.setVisibility(View.GONE);
                    } else {
                        if (offlineSettingsRealmModel != null && offlineSettingsRealmModel.getDownloadingInProgress()) {
                            offlineDataSB.setChecked(true);
                            offlineDataSB.setEnabled(false);
                            updateBtn.setVisibility(View.GONE);
                            removeBtn.setVisibility(View.GONE);
                            downloadBtn.setVisibility(View.VISIBLE);
                        } else {
                            offlineDataSB.setChecked(false);
                            offlineDataSB.setEnabled(true);
                            updateBtn.setVisibility(View.GONE);
                            removeBtn.setVisibility(View.GONE);
                            downloadBtn.setVisibility(View.VISIBLE);
                        }
                    }
                    // Syncs the container with the switch, including the in-progress case, where
                    // the branch above does not set it.
                    if (offlineDataSB.isChecked()) {
                        rootView.findViewById(R.id.data_conteiner).setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.data_conteiner).setVisibility(View.GONE);
                    }
                    // While a download runs, the spinner replaces the download button whichever
                    // branch was taken above.
                    if (offlineSettingsRealmModel.getDownloadingInProgress()) {
                        downloadBtn.setVisibility(View.GONE);
                        downloading_progrss.setVisibility(View.VISIBLE);
                    }
                } else {
                    rootView.findViewById(R.id.data_conteiner).setVisibility(View.GONE);
                    rootView.findViewById(R.id.offline_data_header).setVisibility(View.GONE);
                    offlineDataSB.setVisibility(View.GONE);
                }
            } else {
                rootView.findViewById(R.id.data_conteiner).setVisibility(View.GONE);
                rootView.findViewById(R.id.offline_data_header).setVisibility(View.GONE);
                offlineDataSB.setVisibility(View.GONE);
            }
        }
    }

    private void showAudioSection() {
        multimediaSB.setVisibility(View.VISIBLE);
        audioSectionText.setVisibility(View.VISIBLE);
    }

    private void hideAudioSection() {
        multimediaSB.setVisibility(View.GONE);
        audioSectionText.setVisibility(View.GONE);
    }

    /**
     * When all dreams can be downloaded, audio visibility follows the size of all audio. For
     * example, all_audio_size 0 hides the multimedia option.
     */
    private void showT2dSection() {
        allDreamsSB.setVisibility(View.VISIBLE);
        t2dSectionText.setVisibility(View.VISIBLE);

        if (companionDetailRealm.getAll_audio_size() > 0) {
            showAudioSection();
        } else {
            hideAudioSection();
        }
    }

    /**
     * Without the all-dreams option, only the basic audio size decides whether the multimedia
     * option is shown.
     */
    private void hideT2dSection() {
        allDreamsSB.setVisibility(View.GONE);
        t2dSectionText.setVisibility(View.GONE);

        if (companionDetailRealm.getBasic_audio_size() == 0) {
            hideAudioSection();
        } else {
            showAudioSection();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // With ready offline data, a dialog asks how to open the app. Its cancel button, "Open
            // Offline", makes this code active, marks offline use enabled, saves that and enters
            // offline mode. Its confirm button, "Open Online", makes the code active, logs a
            // launch event, rebuilds the menu and goes home. Without ready data, the app opens
            // directly on the home screen.
            case R.id.open_btn:
                if (offlineSettingsRealmModel != null && offlineSettingsRealmModel.isReadyToWork()) {
                    new OpenAppDialog(getContext(), OpenAppDialog.CUSTOM_IMAGE_TYPE)
                            .setCustomImage(R.drawable.ic_offline_icon)
                            .setTitleText("Offline Mode")
                            .setContentText("You have offline data for this app available. Do you want to open Offline Mode now?")
                            .setConfirmText("  Open Online  ")
                            .setCancelText("  Open Offline  ")
                            .setCancelClickListener(sDialog -> {
                                sDialog.dismiss();
                                Config.wsCompanion = code;
                                offlineSettingsRealmModel.setEnabled(true);
                                offlineSettingsRealmModel.saveToCache(getContext());
                                OfflineUtils.enterOfflineMode(getContext(), null);
                            })
                            .setConfirmClickListener(sDialog -> {
                                // The active companion is set before the try block, so it stays
                                // changed even if the MainActivity calls throw. The dialog then
                                // stays open, because its dismiss call is inside the try.
                                Config.wsCompanion = code;
                                FragmentHelper.thirdAppFirebaseAnalitics(getContext(), Companions.getCompanion().getName(), "app_launch");
                                try {
                                    ((MainActivity) getActivity()).reinitMenu(code);
                                    ((MainActivity) getActivity()).reinitProgreesGraphic();
                                    sDialog.dismiss();
                                    FragmentHelper.goToHomeScreen(getActivity());
                                } catch (Exception e) {
                                }
                            })
                            .show();
                } else {
                    FragmentHelper.goToHomeScreen(getActivity());
                }
                break;
            // Update and download take the same path. The service receives the current switch
            // states, so an update downloads whatever the switches now select.
            case R.id.update_btn:
            case R.id.download_btn:
                startDownloading();
                break;
            case R.id.remove_btn:
                removeOfflineData();
                break;
            // Offline data is cleared first, then the app and detail records are deleted. Because
            // && short-circuits, the detail record is kept if removing the app record fails. The
            // screen goes back only when both removals succeed.
            case R.id.remove_all_btn: {
                removeOfflineData();
                if (RealmManager.removeRecord(TBAppEntity.class, "code", code)
                        && RealmManager.removeRecord(CompanionDetailRealm.class, "code", code)) {
                    goBack();
                }
            }
            break;
        }
    }

    /**
     * Clears the offline Realm tables for dreams, categories, trails and object ids, and the image
     * objects along with their stored files. It then deletes the map temp folder, whose path comes
     * from createDir; for code "ABC" that folder is "map_temp_abc".
     */
    private void removeOfflineData() {
        RealmManager.clearOfflineRealm(DreamEntity.class);
        RealmManager.clearOfflineRealm(CategoryRealmModel.class);
        RealmManager.clearOfflineRealm(NewTrailRealmModel.class);
        RealmManager.clearOfflineRealm(OfflineObjectIDS.class);
        RealmManager.clearOfflineRealmAndStorage(OfflineImageObject.class, getContext());
        IO.deleteDir(getContext(), IO.createDir(getContext(), "map_temp_" + code.toLowerCase(), null).getPath(), null);

        // After the clears, the detail record held in memory is written back to Realm. The saved
        // offline flag is then set to false.
        RealmManager.insertRecordinRealm(companionDetailRealm);
        OfflineUtils.saveHasOfflineData(getContext(), false);
        // Returns the screen to its not-downloaded state: the switch is editable and only the
        // download button is visible. The cached settings for the code are removed last.
        offlineDataSB.setChecked(false);
        offlineDataSB.setEnabled(true);

        updateBtn.setVisibility(View.GONE);
        removeBtn.setVisibility(View.GONE);
        downloadBtn.setVisibility(View.VISIBLE);
        offlineSettingsRealmModel.removeFromCache(getActivity());
    }

    /**
     * Nothing happens when the detail record is missing. The extras carry the code and the four
     * part switches, which the service reads by these keys.
     */
    private void startDownloading() {
        Intent intent = new Intent(getActivity(), OfflineDownloaderService.class);
        if (null != companionDetailRealm) {
            intent.putExtra("download_setting", companionDetailRealm.getCode());
            intent.putExtra("multimedia", multimediaSB.isChecked());
            intent.putExtra("highres", highResSB.isChecked());
            intent.putExtra("mylist", myListSB.isChecked());
            intent.putExtra("all_dreams", allDreamsSB.isChecked());
            // Resets the percentage counters so a new download starts from 0%. tempMapProcent is
            // not reset here.
            lastProcent = 0;
            tempImgProcent = 0;
            try {
                ((MainActivity) getActivity()).addAndCallNewOfflineIntent(intent);
                lastProcent = 0;
                download_txt.setText("Downloading " + lastProcent + "%");
                downloadBtn.setVisibility(View.GONE);
                updateBtn.setVisibility(View.GONE);
                removeBtn.setVisibility(View.GONE);
                // Persisting the in-progress flag lets a reopened screen show the spinner.
                // onCreate clears the flag if the service is no longer running.
                offlineSettingsRealmModel.setDownloadingInProgress(true);
                offlineSettingsRealmModel.saveToCache(getContext());
                downloading_progrss.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                LLog.INSTANCE.e("download_off", e.toString());
            }
        }
    }

    /**
     * Called by MainActivity with the service's state for some code. It returns nothing when the
     * fragment has no activity. Otherwise the work is posted to the UI thread, because it changes
     * views.
     */
    @Override
    public void downloadStatusChange(OfflineDownloaderService.State serviceState, String code, int last_part, double total_download_size, double full_size) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                mServiceState = serviceState;
                // A positive full size updates fullSize, which getProgress uses for map-tile
                // weighting. Zero or negative values leave it unchanged.
                if (full_size > 0) {
                    this.fullSize = full_size;
                }
                // Each branch also checks the code, so callbacks for other apps' downloads are
                // ignored. On Finished the screen moves to the ready state, the spinner is hidden
                // and a success dialog is shown.
                if (serviceState != null && serviceState == OfflineDownloaderService.State.Finished && this.code.equalsIgnoreCase(code)) {
                    offlineDataSB.setChecked(true);
                    offlineDataSB.setEnabled(false);
                    rootView.findViewById(R.id.data_conteiner).setVisibility(View.VISIBLE);
                    updateBtn.setVisibility(View.VISIBLE);
                    removeBtn.setVisibility(View.VISIBLE);
                    downloadBtn.setVisibility(View.GONE);
                    downloading_progrss.setVisibility(View.GONE);
                    LLog.INSTANCE.e("downloadStatusChange", "downl complated");
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.SUCCESS_TYPE)
                            .setContentText("Downloading app " + this.code + " completed")
                            .setConfirmText("  OK  ")
                            .setConfirmClickListener(sDialog -> sDialog.dismiss()).show();
                } else if (mServiceState != null && mServiceState == OfflineDownloaderService.State.Stopped && this.code.equalsIgnoreCase(code)) {
                    // A Stopped callback after the fragment is detached is ignored, since the
                    // dialog needs an attached activity.
                    if (!isAdded()) {
                        return;
                    }
                    // breakDownloading lets repeated Stopped callbacks show only one retry dialog.
                    // It is reset when the user answers the dialog.
                    if (!breakDownloading) {
                        downloadBtn.setVisibility(View.VISIBLE);
                        downloading_progrss.setVisibility(View.GONE);
                        breakDownloading = true;
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                                .setContentText("Something went wrong while offline data for app " + this.code + " were being downloaded! Would you like to try again?")
                                .setConfirmText("  Yes  ")
                                .setCancelText("  No  ")
                                .setCancelClickListener(sDialog -> {
                                    breakDownloading = false;
                                    sDialog.dismiss();
                                    ((MainActivity) getActivity()).removeCallAndGoToNext();
                                })
                                .setConfirmClickListener(sDialog -> {
                                    Intent intent = new Intent(getActivity(), OfflineDownloaderService.class);
                                    if (null != companionDetailRealm) {
                                        intent.putExtra("download_setting", companionDetailRealm.getCode());
                                        intent.putExtra("multimedia", multimediaSB.isChecked());
                                        intent.putExtra("highres", highResSB.isChecked());
                                        intent.putExtra("mylist", myListSB.isChecked());
                                        intent.putExtra("all_dreams", allDreamsSB.isChecked());
                                        ((MainActivity) getActivity()).addAndRetryOffline(intent);
                                    }
                                    breakDownloading = false;
                                    sDialog.dismiss();
                                })
                                .show();
                    }
                }
                // While downloading, images and map tiles pass their byte count only when it is
                // positive. Any other part, or a count of zero, passes 0, which getProgress treats
                // as that part being complete.
                if (mServiceState != null && mServiceState == OfflineDownloaderService.State.Downloading && this.code.equalsIgnoreCase(code)) {
                    if (last_part == R.id.offline_images && total_download_size > 0) {
                        download_txt.setText("Downloading " + getProgress(last_part, total_download_size) + "%");
                    } else if (last_part == R.id.maps_tiles && total_download_size > 0) {
                        download_txt.setText("Downloading " + getProgress(last_part, total_download_size) + "%");
                    } else {
                        download_txt.setText("Downloading " + getProgress(last_part, 0) + "%");
                    }
                }
            });
        }
    }

    // Estimates the overall download progress in percent from the part currently being downloaded.
    private int getProgress(int last_part, double total_download_size) {
        // lastProcent carries the overall percentage between calls, and each part adds its
        // weighted share to it. The value returned is capped: anything above 100 is reported as
        // 99, so 104 shows 99.
        LLog.INSTANCE.e("downloading", lastProcent + " si " + getActualSize());
        switch (last_part) {
            case R.id.dreams_offline:
                if (allDreamsSB.isChecked()) {
                    // Each dreams report adds 20% of the data size as a share of the selected
                    // total. For example, 2,000,000 bytes of data out of a 10,000,000-byte total
                    // gives 2,000,000 × 0.2 × 100 / 10,000,000, which adds 4.
                    lastProcent += (int) (companionDetailRealm.getAll_data_size() * 0.2 * 100 / getActualSize());
                } else {
                    lastProcent += (int) (companionDetailRealm.getBasic_data_size() * 0.2 * 100 / getActualSize());
                }
                return lastProcent <= 100 ? lastProcent : 99;
            case R.id.maps_tiles:
                if (total_download_size > 0) {
                    if (allDreamsSB.isChecked()) {
                        // Replaces the previous tile share with the new one. Dividing and then
                        // multiplying by the same sum cancels out, leaving downloaded bytes × 100
                        // / (selected total + fullSize). For example, 3,000,000 bytes, a
                        // 10,000,000 total and fullSize 5,000,000 give a share of 20.
                        lastProcent -= tempMapProcent;
                        tempMapProcent = (int) (total_download_size / (companionDetailRealm.getAll_data_size() + fullSize) * (companionDetailRealm.getAll_data_size() + fullSize) * 100 / (getActualSize() + fullSize));
                        lastProcent = lastProcent + tempMapProcent;
                        return lastProcent <= 100 ? lastProcent : 99;
                    } else {
                        lastProcent -= tempMapProcent;
                        tempMapProcent = (int) (total_download_size / (companionDetailRealm.getAll_data_size() + fullSize) * (companionDetailRealm.getAll_data_size() + fullSize) * 100 / (getActualSize() + fullSize));
                        lastProcent = lastProcent + tempMapProcent;
                        return lastProcent <= 100 ? lastProcent : 99;
                    }
                }
                // Without a byte count, tile progress stays unchanged.
                return lastProcent;
            case R.id.offline_images:
                if (total_download_size > 0) {
                    // A zero selected total reports images as complete at 100, which avoids
                    // dividing by zero below.
                    if (getActualSize() == 0) {
                        return 100;
                    }
                    if (allDreamsSB.isChecked()) {
                        if (highResSB.isChecked()) {
                            // A byte count above the expected image total for the selected set is
                            // ignored, and the last value is kept. Otherwise the image share
                            // becomes downloaded bytes × 100 / selected total. For example,
                            // 1,500,000 bytes out of 10,000,000 gives 15.
                            if (total_download_size > companionDetailRealm.getAll_retina_images_size()) {
                                return lastProcent;
                            } else {
                                lastProcent -= tempImgProcent;
                                tempImgProcent = (int) (total_download_size / (companionDetailRealm.getAll_retina_images_size()) * (companionDetailRealm.getAll_retina_images_size()) * 100 / getActualSize());
                                lastProcent = lastProcent + tempImgProcent;
                                return lastProcent <= 100 ? lastProcent : 99;
                            }
                        } else {
                            if (total_download_size > companionDetailRealm.getAll_images_size()) {
                                return lastProcent;
                            } else {
                                lastProcent -= tempImgProcent;
                                tempImgProcent = (int) ((total_download_size / companionDetailRealm.getAll_images_size()) * (companionDetailRealm.getAll_images_size()) * 100 / getActualSize());
                                lastProcent = lastProcent + tempImgProcent;
                                return lastProcent <= 100 ? lastProcent : 99;
                            }
                        }
                    } else {
                        if (highResSB.isChecked()) {
                            if (total_download_size > companionDetailRealm.getBasic_retina_images_size()) {
                                return lastProcent;
                            } else {
                                lastProcent -= tempImgProcent;
                                tempImgProcent = (int) (total_download_size / (companionDetailRealm.getBasic_retina_images_size()) * (companionDetailRealm.getBasic_retina_images_size()) * 100 / getActualSize());
                                lastProcent = lastProcent + tempImgProcent;
                                return lastProcent <= 100 ? lastProcent : 99;
                            }
                        } else {
                            if (total_download_size > companionDetailRealm.getBasic_images_size()) {
                                return lastProcent;
                            } else {
                                lastProcent -= tempImgProcent;
                                tempImgProcent = (int) (total_download_size / (companionDetailRealm.getBasic_images_size()) * (companionDetailRealm.getBasic_images_size()) * 100 / getActualSize());
                                lastProcent = lastProcent + tempImgProcent;
                                return lastProcent <= 100 ? lastProcent : 99;
                            }
                        }
                    }
                } else {
                    if (allDreamsSB.isChecked()) {
                        if (highResSB.isChecked()) {
                            // With no byte count, the image part counts as finished. The partial
                            // share is removed and the whole image size's share is added using
                            // long integer division. For example, 3,000,000 bytes of images out of
                            // a 10,000,000 total adds 30.
                            lastProcent -= tempImgProcent;
                            lastProcent += (companionDetailRealm.getAll_retina_images_size() * 100 / getActualSize());

                            return lastProcent;
                        } else {
                            lastProcent -= tempImgProcent;

                            lastProcent += (companionDetailRealm.getAll_images_size() * 100 / getActualSize());
                            return lastProcent <= 100 ? lastProcent : 99;
                        }
                    } else {
                        if (highResSB.isChecked()) {
                            lastProcent -= tempImgProcent;
                            if (getActualSize() == 0) {
                                return lastProcent;
                            }

                            lastProcent += (companionDetailRealm.getBasic_retina_images_size() * 100 / getActualSize());
                            return lastProcent;
                        } else {
                            lastProcent -= tempImgProcent;
                            if (getActualSize() == 0) {
                                return 100;
                            }

                            lastProcent += (companionDetailRealm.getBasic_images_size() * 100 / getActualSize());
                            return lastProcent <= 100 ? lastProcent : 99;
                        }
                    }
                }
            // Any other part leaves the percentage unchanged and only applies the cap.
            default:
                return lastProcent <= 100 ? lastProcent : 99;
        }
    }

    /**
     * Estimated download size in bytes for the current switch states. With all dreams on, the full
     * data size is always counted, even if the offline-data switch is off. Without all dreams,
     * basic data counts only when the offline-data switch is on. One image set is always counted,
     * either retina or standard.
     */
    private long getActualSize() {
        long size = 0;
        if (allDreamsSB.isChecked()) {
            size += companionDetailRealm.getAll_data_size();
            if (multimediaSB.isChecked()) {
                size += companionDetailRealm.getAll_audio_size();
            }
            if (highResSB.isChecked()) {
                size += companionDetailRealm.getAll_retina_images_size();
            } else {
                size += companionDetailRealm.getAll_images_size();
            }
        } else {
            // For example, with offline data on, basic data of 2,000,000, multimedia off, high-res
            // off and basic images of 3,000,000, the result is 5,000,000.
            if (offlineDataSB.isChecked()) {
                size += companionDetailRealm.getBasic_data_size();
            }
            if (multimediaSB.isChecked()) {
                size += companionDetailRealm.getBasic_audio_size();
            }
            if (highResSB.isChecked()) {
                size += companionDetailRealm.getBasic_retina_images_size();
            } else {
                size += companionDetailRealm.getBasic_images_size();
            }
        }
        return size;
    }
}
