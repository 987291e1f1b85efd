/*
 * Shows a dialog with one row per pin, each giving the pin's name and either its remote icon or
 * the default pin drawable. Tapping a row dismisses the dialog and calls openPin, which opens the
 * page for the first of location, dream, event or facility that the pin carries. The map fragment
 * is held only through a WeakReference, so nothing opens once it has been collected or is no
 * longer attached to an activity.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.melrorel.bigisland.R;
import com.melrorel.config.Companions;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.fragment.EventDetailFragment;
import com.melrorel.fragment.FacilityDetailsFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.LimitedFeaturesDreamPageFragment;
import com.melrorel.fragment.LocationFragment;
import com.melrorel.fragment.MapBaseFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.nationalparks.databinding.PinInfoMultiBinding;
import com.melrorel.nationalparks.databinding.PinInfoRowBinding;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Lists the pins that lie on top of each other on the map; tapping one opens its page.
 */
public class PinPopupDialog extends Dialog {

    private final List<PinRealmModel> pins;
    /**
     * Weak so that an open dialog does not keep the map fragment alive.
     */
    private final WeakReference<MapBaseFragment> fragment;

    public PinPopupDialog(Context context, List<PinRealmModel> pins, WeakReference<MapBaseFragment> fragment) {
        super(context, R.style.InfoDialog);
        this.pins = pins;
        this.fragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PinInfoMultiBinding binding = PinInfoMultiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A null list leaves the dialog open with no rows.
        if (pins == null)
            return;
        for (PinRealmModel pin : pins) {
            // Inflated against the row container for its layout params but not attached, then
            // added explicitly below.
            PinInfoRowBinding row = PinInfoRowBinding.inflate(getLayoutInflater(), binding.rows, false);
            row.name.setText(pin.getName());
            if (pin.getIconUrl() != null && pin.getIconUrl().length() > 0)
                row.pin.setImageUrl(pin.getIconUrl());
            else
                row.pin.setImageResource(R.drawable.np_pinfull);
            row.getRoot().setOnClickListener(v -> {
                dismiss();
                openPin(pin);
            });
            binding.rows.addView(row.getRoot());
        }
    }

    private void openPin(PinRealmModel pin) {
        // Null when no reference was given or the fragment has already been collected.
        Fragment fr = fragment != null ? fragment.get() : null;
        if (fr == null || fr.getActivity() == null)
            return;
        // The checks run in this order, so a pin with both a location and a dream opens the
        // location page.
        if (pin.getLocationRealmModel() != null) {
            FragmentHelper.addPage(fr, LocationFragment.newInstance(pin.getLocationRealmModel()));
        } else if (pin.getDreamEntity() != null) {
            // The limited page is used only when the dream is flagged as limited and the current
            // companion enables limited features; otherwise the full dream page opens.
            if (pin.getDreamEntity().isLimitedFeatures() && Companions.getCompanion() != null && Companions.getCompanion().isEnable_limited_feature())
                FragmentHelper.addPage(fr, LimitedFeaturesDreamPageFragment.newInstance(pin.getDreamEntity().getId()));
            else
                FragmentHelper.addPage(fr, NewDreamFragment.newInstance(pin.getDreamEntity().getId()));
        } else if (pin.getEventRealmModel() != null) {
            // The event id reaches EventDetailFragment as the "event_id" argument.
            FragmentHelper.addPage(fr, new EventDetailFragment(), "event_id", pin.getEventRealmModel().getEventId());
        } else if (pin.getFacilityRealmModel() != null) {
            // The facility id reaches FacilityDetailsFragment as the "facility_id" argument.
            FragmentHelper.addPage(fr, new FacilityDetailsFragment(), "facility_id", pin.getFacilityRealmModel().getId());
        }
    }
}
