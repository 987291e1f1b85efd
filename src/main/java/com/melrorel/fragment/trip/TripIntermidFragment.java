/*
 * Hub screen that leads to the user's trips, travel scrapbooks and public trips. Login state, read
 * from TBSession, decides two things: whether the padlock icon shows, and whether the first two
 * entries open the real list or the join page. The public trips entry is wired only when the
 * stored companion has display_public_trips set, and is hidden otherwise. createContentView
 * assigns mainView and tripCount, which refresh and refreshCount then use, so those two must run
 * after the view is created.
 */
package com.melrorel.fragment.trip;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melrorel.activity.BaseActivity;
import com.melrorel.bigisland.R;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;

public class TripIntermidFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Root of the inflated layout; refresh looks up the padlock through it, so it must be set
     * first.
     */
    private View mainView;
    /**
     * Second line of the my-trips entry, holding the trip count or hidden when there is none.
     */
    private TextView tripCount;
    /**
     * Static constructor.
     */
    public static TripIntermidFragment newInstance (){

        // The arguments bundle is empty; it exists so the fragment has arguments like the others
        // created by newInstance.
        Bundle args = new Bundle();
        TripIntermidFragment fragment = new TripIntermidFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refresh the view, refreshes the UI and configurations.
     */
    public void refresh(){
        super.refresh();
        // The padlock is toggled both here and in createContentView, so a login or logout after
        // creation is reflected the next time this refresh runs.
        if( TBSession.getInstance(getContext()).isLoggedIn()){
            mainView.findViewById(R.id.my_trip_padlock_img).setVisibility(View.GONE);
        }else{
            mainView.findViewById(R.id.my_trip_padlock_img).setVisibility(View.VISIBLE);
        }
        refreshCount();
    }

    public String getTitle(Resources res){
        return res.getString(R.string.trips_and_scrapbooks);
    }

    /**
     * Create all the needed contents within the main view.
     *
     * @param inflater Inflates XML/Layouts to view.
     * @param container Who holds/contains.
     * @param savedInstanceState Save/Load state, for example screen rotation, back steps through app.
     * @return The UI view.
     */
    @Override
    public View createContentView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {

        mainView = inflater.inflate(R.layout.trip_intermid_fragment, container,false);

        // find component
        CompanionDetailRealm companion = RealmManager.getSingleObject("code",
                BaseActivity.mainCompanion,
                CompanionDetailRealm.class);
        if( TBSession.getInstance(getContext()).isLoggedIn()){
            mainView.findViewById(R.id.my_trip_padlock_img).setVisibility(View.GONE);
        }else{
            mainView.findViewById(R.id.my_trip_padlock_img).setVisibility(View.VISIBLE);
        }

        mainView.findViewById(R.id.my_trips).setOnClickListener(this);
        mainView.findViewById(R.id.travel_scrapbook).setOnClickListener(this);
        // A null companion hides the public trips entry, the same as a false display flag.
        if( companion!=null && companion.isDisplay_public_trips())
            mainView.findViewById(R.id.public_trips).setOnClickListener(this);
        else
            mainView.findViewById(R.id.public_trips).setVisibility(View.GONE);

        tripCount=mainView.findViewById(R.id.my_trip_second_line_text);
        refreshCount();

        return mainView;
    }
    /**
     * Refreshes the number of trips.
     */
    private void refreshCount(){
        int count= TBSession.getInstance(getContext()).getTripCount();
        // A count of zero or less hides the line. Example: a count of 3 gives "3 " followed by the
        // string the ternary picks for counts above one.
        if( count>0 ){
            tripCount.setText(count + " " + ((count>1)?getString(R.string.trip):getString(R.string.trips)));
            tripCount.setVisibility(View.VISIBLE);
        }else
            tripCount.setVisibility(View.GONE);
    }

    /**
     * Handles the on click event when a UI element is clicked. Users to respond to user interaction.
     * @param v which view was clicked
     */
    @Override
    public void onClick(View v) {
        // The base class sees every click before the switch handles the three entries.
        super.onClick(v);
        switch (v.getId()){
            case R.id.my_trips:
                // Logged-out users are sent to the join page instead of the list; the scrapbook
                // entry below follows the same rule.
                if( TBSession.getInstance(getContext()).isLoggedIn()){
                    addPage(new MyTripsListFragment());
                }else{
                    addPage(JoinNowFragment.newInstance());
                }
                break;
            case R.id.public_trips:
                addPage(PublicTripsListFragment.newInstance());
                break;
            case R.id.travel_scrapbook:
                if( TBSession.getInstance(getContext()).isLoggedIn()){
                    addPage(new MyScrapbookListFragment());
                }else{
                    addPage(JoinNowFragment.newInstance());
                }
                break;

            default:
                break;
        }
    }

}
