/*
 * Shows a grid of companion entries, built from stored CompanionDetailRealm records, over a
 * background view. manageList(false) gathers entries, keeps only those with ready offline data
 * when the device is offline, and attaches them through an animating adapter. manageList(true)
 * hides both views and detaches the adapter. Which records are gathered depends on whether
 * BaseActivity.mainCompanion matches Config.wsCompanion. A tap on a cell whose tag is a
 * CompanionDetailRealm sends that record's code to the ChangeHomePage listener and then hides the
 * grid.
 */
package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.core.view.ViewKt;

import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;
import com.melrorel.activity.BaseActivity;
import com.melrorel.adapters.CompanionListAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.config.Config;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.network.model.settings.OfflineSettingsDto;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

public class CompanionSwitchView extends FrameLayout implements AdapterView.OnItemClickListener {
    private GridView gridView;
    private View bg;

    /**
     * Receives the code of the tapped companion; it is only called when one has been set through
     * setListener.
     */
    public interface ChangeHomePage {
        void setHomePage(String code);
    }

    private ChangeHomePage listener;

    public CompanionSwitchView(Context context) {
        super(context);
        init();
    }

    public CompanionSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompanionSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates with attachToRoot true, so the layout's children become children of this view and
     * findViewById can reach them; every constructor calls this, and later methods use bg and
     * gridView without null checks.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.companion_switch_view, this, true);
        bg = findViewById(R.id.alpha_under_grid);
        gridView = (GridView) findViewById(R.id.grid);
        gridView.setOnItemClickListener(this);

    }

    /**
     * With hidden false, the list is built in this order: the main companion, then the
     * subcompanions of the wsCompanion record, then other stored records flagged isUpdateThisOnly.
     * All code comparisons ignore case.
     */
    public void manageList(boolean hidden) {
        if (hidden) {
            bg.setVisibility(View.GONE);
            gridView.setAdapter(null);
            gridView.setVisibility(View.GONE);
        } else {
            ArrayList<CompanionDetailRealm> values = new ArrayList<>();
            // When the main companion is the wsCompanion itself, only the flagged other records
            // are listed, and no entry for the main companion appears.
            if (Config.wsCompanion.equalsIgnoreCase(BaseActivity.mainCompanion)) {
                if (RealmManager.getCountItems(CompanionDetailRealm.class) > 0) {
                    ArrayList<CompanionDetailRealm> suggester = new ArrayList<>(RealmManager.getRealmListAllObject(CompanionDetailRealm.class));
                    if (suggester.size() > 0) {
                        for (int i = 0; i < suggester.size(); i++) {
                            LLog.INSTANCE.e("companionto", suggester.get(i).getCode() + " " + suggester.get(i).isUpdateThisOnly());
                            // Example: with mainCompanion "A" and wsCompanion "a", a record "B"
                            // with isUpdateThisOnly true is added, while "A" and any unflagged
                            // record are skipped.
                            if (!suggester.get(i).getCode().equalsIgnoreCase(BaseActivity.mainCompanion) && !suggester.get(i).getCode().equalsIgnoreCase(Config.wsCompanion) && suggester.get(i).isUpdateThisOnly()) {
                                values.add(suggester.get(i));
                            }
                        }
                    }
                }
            } else {
                // The main companion's own record goes first when it exists; otherwise the list
                // starts with subcompanions.
                if (RealmManager.getSingleObject("code",
                        BaseActivity.mainCompanion,
                        CompanionDetailRealm.class) != null)
                    values.add(RealmManager.getSingleObject("code",
                            BaseActivity.mainCompanion,
                            CompanionDetailRealm.class));

                if (RealmManager.getCountItems(CompanionDetailRealm.class) > 0) {
                    ArrayList<CompanionDetailRealm> suggester = new ArrayList<>(RealmManager.getRealmListAllObject(CompanionDetailRealm.class));
                    // The subcompanions are taken from the wsCompanion record, not from the main
                    // companion's record.
                    CompanionDetailRealm sub = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);
                    if (sub != null && sub.getSubcompanionArray() != null) {
                        values.addAll(sub.getSubcompanionArray());
                    }
                    if (suggester.size() > 0) {
                        for (int i = 0; i < suggester.size(); i++) {
                            if (!suggester.get(i).getCode().equalsIgnoreCase(BaseActivity.mainCompanion) &&
                                    !suggester.get(i).getCode().equalsIgnoreCase(Config.wsCompanion) &&
                                    suggester.get(i).isUpdateThisOnly()) {
                                values.add(suggester.get(i));
                            }
                        }
                    }
                }
            }
            // An empty list leaves the views exactly as they were, so a grid that is already
            // hidden stays hidden.
            if (values.size() > 0) {
                if (OfflineUtils.isOffline(getContext())) {
                    // offline: keep only companions whose offline data is ready
                    ArrayList<CompanionDetailRealm> suggester = new ArrayList<>();
                    for (int i = 0; i < values.size(); i++) {
                        // Readiness is checked separately for each companion code.
                        OfflineSettingsDto set = new OfflineSettingsDto(values.get(i).getCode(), getContext());
                        if (set.isReadyToWork()) {
                            suggester.add(values.get(i));
                        }
                    }
                    values.clear();
                    values.addAll(suggester);
                    // The grid is shown even if the offline filter removed every entry, in which
                    // case it shows an empty adapter.
                    bg.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.VISIBLE);
                    CompanionListAdapter companionListAdapter = new CompanionListAdapter(
                            LayoutInflater.from(getContext()), values);
                    // The wrapper animates cells as they appear and is given the grid it animates
                    // before it is set as that grid's adapter.
                    SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(companionListAdapter);
                    swingBottomInAnimationAdapter.setAbsListView(gridView);
                    gridView.setAdapter(swingBottomInAnimationAdapter);
                } else {
                    bg.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.VISIBLE);
                    CompanionListAdapter companionListAdapter = new CompanionListAdapter(
                            LayoutInflater.from(getContext()), values);
                    SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(companionListAdapter);
                    swingBottomInAnimationAdapter.setAbsListView(gridView);
                    gridView.setAdapter(swingBottomInAnimationAdapter);
                }
            }
        }
    }

    public void setListener(ChangeHomePage listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps on cells without a CompanionDetailRealm tag are ignored, and with no listener set
        // the grid stays open.
        if (view.getTag() instanceof CompanionDetailRealm) {
            if (listener != null) {
                listener.setHomePage(((CompanionDetailRealm) view.getTag()).getCode());
                // Hiding comes after the listener call, so the listener sees the grid still
                // attached.
                manageList(true);
            }
        }
    }

    /**
     * The top value is in pixels, and the left, right and bottom padding are reset to 0. The
     * change is posted, so it runs later on the UI thread rather than during the call.
     */
    public void updateTopSpacing(int top) {
        gridView.post(new Runnable() {
            @Override
            public void run() {
                ViewKt.updatePadding(gridView, 0, top, 0, 0);
            }
        });
    }
}
