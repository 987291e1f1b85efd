/*
 * Shows one trip's details and routes taps to related pages. onCreate reads the factory arguments
 * into the trip id, the title and the public and friend flags. createContentView builds the
 * collapsing header and the list adapter. onViewCreated then calls refresh, which starts a
 * WSTripDetails request. Its result arrives in responseWSTripDetails, which stores the entity and
 * fills the adapter, banner and header on the UI thread. onClick then uses tripId and the stored
 * entity to open edit, copy, map, dream or scrapbook pages.
 */
package com.melrorel.fragment.trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.adapters.trip.NewTripAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.config.Config;
import com.melrorel.dialog.AddDateTripAssign;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.TripActivityEntity;
import com.melrorel.entities.TripDetailsEntity;
import com.melrorel.entities.TripEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSTripDetails;

import java.util.Calendar;
import java.util.TimeZone;

public class NewTripDetail extends BaseFragment implements WSTripDetails.WSTripDetailsResponse, AddDateTripAssign.DataStartOfTrip {
    /**
     * Taken in onCreate from the entity's id or a "trip_id" argument, and stays 0 if neither is
     * present; it is sent with the request and passed to the edit and copy pages.
     */
    private int tripId;
    private NewTripAdapter adapter;

    private ResourceImageView banerImage;

    /**
     * Null until the first successful response, so the globe icon does nothing before the details
     * have loaded.
     */
    private TripDetailsEntity entity;

    private String title = "";
    private AppCompatTextView nameHeader;
    private boolean isPublicTrip = false;
    private boolean isFriendTrip = false;

    private Toolbar toolbar;

