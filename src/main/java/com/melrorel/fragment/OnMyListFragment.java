/*
 * Shows the signed-in user's list of dreams as a paged list and as map pins, with three filter
 * tabs and a nearby toggle that swaps the list request for a location-based one. Clicks on the
 * tabs, the nearby icon and the globe icon set filtrStatus, isNearbyActive and wantCount, then
 * start a WSMyList or WSNearby request. The response callbacks switch to the UI thread, load the
 * adapter, update the paging flags and place pins. Row buttons from OnMyListAdapter open detail
 * pages or send add, check-off and remove requests, and their callbacks patch the matching adapter
 * rows in place.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrorel.activity.MainActivity;
import com.melrorel.adapters.OnMyListAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.LoadMoreListView;
import com.melrorel.config.Companions;
import com.melrorel.dialog.AddReview;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.TripActivityEntity;
import com.melrorel.entities.realm.CategoryRealmModel;
import com.melrorel.fragment.dream.DreamT2DListFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.trip.MyTripsListFragment;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSMyList;
import com.melrorel.ws.WSNearby;
import com.melrorel.ws.WSRemoveFromList;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.DeprecationLevel;

@kotlin.Deprecated(message = "Unused class - candidate to remove after check", level = DeprecationLevel.HIDDEN)
public class OnMyListFragment extends FragmentWithGlobeIcon
        implements WSMyList.WSMyListResponse, WSRemoveFromList.WSRemoveFromListResponse, AdapterView.OnItemClickListener, OnMyListAdapter.OnDreamItemClickListener, WSAutoAddToList.WSAutoAddToListResponse, WSAutoCheckOff.WSAutoCheckOffResponse, WSNearby.WSNearbyRespones {
    /**
     * List view that pages through its load-more listener; the listener is registered only for
     * signed-in users in createContentView.
     */
    private LoadMoreListView grid = null;
    /**
     * Sort order passed to the adapter. It is null until the name tab or nearby sets it, and it
     * stays DISTANCE after nearby is switched off until the name tab sets NAME.
     */
    private SORT_BY selectedSortOrder = null;
    private OnMyListAdapter adapter = null;
    private TextView no_content;
    /**
     * Id of the highlighted tab, or 0 when none is highlighted. The tab handlers in onClick do
     * nothing while it is 0, so the tabs only respond after createContentView has set it.
     */
    private int lastSelected = 0;

    /**
     * Fade-in and fade-out animations of 400 ms each, built in createContentView.
     */
    private AlphaAnimation from, to;
    private View loadAll;
    /**
     * filtrStatus is the server filter: 0 for the name tab, 1 for checked off, 3 for want to do.
     * itemCount is the row count the adapter reported for the last response. wantCount is how many
     * rows have been requested so far, in steps of 25.
     */
    private int filtrStatus = 0, itemCount = 0, wantCount = 0;
    /**
     * Every list or nearby response is appended here; nothing in this class clears it.
     */
    private ArrayList<DreamEntity> allDream = new ArrayList<>();

    private ImageView nearbyIcon;
    private boolean isNearbyActive = false;
    /**
     * Set when the last response returned a row count other than wantCount; while it is true the
     * globe click never shows the load-all button.
     */
    private boolean loadedAll;

    @Override
    public boolean onBack() {

        // Hides the load-all button when it shows over a visible map, then leaves the rest of back
        // handling to the base class.
        if (loadAll.getVisibility() == View.VISIBLE && getMapView().getVisibility() == View.VISIBLE) {
            loadAll.setVisibility(View.GONE);
        }

        return super.onBack();
    }


    /**
     * Sort orders handed to the adapter; nearby results always use DISTANCE.
     */
    public enum SORT_BY {
        NAME, STATUS, DISTANCE
    }

    @Override
    public int[] getExtraImgButtonIds() {
        // Ids of the extra navbar buttons; onViewCreated looks up nearby_icon from this set.
        return new int[]{R.id.nearby_icon, R.id.globe_icon};
    }

    @Override
    public String getTitle(Resources resources) {
        return getString(R.string.on_my_list);
    }

    @Override
    public boolean setExtraSpace() {
        return FragmentHelper.showTransparentNavbarOnListPages(getActivity());
    }


    /**
     * Reloads the first page. In list mode it also re-enables paging and resets wantCount to one
     * page of 25, so the load-more check in createContentView starts over. Nearby mode has no
     * paging.
     */
    @Override
    public void refresh() {
        super.refresh();
        if (isNearbyActive) {
            callWSNearby();
        } else {
            new WSMyList(getActivity(), 0, 25, filtrStatus, this).async(FragmentHelper.getNewProgress(this));
            grid.setMoreResult(true);
            wantCount = 25;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nearbyIcon = (ImageView) findExtraNavbarButton(R.id.nearby_icon);
        nearbyIcon.setOnClickListener(this);
        // The icon follows the stored flag, so a recreated view shows the state nearby was left
        // in.
        if (!isNearbyActive) {

            nearbyIcon.setImageResource(FragmentHelper.getExtraButtonImg(R.id.nearby_off));
        } else {

            nearbyIcon.setImageResource(FragmentHelper.getExtraButtonImg(R.id.nearby_icon));

        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.on_my_list_constraint, null);
        view.findViewById(R.id.sort_by_name).setOnClickListener(this);
        view.findViewById(R.id.sort_by_checkoff).setOnClickListener(this);
        view.findViewById(R.id.sort_by_want_to_do).setOnClickListener(this);
        no_content = (TextView) view.findViewById(R.id.no_content);
        grid = (LoadMoreListView) view.findViewById(R.id.grid);
        // The adapter starts with no data and takes the current location, which it is given for
        // distance-based work.
        adapter = new OnMyListAdapter(inflater, null, this, this, FragmentHelper.getlocation(this), getContext());
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        from = new AlphaAnimation(0f, 1f);
        from.setDuration(400);
        loadAll = view.findViewById(R.id.load_all_btn);
        loadAll.setOnClickListener(this);

        to = new AlphaAnimation(1f, 0f);
        to.setDuration(400);
        // Guests are sent to the join page before any setup, so no request is made and the grid
        // gets no load-more listener.
        if (!TBSession.getInstance(getActivity()).isLoggedIn()) {
            FragmentHelper.setPage(this, JoinNowFragment.newInstance());
            return view;
        }
        // The map is hosted in mapLayout; this has to run before refresh, whose responses place
        // pins.
        setupFragment(inflater, container, savedInstanceState, view.findViewById(R.id.mapLayout));
        // An optional "filter" argument picks the starting tab; without it filtrStatus stays 0.
        if (getArguments() != null) {
            if (getArguments().containsKey("filter")) {
                filtrStatus = getArguments().getInt("filter");
            }
        }
        refresh();
        FragmentHelper.analytic(this, "on.my.list.screen");


        // Only the values 0, 1 and 3 match a tab. Any other filter leaves lastSelected at 0, and
        // the tab clicks then do nothing.
        if (filtrStatus == 0) {
            view.findViewById(R.id.sort_by_name).setAlpha(1);
            lastSelected = R.id.sort_by_name;

        }
        if (filtrStatus == 1) {
            view.findViewById(R.id.sort_by_checkoff).setAlpha(1);
            lastSelected = R.id.sort_by_checkoff;
        }

        if (filtrStatus == 3) {
            view.findViewById(R.id.sort_by_want_to_do).setAlpha(1);
            lastSelected = R.id.sort_by_want_to_do;
        }


        // A new page is fetched only when the previous request came back full. Example: the first
        // page returns 25 rows, so itemCount 25 equals wantCount 25; the next request asks from
        // offset 25 and wantCount becomes 50. If only 18 rows had come back, the counts differ and
        // scrolling sends nothing. Filter 0 uses the constructor without a filter argument.
        grid.setOnLoadMoreListener(() -> {

            if (itemCount == wantCount) {
                if (filtrStatus == 0) {

                    new WSMyList(getActivity(), itemCount, 25, OnMyListFragment.this).async();
                    wantCount += 25;
                } else if (filtrStatus > 0) {

                    new WSMyList(getActivity(), itemCount, 25, filtrStatus, OnMyListFragment.this).async();
                    wantCount += 25;
                }

            }
        });


        return view;
    }


    /**
     * Updates the nearby icon from the flag. Switching on also starts a first-page list request
     * through callNormalWS.
     */
    private void changeNearbyIcon() {
        if (!isNearbyActive) {

            nearbyIcon.setImageResource(FragmentHelper.getExtraButtonImg(R.id.nearby_off));
        } else {
            nearbyIcon.setImageResource(FragmentHelper.getExtraButtonImg(R.id.nearby_icon));
            callNormalWS();

        }
    }

    /**
     * Loads dreams near the last known location when GPS checks out and a location exists. On any
     * failure it turns nearby off, reloads the plain list and shows the location-service error
     * dialog.
     */
    private void callWSNearby() {

        // Assumes the host activity is MainActivity for the GPS check.
        if (getActivity() != null && ((MainActivity) getActivity()).checkgps()) {

            Location location = locationManager.getLastLocation();
            if (location != null) {
                selectedSortOrder = SORT_BY.DISTANCE;
                // The nearby service gets filter 5 in place of 3 and any other filter as it is;
                // for example filter 1 is sent as 1.
                WSNearby nearby = new WSNearby(getActivity(), location.getLatitude(), location.getLongitude(), this, filtrStatus == 3 ? 5 : filtrStatus);
                nearby.async(FragmentHelper.getNewProgress(this));
            } else {
                isNearbyActive = false;
                changeNearbyIcon();
                callNormalWS();

                new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(getString(R.string.enable_location_service)).show();
            }
        } else {
            isNearbyActive = false;
            changeNearbyIcon();
            callNormalWS();

            new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(getString(R.string.enable_location_service)).show();
        }
    }

    /**
     * Requests the first page of 25 for the current filter. Filters other than 0, 1 and 3 send no
     * request, and wantCount is left as it is.
     */
    private void callNormalWS() {
        switch (filtrStatus) {
            case 0:

                new WSMyList(getActivity(), 0, 25, this).async(FragmentHelper.getNewProgress(this));
                break;
            case 1:

                new WSMyList(getActivity(), 0, 25, 1, this).async(FragmentHelper.getNewProgress(this));
                break;

            case 3:
                new WSMyList(getActivity(), 0, 25, 3, this).async(FragmentHelper.getNewProgress(this));
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Hides the button and sends a WSMyList request built without an offset or page size.
            case R.id.load_all_btn:
                loadAll.setVisibility(View.GONE);
                new WSMyList(getActivity(), this, false).async(FragmentHelper.getNewProgress(this));
                break;

            case R.id.nearby_icon:

                // Turning nearby on needs both the GPS check and a last location. The flag flips
                // only when both hold; otherwise nearby stays off, the list reloads and the error
                // dialog is shown.
                if (!isNearbyActive) {


                    if (((MainActivity) getActivity()).checkgps()) {

                        Location location = locationManager.getLastLocation();
                        if (location != null) {

                            isNearbyActive = !isNearbyActive;
                            changeNearbyIcon();
                            selectedSortOrder = SORT_BY.DISTANCE;
                            WSNearby nearby = new WSNearby(getActivity(), location.getLatitude(), location.getLongitude(), this, filtrStatus == 3 ? 5 : filtrStatus);
                            nearby.async(FragmentHelper.getNewProgress(this));

                        } else {
                            callNormalWS();

                            new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(getString(R.string.enable_location_service)).show();
                        }
                    } else {

                        callNormalWS();
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(getString(R.string.enable_location_service)).show();
                    }
                } else {

                    // Turning nearby off flips the flag, updates the icon and reloads the plain
                    // list.
                    isNearbyActive = !isNearbyActive;
                    changeNearbyIcon();
                    callNormalWS();

                }


                break;
            case R.id.x_icon:
            case R.id.globe_icon:
                // The load-all button appears only if not everything has loaded and it is hidden;
                // any other click hides it. The base class then handles the view switch.
                if (!loadedAll && loadAll.getVisibility() == View.GONE) {
                    loadAll.setVisibility(View.VISIBLE);
                } else {
                    loadAll.setVisibility(View.GONE);
                }
                super.onClick(v);
                break;
            case R.id.sort_by_name:
                // Unselected tabs are dimmed to 0.5, so a value under 0.6 marks a dimmed tab to
                // bring back to full opacity.
                if (v.getAlpha() < 0.6f) {
                    v.setAlpha(1);
                }
                // Acts only when the tab changes; tapping the active tab again does nothing. A
                // change dims the previous tab, sets the filter and reloads from the first page
                // (nearby or plain), then resets wantCount to 25 for paging.
                if (lastSelected != 0 && lastSelected != v.getId()) {
                    filtrStatus = 0;
                    getView().findViewById(lastSelected).setAlpha(0.5f);
                    selectedSortOrder = SORT_BY.NAME;
                    if (!isNearbyActive) {
                        new WSMyList(getActivity(), 0, 25, this).async(FragmentHelper.getNewProgress(this));
                    } else {
                        callWSNearby();
                    }
                    wantCount = 25;
                    lastSelected = v.getId();
                }
                break;
            case R.id.sort_by_checkoff:
                if (v.getAlpha() < 0.6f) {
                    v.setAlpha(1);
                }
                // Same steps as the name tab with filter 1, but the sort order is left as it was.
                if (lastSelected != 0 && lastSelected != v.getId()) {
                    getView().findViewById(lastSelected).setAlpha(0.5f);
                    filtrStatus = 1;

                    if (!isNearbyActive) {
                        new WSMyList(getActivity(), 0, 25, 1, this).async(FragmentHelper.getNewProgress(this));
                    } else {
                        callWSNearby();
                    }
                    wantCount = 25;
                    lastSelected = v.getId();
                }
                break;

            case R.id.sort_by_want_to_do:
                if (v.getAlpha() < 0.6f) {
                    v.setAlpha(1);
                }
                // Same steps with filter 3; nearby requests send it as 5.
                if (lastSelected != 0 && lastSelected != v.getId()) {
                    getView().findViewById(lastSelected).setAlpha(0.5f);
                    filtrStatus = 3;

                    if (!isNearbyActive) {
                        new WSMyList(getActivity(), 0, 25, 3, this).async(FragmentHelper.getNewProgress(this));
                    } else {
                        callWSNearby();
                    }
                    wantCount = 25;
                    lastSelected = v.getId();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Rows carry their DreamEntity as the view tag. Limited-feature dreams open the limited
        // page when the companion enables that feature, and all others open the full dream page.
        if (view.getTag() != null && (view.getTag() instanceof DreamEntity)) {
            DreamEntity dream;

            dream = (DreamEntity) view.getTag();
            if (dream.isLimitedFeatures() && Companions.getCompanion().isEnable_limited_feature()) {
                FragmentHelper.addPage(OnMyListFragment.this, LimitedFeaturesDreamPageFragment.newInstance(dream.getId()));
            } else {
                FragmentHelper.addPage(OnMyListFragment.this, NewDreamFragment.newInstance(dream.getId()));
            }

        }
    }

    @Override
    public void onClick(View v, OnMyListAdapter.BUTTON button) {
        // Only rows tagged with a DreamEntity react. THING_TO_DO is checked on its own, and the
        // other buttons form a separate else-if chain.
        if (v.getTag() != null && (v.getTag() instanceof DreamEntity)) {
            if (button == OnMyListAdapter.BUTTON.THING_TO_DO) {
                DreamT2DListFragment t2dFragment = DreamT2DListFragment.newInstance((DreamEntity) v.getTag());
                FragmentHelper.addPage(OnMyListFragment.this, t2dFragment);
            }
            if (button == OnMyListAdapter.BUTTON.ADDTRIP) {
                DreamEntity tabDream = (DreamEntity) v.getTag();

                if (TBSession.getInstance(getActivity()).isLoggedIn()) {

                    MyTripsListFragment listTripFragment = new MyTripsListFragment();
                    // The trip list receives the dream, converted to a trip activity, under the
                    // "dream" key.
                    FragmentHelper.addPage(this, listTripFragment, "dream", TripActivityEntity.from(tabDream));

                } else {
                    // Guests get a yes/no dialog, and yes opens the join page.
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE).setCancelText("  " + getString(R.string.no_big) + "  ")
                            .setConfirmText("  " + getString(R.string.yes_big) + "  ").setTitleText("")
                            .setContentText(getString(R.string.you_have_login_checkoff)).setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismissWithAnimation();

                        FragmentHelper.addPage(this, JoinNowFragment.newInstance());

                    }).show();
                }


            } else if (button == OnMyListAdapter.BUTTON.ADDTOLIST) {
                DreamEntity dream = (DreamEntity) v.getTag();
                // A dream already on the list asks for confirmation and is then removed; any other
                // dream is added straight away. The row itself only changes when the response
                // callback patches it.
                if (dream != null && dream.isOn_my_list()) {


                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                            .setTitleText(getString(R.string.are_you_sure))

                            .setCancelText("  " + getString(R.string.no_big) + "  ")
                            .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                            .setContentText(getString(R.string.remove_text_question))
                            .setConfirmClickListener(sweetAlertDialog -> {
                                sweetAlertDialog.dismissWithAnimation();

                                adapter.notifyDataSetChanged();

                                new WSRemoveFromList(getActivity(), dream.getId(), this, "on.my.list.screen", dream).async(FragmentHelper.getNewProgress(this));

                            }).show();

                } else {
                    new WSAutoAddToList(getActivity(), TBSession.getInstance(getActivity()).getSessionId(), dream, dream.getId(), this, "on.my.list.screen").async(FragmentHelper.getNewProgress(this));
                }

            } else if (button == OnMyListAdapter.BUTTON.CHECK) {
                DreamEntity dream = (DreamEntity) v.getTag();
                // A row with status 1, the status a check-off response sets, asks for confirmation
                // and then sends the same remove request as the list button. Any other status
                // sends a check-off that also carries the dream's parents.
                if (dream != null && dream.getStatus() == 1) {

                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                            .setTitleText(getString(R.string.are_you_sure))

                            .setCancelText("  " + getString(R.string.no_big) + "  ")
                            .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                            .setContentText(getString(R.string.remove_text_question))
                            .setConfirmClickListener(sweetAlertDialog -> {
                                sweetAlertDialog.dismissWithAnimation();

                                adapter.notifyDataSetChanged();

                                new WSRemoveFromList(getActivity(), dream.getId(), this, "on.my.list.screen", dream).async(FragmentHelper.getNewProgress(this));

                            }).show();

                } else {
                    new WSAutoCheckOff(getActivity(), TBSession.getInstance(getActivity()).getSessionId(), dream, dream.getId(), this, "on.my.list.screen", dream.getParents()).async(FragmentHelper.getNewProgress(this));
                }

            } else if (button == OnMyListAdapter.BUTTON.ADD_REVIEW) {
                if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                    DreamEntity dream = (DreamEntity) v.getTag();
                    AddReview addReviewDialog;
                    addReviewDialog = new AddReview(getActivity(), this, dream);
                    // Reloads the list when the review dialog closes, so the rows reflect the new
                    // review.
                    addReviewDialog.setOnDismissListener(dialog -> refresh());
                    addReviewDialog.show();

                } else
                    addPage(JoinNowFragment.newInstance());

            } else if (button == OnMyListAdapter.BUTTON.MAIN) {
                DreamEntity dream = (DreamEntity) v.getTag();
                // Same routing as a plain row click.
                if (dream.isLimitedFeatures() && Companions.getCompanion() != null && Companions.getCompanion().isEnable_limited_feature()) {
                    FragmentHelper.addPage(OnMyListFragment.this, LimitedFeaturesDreamPageFragment.newInstance(dream.getId()));
                } else {
                    FragmentHelper.addPage(OnMyListFragment.this, NewDreamFragment.newInstance(dream.getId()));
                }

            }
        }
    }

    @Override
    public void autoAddToListResponse(final boolean success, final String message, final DreamEntity dream) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (success) {
                    FragmentHelper.reinitMenu(this);

                    for (int i = 0; i < adapter.getTab().size(); i++) {

                        if (dream != null && dream != null && adapter.getTab().get(i).getId() == dream.getId()) {


                            adapter.getTab().get(i).setStatus(getActivity(), 5);
                        }

                        adapter.notifyDataSetChanged();
                    }
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(message == null ? "Sorry... Something went wrong... Please try again later..." : message).show();

                }

            });
        }
    }

    @Override
    public void autoCheckOffResponse(final boolean success, final String message, final boolean isRemoved, final DreamEntity dream) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (success) {
                    for (int i = 0; i < adapter.getTab().size(); i++) {
                        if (dream != null && adapter.getTab().get(i).getId() == dream.getId()) {
                            adapter.getTab().get(i).setStatus(getActivity(), 1);
                        }

                        adapter.notifyDataSetChanged();
                    }
                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(message == null ? "Sorry... Something went wrong... Please try again later..." : message).show();

                }
            });
        }

    }

    @Override
    public void responseWSNearby(ArrayList<DreamEntity> dreams, int duration, ArrayList<CategoryRealmModel> categories) {
        this.allDream.addAll(dreams);
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                CompanionDetailRealm companionDetail = Companions.getOrLoad(getActivity());
                clear();
                // Map clustering is used only if the companion detail exists and its
                // map_clustering list contains 12.
                boolean shouldUseClustering = companionDetail != null && companionDetail.getMap_clustering().contains(12);


                // The returned row count is stored as itemCount for the load-more check.
                int count = adapter.refresh(dreams, selectedSortOrder, locationManager.getLastLocation());
                itemCount = count;
                grid.setMoreResult(false);
                loadedAll = count != wantCount;

                no_content.setVisibility(adapter.getCount() > 0 ? View.GONE : View.VISIBLE);

                // If the nearby zoom distance truncates to a positive int, the empty text shows it
                // formatted as a float. Otherwise a generic "nothing near you" message is used.
                // Both branches clear the map, so the pins are placed after them.
                if ((int) Companions.getCompanion().getNearby_zoom_distance_works() > 0) {
                    no_content.setText(String.format(Locale.getDefault(), getString(R.string.we_couldnt_find), (float) Companions.getCompanion().getNearby_zoom_distance_works()));

                    clear();
                } else {
                    getMapView().clear(null);
                    clear();
                    no_content.setText(getString(R.string.nothing_near_you));
                }

                // Pins are placed last, after both branches have cleared the map.
                setPinForMap(dreams, null, shouldUseClustering, true);

            });

        }

    }

    /**
     * Nearby errors are ignored here: the list keeps its contents and no dialog is shown.
     */
    @Override
    public void responseWSNearbyError() {

    }

    @Override
    public void myListResponse(ArrayList<DreamEntity> dreams, int duration) {
        this.allDream.addAll(dreams);
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                CompanionDetailRealm companionDetail = Companions.getOrLoad(getActivity());
                clear();
                boolean shouldUseClustering = companionDetail != null && companionDetail.getMap_clustering().contains(12);


                if (duration > 0) {
                    itemCount = adapter.add(dreams, selectedSortOrder);
                    grid.onLoadMoreComplete();
                } else {
                    itemCount = adapter.refresh(dreams, selectedSortOrder);
                }
                grid.setMoreResult(itemCount == wantCount);
                loadedAll = itemCount != wantCount;

                no_content.setVisibility(adapter.getCount() > 0 ? View.GONE : View.VISIBLE);

                // Here the pins go on before the empty text is set, after the clear at the top of
                // the block.
                setPinForMap(dreams, null, shouldUseClustering, true);

                // Sets the same empty text rule as the nearby response, but without clearing the
                // map again.
                if ((int) Companions.getCompanion().getNearby_zoom_distance_works() > 0) {
                    no_content.setText(String.format(Locale.getDefault(), getString(R.string.we_couldnt_find), (float) Companions.getCompanion().getNearby_zoom_distance_works()));
                } else {
                    no_content.setText(getString(R.string.nothing_near_you));


                }
            });
        }
    }

    @Override
    public void myListError() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText("Sorry... Something went wrong... Please try again later...").show());
        }
    }

    @Override
    public void removeFromListResponse(final boolean success, final String message, final DreamEntity dream) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (success) {


                    for (int i = 0; i < adapter.getTab().size(); i++) {
                        if (dream != null && adapter.getTab().get(i).getId() == dream.getId()) {
                            adapter.getTab().remove(i);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }

                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE).setTitleText("").setContentText(message == null ? "Sorry... Something went wrong... Please try again later..." : message).show();

                }
            });
        }
    }

}
