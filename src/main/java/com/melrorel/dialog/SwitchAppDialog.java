/*
 * Presents one companion app entry and lets the user download it with chosen related sub-apps,
 * open it once downloaded, or remove its stored details. The constructors supply the entity and
 * host fragment. onCreate builds the view and registers a receiver for download-service state, and
 * dismiss unregisters it. A download click either hands the chosen codes to a ChoseenSubcompanion
 * callback or requests details for each code through WSCompanionDetails; each response gathers
 * asset URLs and starts BrandingAssetsDownloadService. Service progress and state broadcasts then
 * switch the main button from its progress look to an open action, and a stored
 * CompanionDetailRealm with the entity's code is what marks the app as downloaded.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.activity.MainActivity;
import com.melrorel.activity.ProgressListener;
import com.melrorel.adapters.relatedapps.RelatedAppsAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.ShakyButton;
import com.melrorel.config.Config;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.TBAppEntity;
import com.melrorel.entities.TBSubAppEntity;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.services.BrandingAssetsDownloadService;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSCompanionDetails;

import io.realm.RealmObject;

import java.util.ArrayList;

public class SwitchAppDialog extends Dialog implements View.OnClickListener, WSCompanionDetails.WSCompanionDetailsRespones, ProgressListener {
    private AppCompatImageView img;
    private AppCompatTextView relatedHeaderText;
    private ShakyButton selectButton;
    private AppCompatTextView name;
    private ShakyButton firstbtn;
    private RelatedAppsAdapter adapter;
    private RecyclerView relatedAppsRecyclerView;
    private Context mContext;
    private TBAppEntity tbAppEntity;
    private AppCompatTextView remove;
    private AppCompatTextView download;
    private AppCompatTextView downloading;
    /**
     * Asset URLs gathered from the latest details response; getProgress compares the service's
     * progress count against its size.
     */
    private ArrayList<String> urlsToDownload;
    /**
     * Last state read from a service broadcast, Stopped until one arrives.
     */
    private BrandingAssetsDownloadService.State mServiceState = BrandingAssetsDownloadService.State.Stopped;
    private Fragment fragment;

    /**
     * When set, download clicks pass the chosen codes to this callback instead of fetching details
     * in the dialog.
     */
    private ChoseenSubcompanion choseenSubcompanion;

    /**
     * Leaves mContext and tbAppEntity null, so onCreate registers no receiver and dismisses right
     * after inflating the layout.
     */
    public SwitchAppDialog(@NonNull Context context) {
        super(context);

    }

    public SwitchAppDialog(@NonNull Context context, TBAppEntity config, Fragment fragment) {
        super(context);
        mContext = context;
        this.tbAppEntity = config;
        this.fragment = fragment;
    }

    public SwitchAppDialog(@NonNull Context context, TBAppEntity config, Fragment fragment, ChoseenSubcompanion choseenSubcompanion) {
        super(context);
        mContext = context;
        this.tbAppEntity = config;
        this.fragment = fragment;
        this.choseenSubcompanion = choseenSubcompanion;
    }

    @Override
    public void dismiss() {
        // The receiver is unregistered before closing; the catch absorbs the exception Android
        // throws when it was never registered, for example when registration in onCreate failed.
        if (mServiceReceiver != null && mContext != null) {
            try {
                mContext.unregisterReceiver(mServiceReceiver);
            } catch (Exception e) {
                LLog.INSTANCE.e("onDestroy", e.toString());
            }
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.switch_app_dialog);
        // The receiver listens for the download service's state action and stays registered until
        // dismiss removes it.
        if (mServiceReceiver != null && mContext != null) {
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.melrorel.services.BrandingAssetsDownloadService.SERVICE_STATE");
                mContext.registerReceiver(mServiceReceiver, filter);
            } catch (Exception e) {
                LLog.INSTANCE.e("onCreante", e.toString());
            }
        }
        // Stretches the dialog to the full screen width while its height follows its content.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        findViewById(R.id.close).setOnClickListener(this);
        img = findViewById(com.facebook.R.id.image);
        relatedHeaderText = findViewById(R.id.recycler_heder);
        selectButton = findViewById(R.id.selectedButton);
        selectButton.setTextColor(getFirstColor());
        // The selected flag means nothing is selected: toggling it on shows Select All and clears
        // every item's mark, toggling it off shows Unselect All and marks every item.
        selectButton.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                selectButton.setText(R.string.Select_All);
                adapter.unselectAll();
            } else {
                selectButton.setText(R.string.Unselect_All);
                adapter.selectAll();
            }
        });
        name = findViewById(R.id.name);
        firstbtn = findViewById(R.id.first_btn);
        firstbtn.setOnClickListener(this);
        relatedAppsRecyclerView = findViewById(R.id.related_apps_list);
        adapter = new RelatedAppsAdapter(mContext);
        relatedAppsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        relatedAppsRecyclerView.setAdapter(adapter);
        remove = findViewById(R.id.remove);
        remove.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        remove.setOnClickListener(this);
        downloading = findViewById(R.id.downloading);
        // Without an entity there is nothing to show, so the dialog closes before any of its
        // fields are read.
        if (tbAppEntity == null) {
            dismiss();
            return;
        }

        if (tbAppEntity != null) {
            if (tbAppEntity.getIcon() != null) {
                Picasso.get().load(tbAppEntity.getIcon()).
                        placeholder(com.melrorel.nationalparks.R.drawable.noimage160)
                        .into(img);
            }
        }

        if (tbAppEntity.getName() != null) {
            name.setText(tbAppEntity.getName());
        }

        // A stored details record with the entity's code counts as downloaded: the main button
        // becomes Open, Remove shows, and the related-apps header and select button hide.
        RealmObject object = RealmManager.getSingleObject("code", tbAppEntity.getCode(), CompanionDetailRealm.class);
        if (object != null) {
            firstbtn.setText(R.string.open, mContext.getResources().getDrawable(R.drawable.ic_fill_btn));
            remove.setVisibility(View.VISIBLE);
            remove.setOnClickListener(this);
            relatedHeaderText.setVisibility(View.GONE);
            selectButton.setVisibility(View.GONE);
        } else {
            if (tbAppEntity.getSubAppEntityArrayList() != null && tbAppEntity.getSubAppEntityArrayList().size() > 0) {
                relatedHeaderText.setVisibility(View.VISIBLE);
                ArrayList<TBSubAppEntity> subAppEntities = new ArrayList<>();
                boolean selectAll = true;
                // Only sub-apps whose code also matches a stored TBAppEntity are listed. selectAll
                // stays true only if every listed one is marked to download; for example, two
                // listed with one unmarked gives false, so the button reads Select All and is
                // selected. With none listed it stays true and reads Unselect All.
                for (int i = 0; i < tbAppEntity.getSubAppEntityArrayList().size(); i++) {
                    RealmObject object1 = RealmManager.getSingleObject("code", tbAppEntity.getSubAppEntityArrayList().get(i).getCode(), TBAppEntity.class);
                    if (object1 != null) {
                        TBSubAppEntity s = tbAppEntity.getSubAppEntityArrayList().get(i);
                        subAppEntities.add(s);
                        if (selectAll && !s.isMarkedToDownload()) {
                            selectAll = false;
                        }
                    }
                }
                adapter.refresh(subAppEntities);
                selectButton.setText(selectAll ? R.string.Unselect_All : R.string.Select_All);
                selectButton.setSelected(!selectAll);
                selectButton.setVisibility(View.VISIBLE);
            } else {
                relatedHeaderText.setVisibility(View.GONE);
                selectButton.setVisibility(View.GONE);
            }
            firstbtn.setText(R.string.download_btn, mContext.getResources().getDrawable(R.drawable.ic_fill_btn));
            remove.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the views after a download finishes or when no assets needed fetching. It repeats
     * the onCreate checks, but in the downloaded case it also takes the main button out of its
     * progress look and labels it open_app; it leaves the select button and the items' marks as
     * they are.
     */
    private void preperView() {
        if (tbAppEntity != null) {
            if (tbAppEntity.getIcon() != null) {
                if (tbAppEntity.getIcon() != null) {
                    Picasso.get().load(tbAppEntity.getIcon()).
                            placeholder(com.melrorel.nationalparks.R.drawable.noimage160)
                            .into(img);
                }
            }
        }
        if (tbAppEntity.getName() != null) {
            name.setText(tbAppEntity.getName());
        }

        RealmObject object = RealmManager.getSingleObject("code", tbAppEntity.getCode(), CompanionDetailRealm.class);
        if (object != null) {
            firstbtn.setText(R.string.open, mContext.getResources().getDrawable(R.drawable.ic_fill_btn));
            remove.setVisibility(View.VISIBLE);
            remove.setOnClickListener(this);
            firstbtn.setText(R.string.open_app);
            firstbtn.fromProgress(false);
            relatedHeaderText.setVisibility(View.GONE);
            firstbtn.setOnClickListener(this);
        } else {
            if (tbAppEntity.getSubAppEntityArrayList() != null && tbAppEntity.getSubAppEntityArrayList().size() > 0) {
                relatedHeaderText.setVisibility(View.VISIBLE);
                ArrayList<TBSubAppEntity> subAppEntities = new ArrayList<>();
                for (int i = 0; i < tbAppEntity.getSubAppEntityArrayList().size(); i++) {
                    RealmObject object1 = RealmManager.getSingleObject("code", tbAppEntity.getSubAppEntityArrayList().get(i).getCode(), TBAppEntity.class);
                    if (object1 != null) {
                        subAppEntities.add(tbAppEntity.getSubAppEntityArrayList().get(i));
                    }
                }
                adapter.refresh(subAppEntities);
            } else {
                relatedHeaderText.setVisibility(View.GONE);
            }
            firstbtn.setText(R.string.download_btn, mContext.getResources().getDrawable(R.drawable.ic_fill_btn));
            remove.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.first_btn:
                // The check compares the visible label with R.string.download_btn in the current
                // locale.
                if (firstbtn != null && firstbtn.getText().equalsIgnoreCase(getContext().getString(R.string.download_btn))) {
                    // Download path: the button shows progress, Remove hides and the downloading
                    // label appears. The main code always comes first, followed by each listed
                    // sub-app still marked to download.
                    firstbtn.toProgress();
                    remove.setVisibility(View.GONE);
                    downloading.setVisibility(View.VISIBLE);
                    if (choseenSubcompanion != null) {
                        ArrayList<String> chosen = new ArrayList<>();
                        chosen.add(tbAppEntity.getCode());
                        for (int i = 0; i < adapter.getArrayList().size(); i++) {
                            if (adapter.getArrayList().get(i).isMarkedToDownload()) {
                                chosen.add(adapter.getArrayList().get(i).getCode());
                            }
                        }
                        // The callback receives the codes and takes over; no details are requested
                        // from here in this branch.
                        choseenSubcompanion.chosenCompanionList(chosen);
                    } else {
                        ArrayList<String> codes = new ArrayList<>();
                        codes.add(tbAppEntity.getCode());
                        if (adapter != null && adapter.getArrayList() != null)
                            for (int i = 0; i < adapter.getArrayList().size(); i++) {
                                LLog.INSTANCE.e("apps", adapter.getArrayList().get(i).getCode() + " " + adapter.getArrayList().get(i).isMarkedToDownload());
                                if (adapter.getArrayList().get(i).isMarkedToDownload()) {
                                    codes.add(adapter.getArrayList().get(i).getCode());
                                }
                            }
                        for (int i = 0; i < codes.size(); i++) {
                            // One details request per code; each answer arrives in
                            // responseWSCompanionDetails.
                            new WSCompanionDetails(getContext(), codes.get(i), this).async();

                        }
                    }
                } else {
                    // Open path runs only while the details record still exists, and mContext must
                    // be a MainActivity or the casts fail. The code becomes the global
                    // Config.wsCompanion before the menu and progress graphic are rebuilt, a
                    // launch analytics event is sent and the home screen opens.
                    if (RealmManager.getSingleObject("code", tbAppEntity.getCode(), CompanionDetailRealm.class) != null) {
                        Config.wsCompanion = tbAppEntity.getCode();
                        ((MainActivity) mContext).reinitMenu(tbAppEntity.getCode());
                        ((MainActivity)mContext).reinitProgreesGraphic();
                        FragmentHelper.thirdAppFirebaseAnalitics(getContext(), tbAppEntity.getName(), "app_launch");
                        FragmentHelper.goToHomeScreen(mContext);
                        dismiss();
                    }
                }
                break;
            case R.id.remove:
                // The button reverts to the download label only when the record was actually
                // removed.
                if (RealmManager.removeRecord(CompanionDetailRealm.class, "code", tbAppEntity.getCode())) {
                    firstbtn.setText(R.string.download_btn);
                    remove.setVisibility(View.GONE);
                }
                break;
        }
    }


    @Override
    public void responseWSCompanionDetails(CompanionDetailRealm ca) {
        fragment.getActivity().runOnUiThread(() -> {
            urlsToDownload = new ArrayList<>();
            for (int j = 0; j < ca.getSubcompanionArray().size(); j++) {
                if (ca.getSubcompanionArray().get(j).getBranding() != null && ca.getSubcompanionArray().get(j).getBranding().getStaffToDownload() != null && ca.getSubcompanionArray().get(j).getBranding().getStaffToDownload().size() > 0) {
                    urlsToDownload.addAll(ca.getSubcompanionArray().get(j).getBranding().getStaffToDownload());
                }
            }
            if (ca.getBranding() != null && ca.getBranding().getStaffToDownload() != null && ca.getBranding().getStaffToDownload().size() > 0)
                urlsToDownload.addAll(ca.getBranding().getStaffToDownload());
            if (ca.getNavigationItems() != null)
                urlsToDownload.addAll(ca.getNavigationItems().getImagesToDownload());
            // With URLs, the download service is started and the view refresh waits for progress
            // or a state broadcast; with none, the view is refreshed at once.
            if (urlsToDownload != null && urlsToDownload.size() > 0) {
                LLog.INSTANCE.e("url", urlsToDownload.size() + "b");
                Intent intent = new Intent(getContext(), BrandingAssetsDownloadService.class);
                intent.putExtra("urlArray", urlsToDownload);
                mContext.startService(intent);
            } else {
                preperView();
            }
        });
    }

    @Override
    public void responseWSCompanionDetailsError() {

    }

    @Override
    public void responseWSCOmapnioenDetailsArray(ArrayList<CompanionDetailRealm> companionDetails) {

    }

    @Override
    public void getProgress(int progress) {
        fragment.getActivity().runOnUiThread(() -> {
            if (urlsToDownload != null && progress >= urlsToDownload.size()) {
                preperView();
            }
        });
    }

    /**
     * Picks the select button's text colour from the branding of the current Config.wsCompanion:
     * its white-background text colour, else its main colour, else the first_color resource, else
     * 0. Stored hex has no leading '#', so "1A2B3C" is parsed as "#1A2B3C".
     */
    protected int getFirstColor() {
        BrandingCompanion brandingCompanion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
        if (brandingCompanion != null && brandingCompanion.getWhite_background_text_color_hex() != null && brandingCompanion.getWhite_background_text_color_hex().length() > 0) {
            return Color.parseColor("#" + brandingCompanion.getWhite_background_text_color_hex());
        } else if (brandingCompanion != null && brandingCompanion.getMain_color() != null && brandingCompanion.getMain_color().length() > 0) {
            return Color.parseColor("#" + brandingCompanion.getMain_color());
        } else if (getContext() != null) {
            return ContextCompat.getColor(getContext(), R.color.first_color);
        } else return 0;
    }

    /**
     * Created with the dialog, so it is never null. A broadcast flagged STATE_CHANGED whose state
     * is missing or Stopped turns the main button into the open action, shows Remove and hides the
     * downloading label; any other broadcast only records the state.
     */
    private BroadcastReceiver mServiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LLog.INSTANCE.e("mServiceReceiver", "mServiceReceiver");
            if (intent == null) return;
            mServiceState = (BrandingAssetsDownloadService.State) intent.getSerializableExtra("STATE");
            if (intent.getBooleanExtra("STATE_CHANGED", false) && (mServiceState == null || mServiceState == BrandingAssetsDownloadService.State.Stopped)) {
                firstbtn.fromProgress(false);
                firstbtn.setText(R.string.open_app);
                remove.setVisibility(View.VISIBLE);
                downloading.setVisibility(View.GONE);
            }
        }
    };
}
