/*
 * Final step of adding a dream: it reads a DreamLocation from its arguments, lets the user pick a
 * privacy level in a circle option group, and a tap on the root view sends a WSAddDream request.
 * The request carries the location's name, description, photo IDs, prepared address, coordinates
 * and the chosen privacy level, with a progress indicator shown while it runs. The service reports
 * back through addDreamResponse, which switches to the UI thread. On success it adds the summary
 * page with the returned id and name; otherwise it shows an error dialog.
 */
package com.melrorel.fragment.adddream;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrorel.bigisland.R;
import com.melrorel.component.CircleOneOptionView;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamLocation;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.LLog;
import com.melrorel.ws.WSAddDream;

public class AddDreamPrivacyPolicyFragment extends BaseFragment implements CircleOneOptionView.OnItemChangeListener , WSAddDream.WSAddDreamResponse{


    /**
     * Option group whose selection changes reach onItemChange, which keeps selectedPrivacy in step
     * with it.
     */
    private CircleOneOptionView privacy;

    /**
     * Privacy level sent with the request; starting at 1 matches option position 0 plus one, so an
     * untouched group sends 1.
     */
    private int selectedPrivacy = 1;

    /**
     * Filled from the arguments in createContentView; it supplies every field of the add request
     * and the name shown on the summary page.
     */
    private DreamLocation dreamLocation;

    /**
     * The location goes in as a Parcelable under "dream", the same key createContentView reads
     * back, so a recreated fragment keeps its data.
     */
    public static AddDreamPrivacyPolicyFragment newInstance(DreamLocation dreamLocation) {

        AddDreamPrivacyPolicyFragment fragment = new AddDreamPrivacyPolicyFragment();
        Bundle  args =  new Bundle();
        args.putParcelable("dream",dreamLocation);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =   inflater.inflate(R.layout.add_dream_privacy,container,false);
       privacy = v.findViewById(R.id.privacy_group);
       // Registered before the view is returned, so every later selection updates selectedPrivacy.
       privacy.setOnItemChangeListener(this);
    if(getArguments() != null){
        dreamLocation =  getArguments().getParcelable("dream");
        LLog.INSTANCE.e("dreamloc", dreamLocation.toString());
    }
      // The whole root view acts as the submit trigger, and each tap starts a new request.
      v.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               new WSAddDream(getActivity(),dreamLocation.getName(),dreamLocation.getDesc(),selectedPrivacy,false,
                       dreamLocation.getPhotosIDs(),dreamLocation.prepareAddress(),dreamLocation.getLatLng(),AddDreamPrivacyPolicyFragment.this)
               .async(FragmentHelper.getNewProgress(AddDreamPrivacyPolicyFragment.this));
           }
       });
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the option group's animation starts once the view exists.
        privacy.drawAnimation();
    }

    /**
     * parentPosition is ignored; for example, choosing the third option (position 2) stores
     * privacy level 3.
     */
    @Override
    public void onItemChange(int parentPosition, int selectedItem) {
      // privacy levels are 1-based, option positions are 0-based
      selectedPrivacy = selectedItem +1;

    }

    @Override
    public void addDreamResponse(boolean success, String message, int dreamid) {
        // The callback may arrive off the main thread, so UI work is posted to it; if the fragment
        // has no activity, the result is dropped.
        if(getActivity()!=null)
            getActivity().runOnUiThread(() -> {
                if(success){
                    // A null location falls back to an empty name for the summary page.
                    addPage(AddDreamSumaryFragment.newInstance(dreamid,dreamLocation != null ? dreamLocation.getName() : ""));
                }else{
                    // Uses the server message when present, otherwise a fixed apology text.
                    new MelrorelAlertDialog(getActivity(),MelrorelAlertDialog.ERROR_TYPE).setContentText(message != null ? message : "Sorry... Something went wrong... Please try again later...").setTitleText("").show();

                }

            });
    }
}
