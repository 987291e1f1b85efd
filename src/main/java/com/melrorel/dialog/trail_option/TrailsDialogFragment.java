/*
 * Shows a dream's trails in a dialog that slides in, and lets the user toggle which ones are
 * picked. newInstance puts the dream id and the ids already picked into the arguments and keeps
 * the callback as a plain field. onCreate reads both back from the arguments and loads the dream's
 * trails. onCreateView hands the trails and the picked list, with this fragment as click listener,
 * to the list adapter. Each row click toggles a value in the picked list; the left button reports
 * that list to the callback and closes, and the right button closes without reporting.
 */
package com.melrorel.dialog.trail_option;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.activity.BaseActivity;
import com.melrorel.adapters.TrailMapFilterAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

public class TrailsDialogFragment extends DialogFragment implements View.OnClickListener, TrailOptionClickListener {

    /**
     * Argument keys for the dream id and for the list of trail ids already on the map.
     */
    private static final String SOURCE_DATA_KEY = "source_data_id";
    private static final String SOURCE_ALREADY_ADDED = "already_on_map";

    private int dreamId;
    private DreamEntity dreamEntity;
    private ArrayList<NewTrailRealmModel> data;
    private TrailMapFilterAdapter adapter;

    /**
     * Picked values. The same list object is given to the adapter, changed in place by
     * onPositionClick and passed to the callback on save. It is null if the caller passed null,
     * until the first row click creates it.
     */
    private ArrayList<Integer> selectedElemnet;
    private TrailChosenInterface trailChosenInterface;


    public static TrailsDialogFragment newInstance(int source_id, ArrayList<Integer> trailsAlreadyOnMap, TrailChosenInterface trailChosenInterface) {
        Bundle args = new Bundle();
        args.putInt(SOURCE_DATA_KEY, source_id);
        args.putIntegerArrayList(SOURCE_ALREADY_ADDED,trailsAlreadyOnMap);
        TrailsDialogFragment fragment = new TrailsDialogFragment();
        // The callback is not put in the arguments, so a fragment rebuilt by the system has none,
        // and the save button then only closes.
        fragment.trailChosenInterface = trailChosenInterface;
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey(SOURCE_DATA_KEY)) {
                this.dreamId = getArguments().getInt(SOURCE_DATA_KEY);
                dreamEntity = RealmManager.getSingleObject(dreamId, DreamEntity.class);
                data = new ArrayList<>();
                data = dreamEntity.getTrails();
                selectedElemnet = new ArrayList<>();
                selectedElemnet = getArguments().getIntegerArrayList(SOURCE_ALREADY_ADDED) ;
            }
        }
        // The style has to be set before the dialog is created, which is why it runs in onCreate;
        // it removes the title bar.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.trails_dialog_fragment, container, false);
        TextView save_btn = (TextView) parent.findViewById(R.id.left_button);
        TextView close_btn = (TextView) parent.findViewById(R.id.right_button);
        RecyclerView optionList = (RecyclerView) parent.findViewById(R.id.option_list);
        // Bind the trails to the list
        if (data != null) {
            adapter = new TrailMapFilterAdapter(inflater,
                    data, selectedElemnet,
                    this);
            optionList.setAdapter(adapter);

        }
        // The left button saves and the right one closes; only close gets main-colour text. The
        // null checks cover a layout that lacks either button.
        if (close_btn != null) {
            ColorGraphicHelper.tintViewBgInMainColor(close_btn);
            close_btn.setTextColor(ColorGraphicHelper.getMainColor(getActivity()));
            close_btn.setOnClickListener(this);
        }
        if (save_btn != null) {
            ColorGraphicHelper.tintViewBgInMainColor(save_btn);
            save_btn.setOnClickListener(this);
        }
        return parent;
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // getView is null until onCreateView has returned, and then no slide runs.
        View view = getView();
        if (view != null) {
            if (enter) {
                // On enter the view starts one screen height below and slides up to 0 over 300 ms;
                // on exit it slides the same distance down. The framework's animation from super
                // is still returned.
                view.setTranslationY(BaseActivity.screen_height);
                view.animate()
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .translationY(0)
                        .setDuration(300)
                        .start();
            } else {
                view.animate()
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .translationY(BaseActivity.screen_height)
                        .setDuration(300)
                        .start();
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button: {
                // Reports the picked list, which may be null, then closes; with no callback it
                // only closes.
                if(trailChosenInterface!=null)
                    trailChosenInterface.chosenTrailArray(selectedElemnet);
                dismiss();
                break;
            }
            case R.id.right_button: {
                dismiss();
                break;
            }
        }
    }

    @Override
    public void onPositionClick(int position) {

        // Toggles the value: if it is found it is removed, otherwise it is appended. For example,
        // with [2, 5], clicking 5 gives [2] and clicking 7 gives [2, 5, 7].
        boolean add = true;
        for(int i = 0; selectedElemnet != null && i< selectedElemnet.size(); i++){
            // position is compared by value with the unboxed Integer. remove(i) takes an int, so
            // it drops the entry at index i, not an element equal to i.
            if(position == selectedElemnet.get(i)) {
                selectedElemnet.remove(i);
                add = false;
                break;
            }
        }

        if (add == true ) {
            // A null list is created here on the first add, so later toggles work on it.
            if(selectedElemnet == null) {
                selectedElemnet = new ArrayList<>();
            }
            selectedElemnet.add(position);
        }

    }
}
