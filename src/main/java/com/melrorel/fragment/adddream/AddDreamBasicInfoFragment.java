/*
 * newInstance passes a name through the arguments, and createContentView prefills the name field
 * with it. When next is tapped, it validates the fields and builds a DreamLocation for
 * AddDreamPrivacyPolicyFragment. next reads the binding, which onDestroyView clears.
 */
package com.melrorel.fragment.adddream;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamLocation;
import com.melrorel.entities.UniLatLng;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.nationalparks.databinding.AddDreamBasicInfoBinding;

/**
 * Add-a-place step after the name search: the name (prefilled) and a description. Next carries
 * both, placed at the user's current position when it is known, to the privacy step.
 */
public class AddDreamBasicInfoFragment extends BaseFragment {

    private AddDreamBasicInfoBinding binding;

    public static AddDreamBasicInfoFragment newInstance(String dreamName) {
        Bundle args = new Bundle();
        args.putString("dream_name", dreamName);
        AddDreamBasicInfoFragment fragment = new AddDreamBasicInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddDreamBasicInfoBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "create.dream.basic.info.screen");
        if (getArguments() != null)
            binding.dreamName.setText(getArguments().getString("dream_name"));
        binding.nextButton.setBackgroundColor(getFirstColor());
        binding.nextButton.setOnClickListener(v -> next());
        return binding.getRoot();
    }

    private void next() {
        hideKeyboard();
        // Both fields are trimmed, so a name made only of spaces counts as empty. A null Editable
        // reads as empty.
        String name = binding.dreamName.getText() != null ? binding.dreamName.getText().toString().trim() : "";
        String desc = binding.dreamDesc.getText() != null ? binding.dreamDesc.getText().toString().trim() : "";
        // Setting the error to null clears an error left by an earlier tap once a name has been
        // entered.
        binding.inputLayoutName.setError(TextUtils.isEmpty(name) ? getString(R.string.field_cant_be_empty) : null);
        if (TextUtils.isEmpty(name))
            return;
        DreamLocation dream = new DreamLocation();
        dream.setName(name);
        dream.setDesc(desc);
        // When no location is known, the DreamLocation is passed on without coordinates.
        Location here = getLocation();
        if (here != null)
            dream.setLatLng(new UniLatLng(here.getLatitude(), here.getLongitude()));
        addPage(AddDreamPrivacyPolicyFragment.newInstance(dream));
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