    /**
     * A true flag makes refresh use the public request constructor and makes createContentView
     * show and wire the assign button.
     */
    public static NewTripDetail newInstance(TripEntity entity, boolean isPublicTrip) {
        Bundle args = new Bundle();
        args.putSerializable("entity", entity);
        args.putBoolean("arg_public_trip", isPublicTrip);
        NewTripDetail fragment = new NewTripDetail();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The flag is stored under "friend_trip", not "arg_public_trip".
     * Friend trips only hide the edit icon; they still fetch as private trips.
     */
    public static NewTripDetail newInstance(boolean friendTrip, TripEntity entity) {
        Bundle args = new Bundle();
        args.putSerializable("entity", entity);
        args.putBoolean("friend_trip", friendTrip);
        NewTripDetail fragment = new NewTripDetail();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean setExtraSpace() {
        // Returns false only when the companion branding exists and has a non-empty home navbar
        // beam value; any null along the way gives true.
        BrandingCompanion companion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
        if (companion != null && companion.getHome_navbar_beam() != null && companion.getHome_navbar_beam().length() > 0)
            return false;
        return true;
    }

    @Override
    public int[] getExtraImgButtonIds() {
        // Public and friend trips get only the globe icon; other trips also get the edit icon.
        if (isPublicTrip || isFriendTrip) {
            return new int[]{R.id.globe_icon};
        } else {
            return new int[]{R.id.edit_trip_icon, R.id.globe_icon};
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey("entity")) {
            TripEntity entity = (TripEntity) getArguments().getSerializable("entity");
            tripId = entity.getId();
            title = entity.getName();
        } else if (getArguments() != null && getArguments().containsKey("trip_id")) {
            // With only an id argument, the title stays empty until the response sets the header
            // text.
            tripId = (int) getArguments().getSerializable("trip_id");
        }
        if (getArguments() != null && getArguments().containsKey("arg_public_trip")) {
            isPublicTrip = getArguments().getBoolean("arg_public_trip");
        }
        if (getArguments() != null && getArguments().containsKey("friend_trip")) {
            isFriendTrip = getArguments().getBoolean("friend_trip");
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.new_trip_detail, container, false);

        AppBarLayout appBarLayout = v.findViewById(R.id.app_bar);
        nameHeader = v.findViewById(R.id.name);
        banerImage = v.findViewById(R.id.banerImage);
        toolbar = v.findViewById(R.id.toolbar);
        if (isPublicTrip) {
            AppCompatTextView assignPublicTrip = v.findViewById(R.id.assign_public_trip);
            if (assignPublicTrip != null) {
                ColorGraphicHelper.tintViewBgInMainColor(assignPublicTrip);
                assignPublicTrip.setOnClickListener(this);
            }
        } else {
            // This branch has no null check, so the layout must contain the assign_public_trip
            // view.
            v.findViewById(R.id.assign_public_trip).setVisibility(View.GONE);
        }
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) v.findViewById(R.id.collapsing_toolbar_layout);
        collapsingToolbar.setContentScrimColor(ContextCompat.getColor(requireContext(), R.color.ui_mode_white_bg));
        collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(requireContext(), R.color.ui_mode_black_text));
        // Fades the header name in and forces icon colouring as the app bar collapses. With a
        // scroll range of 500: offset -300 gives alpha 0, -400 (80%) gives 400/1000 = 0.4, and
        // -500 gives alpha 1.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            if (verticalOffset == 0) {
                nameHeader.setAlpha(0);
                setForceColorIcon(false);
                //Fully expanded
            } else if (Math.abs(verticalOffset) >= appBarLayout1.getTotalScrollRange()) {
                nameHeader.setAlpha(1);
                setForceColorIcon(true);
                //Fully collapsed
            } else if (Math.abs(verticalOffset) >= (appBarLayout1.getTotalScrollRange() * .8)) {
                nameHeader.setAlpha(((float) Math.abs(verticalOffset)) / 1000f);
                setForceColorIcon(true);
                //Animating to collapsed
            } else {
                nameHeader.setAlpha(0);
                setForceColorIcon(false);
                //Appbarlayout idle, likely fully expanded
            }
        });

        RecyclerView rv = v.findViewById(R.id.trip_detial_list);
        // The adapter must exist before refresh runs, because responseWSTripDetails hands the
        // loaded entity to it.
        adapter = new NewTripAdapter(NewTripAdapter.State.DetailType, getActivity(), getChildFragmentManager(), this);
        adapter.addTo(rv);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the view exists, since the response writes to the adapter, the
        // banner and nameHeader.
        refresh();
    }

    @Override
    protected void applyWindowInsets(int topInset, int bottomInset) {
        // The top inset becomes the toolbar's top margin only when the toolbar sits in a
        // FrameLayout; otherwise the inset is ignored.
        if (toolbar != null) {
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).topMargin = topInset;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_trip_detail_dream_row:
                // The row's tag carries the activity, so a row without a TripActivityEntity tag
                // opens nothing.
                if (v.getTag() != null && v.getTag() instanceof TripActivityEntity) {
                    addPage(NewDreamFragment.newInstance(((TripActivityEntity) v.getTag()).getDreamId()));
                }
                break;
            case R.id.related_scrapbook:
            case R.id.new_trip_detail_scrapbook_row:
                if (v.getTag() != null && v.getTag() instanceof ScrapbookEntity) {
                    addPage(ScrapbookDetail.newInstance(((ScrapbookEntity) v.getTag()).getId()));
                }
                break;
            case R.id.edit_trip_icon:
                FragmentHelper.addPage(this, new NewTripEdit(), "trip_id", tripId);
                break;
            case R.id.assign_public_trip:
                if (TBSession.getInstance(getContext()).isLoggedIn()) {
                    // The copy's start is today's date at 00:00:00 UTC. For example, at 15:30 UTC
                    // the hour, minute and second are set to 0 on the same UTC day.
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH),0,0,0);
                    FragmentHelper.addPage(this, NewTripEdit.newInstanceForCopy(tripId, calendar.getTimeInMillis()));
                } else {
                    // Copying needs a session, so guests are sent to the join page instead.
                    addPage(JoinNowFragment.newInstance());
                }
                break;
            case R.id.globe_icon:
                if (entity != null) {
                    FragmentHelper.addPage(this, new NewTripMap(), "trip", entity);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void refresh() {
        if (isPublicTrip) {
            // Only public trips pass the flag; private and friend trips use the three-argument
            // request.
            new WSTripDetails(getActivity(), tripId, this, isPublicTrip).async(FragmentHelper.getNewProgress(this));
        } else {
            new WSTripDetails(getActivity(), tripId, this).async(FragmentHelper.getNewProgress(this));
        }
    }

    @Override
    public void responseWSTripDetails(TripDetailsEntity entity) {
        // A detached fragment or a null result leaves the screen unchanged.
        if (getActivity() == null || entity == null) {
            return;
        }
        this.entity = entity;
        // View and adapter updates are posted to the UI thread, so they run on the main thread
        // whichever thread delivers the response.
        getActivity().runOnUiThread(() -> {
            adapter.refresh(entity);
            if (banerImage != null) {
                banerImage.setScaleType(RESOURCE_RESIZE.CENTER_CROP);
                banerImage.setFeatureImage(this.entity.getDefaultPhoto());
            }
            nameHeader.setText(this.entity.getName());
            // The edit icon is added for owners even when getExtraImgButtonIds left it out for a
            // public or friend trip.
            if (entity.isOwnerOfTrip()) {
                addRightButton(R.id.edit_trip_icon);
            }
        });
    }


    @Override
    public void responseWSTripDetailsError() {

    }

    @Override
    public void setDataStarOfTrip(long startTimestamp) {
        // The start comes from the AddDateTripAssign dialog; zero or negative values open nothing,
        // and a positive one opens the copy page with that start.
        if (startTimestamp > 0) {
            FragmentHelper.addPage(this, NewTripEdit.newInstanceForCopy(tripId, startTimestamp));
        }
    }

    @Override
    protected int getTopPaddingFragment() {
        // Zero padding lets the content start at the very top under the collapsing app bar; the
        // top inset is applied only as the toolbar margin.
        return 0;
    }
}
