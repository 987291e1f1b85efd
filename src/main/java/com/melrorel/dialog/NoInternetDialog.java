/*
 * Shown when there is no usable connection. It lists the apps whose offline data is ready and lets
 * the user switch to one of them, or retry through the caller's click listener. onCreate builds
 * the list from the cached OfflineSettingsDto entries and picks one of two setups: an app chooser
 * with Open and Retry buttons, or a retry-only message when no offline app is ready. Choosing an
 * app in the list marks it and stores it as the blue button's tag. Tapping Open then switches
 * Config.wsCompanion to that app, enables and saves its offline settings, enters offline mode and
 * dismisses the dialog held in BaseActivity.dialog.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.activity.BaseActivity;
import com.melrorel.activity.MainActivity;
import com.melrorel.activity.SplashActivity;
import com.melrorel.adapters.HorizontalAdapterForApps;
import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.TBAppEntity;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.network.model.settings.OfflineSettingsDto;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSBaseNew;

import java.util.ArrayList;
import java.util.List;

public class NoInternetDialog extends Dialog implements View.OnClickListener {

    /**
     * Filled by addinterface and returned by getListOfInterface; nothing else in this class reads
     * it.
     */
    private ArrayList<WSBaseNew> listOfInterface;
    /**
     * Assigned only in the offline-app branch of onCreate. Its tag holds the currently selected
     * TBAppEntity.
     */
    private AppCompatTextView blueBtn;

    /**
     * Holds the offline-ready apps shown in the horizontal list and is rebuilt on each onCreate.
     */
    private ArrayList<TBAppEntity> appsList;
    private Context context;
    private RecyclerView relatedAppsRecyclerView;
    private HorizontalAdapterForApps adapter;
    private ChoseenSubcompanion choseenSubcompanion;

    /**
     * The caller's handler for the retry button. When it is set, onCreate first attaches it to
     * both buttons.
     */
    View.OnClickListener click = null;

    public NoInternetDialog(Context context,
                                View.OnClickListener click) {
        super(context, R.style.InfoDialog);
        this.context = context;
        this.click = click;
    }

    @Override
    public void onClick(View v) {
        // A tap on an app's download_app view, whose tag holds the app code. Every entry is
        // cleared first so at most one stays selected. Then the first case-insensitive code match
        // is marked and attached to the blue button.
        if(v.getId() == R.id.download_app && v.getTag() != null) {
            for (int i = 0; i < appsList.size(); i++) {
                appsList.get(i).setSelectedToOpen(false);
            }
            for (int i = 0; i < appsList.size(); i++) {
                if (appsList.get(i).getCode().equalsIgnoreCase((String) v.getTag())) {
                    appsList.get(i).setSelectedToOpen(true);
                    blueBtn.setTag(appsList.get(i));
                    break;
                }
            }
            // Refreshing redraws the list so the selection mark moves to the new app.
            adapter.refresh(appsList);
        } else if(v.getTag() != null && v.getTag() instanceof TBAppEntity) {
            // From the splash screen, MainActivity is launched first.
            if(context instanceof SplashActivity) {
                Intent intentMain = new Intent(getContext(), MainActivity.class);
                getContext().startActivity(intentMain);
            }
            TBAppEntity item = (TBAppEntity) v.getTag();
            OfflineSettingsDto offlineSettingsDto = new OfflineSettingsDto(item.getCode(), getContext());
            // Config.wsCompanion is switched to the chosen code before the menu calls below, which
            // receive the same code.
            Config.wsCompanion = ((TBAppEntity) v.getTag()).getCode();
            FragmentHelper.thirdAppFirebaseAnalitics(getContext(), Companions.getCompanion().getName(), "app_launch");

            // The casts throw when the context is not a MainActivity, for example the splash
            // screen. The exception is ignored, and the offline switch still goes ahead.
            try{
                ((MainActivity) getContext()).reinitMenu(item.getCode());
            ((MainActivity) getContext()).reinitProgreesGraphic();
            }catch (Exception ignore){
            }
            // The settings are enabled and saved to cache before offline mode is entered.
            offlineSettingsDto.setEnabled(true);
            offlineSettingsDto.saveToCache(getContext());
            OfflineUtils.enterOfflineMode(getContext(),null);

            // Dismisses through the static BaseActivity.dialog reference and then clears that
            // reference.
            BaseActivity.dialog.dismiss();
            BaseActivity.dialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_internet_dialog);
        LLog.INSTANCE.e("NoInternetDialog", "onCreate");
        // Not cancelable: the user must retry or pick an offline app.
        setCancelable(false);
        // Both buttons get the caller's listener up front. The branches below reassign them, and
        // the offline branch hands the blue button to this class.
        if(click != null) {
            findViewById(R.id.blue_button).setOnClickListener(click);
            findViewById(R.id.white_button).setOnClickListener(click);
        }

        AppCompatImageView img = findViewById(R.id.image);
        img.setColorFilter(FragmentHelper.getFirstColor(getContext()), PorterDuff.Mode.SRC_ATOP);

        AppCompatTextView title = findViewById(R.id.header_txt);
        AppCompatTextView msg = findViewById(R.id.message_txt);
        relatedAppsRecyclerView = findViewById(R.id.app_list);
        adapter = new HorizontalAdapterForApps(this,getContext());
        relatedAppsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        relatedAppsRecyclerView.setAdapter(adapter);

        appsList = new ArrayList<>();
        // Only entries reporting isReadyToWork are listed. Each is built from the stored
        // CompanionDetailRealm with the same code.
        List<OfflineSettingsDto> apps = OfflineSettingsDto.Companion.loadAll(getContext());
            for(int i = 0; i < apps.size(); i++) {
                if(apps.get(i).isReadyToWork()) {
                    CompanionDetailRealm item = RealmManager.getSingleObject("code",apps.get(i).getCode(),CompanionDetailRealm.class);
                    TBAppEntity appEntity = new TBAppEntity();
                                appEntity.setCode(item.getCode());
                                appEntity.setName(item.getName());
                                appEntity.setReadyForOffline(true);
                                appEntity.setGroup("");
                                appEntity.setGroupName("");
                                appEntity.setIcon(item.getIcon());
                            appsList.add(appEntity);
                }

            }

        // A non-empty list gives the chooser: Open is handled by this class and Retry by the
        // caller. An empty list gives a single Retry on the blue button and hides the white
        // button.
        if(appsList != null && appsList.size() > 0) {

            title.setText("Where are you");
            msg.setText("Looks like you have a poor Internet connection. Do you want to switch to one of your offline apps?");

            blueBtn = findViewById(R.id.blue_button);
            blueBtn.setText("Open");
            adapter.refresh(appsList);
            AppCompatTextView whiteBtn = findViewById(R.id.white_button);
            whiteBtn.setText(getContext().getText(R.string.retry_btn));
            whiteBtn.setTag(R.id.retry_id_btn);
            blueBtn.setVisibility(View.VISIBLE);
            whiteBtn.setVisibility(View.VISIBLE);
            whiteBtn.setOnClickListener(click);
            blueBtn.setOnClickListener(this);

        } else {
            title.setText("Connect to internet");
            msg.setText("Make sure you have valid Internet connection before continuing");
            // This is a local variable, so the blueBtn field stays null in this branch.
            AppCompatTextView blueBtn = findViewById(R.id.blue_button);
            blueBtn.setText(getContext().getText(R.string.retry_btn));
            blueBtn.setTag(R.id.retry_id_btn);
            AppCompatTextView whiteBtn = findViewById(R.id.white_button);
            blueBtn.setVisibility(View.VISIBLE);
            whiteBtn.setVisibility(View.GONE);
            blueBtn.setOnClickListener(click);
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width =  WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wlp);
    }

    /**
     * Creates the list lazily on the first add, so getListOfInterface returns null until then.
     */
    public void addinterface(WSBaseNew wsbn) {
        if (listOfInterface == null) listOfInterface = new ArrayList<>();
        listOfInterface.add(wsbn);
    }

    public ArrayList<WSBaseNew> getListOfInterface() {
        return listOfInterface;
    }
}
