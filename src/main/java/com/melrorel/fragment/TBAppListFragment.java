/*
 * Shows companion apps as an animated grid split into group tabs, and opens one app's detail
 * screen by zooming a container up from the tapped cell. The web-service callback filters and
 * sorts the apps, buckets them by five fixed group names into lista, builds the header tabs from
 * tab, and loads the first bucket. Tab changes swap the grid's bucket and keep tbAppps in step, so
 * item clicks index the list that is shown. A one-time layout pass records the screen size and the
 * fragment's top, which zoomIn and zoomOut use to map between a grid cell and the full container,
 * while the shared animated flag blocks clicks during a zoom.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;
import com.melrorel.activity.BaseActivity;
import com.melrorel.adapters.TBAppAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.TBAppsHeaderRadioGroup;
import com.melrorel.entities.TBAppEntity;
import com.melrorel.ws.WSCompanionApps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TBAppListFragment extends BaseFragment implements
        AdapterView.OnItemClickListener,
        WSCompanionApps.wsCompanionApps,
        ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Delay before the grid's swing-in item animation starts, and the length of both fades, in
     * milliseconds.
     */
    private static final int INITIAL_DELAY_MILLIS = 300;

    /**
     * Root view from createContentView; onCheckedChanged finds the checked tab button in it to
     * scroll the header.
     */
    private View content;
    private TBAppAdapter adapter;
    /**
     * Wraps adapter so items swing in from the bottom; its animator is reset on each tab change so
     * the new bucket animates again.
     */
    private SwingBottomInAnimationAdapter swingBottomInAnimationAdapter;

    private GridView grid;

    private HorizontalScrollView horizontal_header;
    private TBAppsHeaderRadioGroup header;
    /**
     * Grid position of the last clicked app, set in onItemClick; zoom-out shrinks back onto that
     * cell, using position 0 when the value is out of range.
     */
    private int possition;
    /**
     * Bucket shown in the grid; onItemClick reads the clicked entity from it by position, so it
     * must stay the same list the adapter holds.
     */
    private ArrayList<TBAppEntity> tbAppps;
    /**
     * Grid cell size in pixels, also the container's size at the small end of a zoom.
     */
    private int itemSize;
    private FrameLayout appContainer;
    /**
     * One app list per entry of tab, in the same order, so tab index and list index match.
     */
    private ArrayList<ArrayList<TBAppEntity>> lista;
    /**
     * Header positions (0 to 4) of the groups present in the response, sorted ascending.
     */
    private ArrayList<Integer> tab;

    /**
     * Screen y of the fragment's top, measured once after layout.
     */
    private int fragmentTop;
    private int fragmentWidth;
    /**
     * Screen height minus fragmentTop, so the height the fragment can fill below its top.
     */
    private int fragmentHeight;

    /**
     * Scale at which the full-width container is the size of one grid cell.
     */
    private float xScale;
    private float yScale;
    /**
     * True while a zoom or fade runs; clicks, back-driven zooms and the close listener check it to
     * avoid starting a second zoom.
     */
    private boolean animated = false;
    private Animation.AnimationListener animListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            animated = true;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            animated = false;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };
    /**
     * Shared close action: taps on the container and the detail fragment's own close both run it,
     * so every close zooms back onto the same cell.
     */
    private View.OnClickListener zoomOutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!animated)
                zoomOut(appContainer, adapter.getViewFromPosition(possition >= 0 && possition <= adapter.getCount() ? possition : 0));
        }
    };

    private boolean app_installed = false;

    /**
     * Consumes back while the container is showing by starting the zoom-out and returning true;
     * returns false otherwise so the caller handles back.
     */
    @Override
    public boolean onBack() {
        if (appContainer != null && appContainer.getVisibility() != View.GONE) {
            zoomOut(appContainer, adapter.getViewFromPosition(possition >= 0 && possition <= adapter.getCount() ? possition : 0));
            // Hides the container at once; zoomOut would also hide it on its last frame.
            appContainer.setVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, final ViewGroup viewGroup, Bundle bundle) {

        content = inflater.inflate(R.layout.tb_app_list, viewGroup, false);
        FragmentHelper.analytic(this, "subcategories.list.screen");

        // 100 dp in pixels; for example density 2.0 gives 200 px.
        itemSize = (int) (getResources().getDisplayMetrics().density * 100.0F);
        header = content.findViewById(R.id.tb_apps_header);
        header.setOnCheckedChangeListener(this);

        horizontal_header = content.findViewById(R.id.horizontal_header);

        grid = content.findViewById(R.id.grid);
        adapter = new TBAppAdapter(getActivity(), itemSize);

        grid.setOnItemClickListener(this);

        // The wrapper must know the grid before it becomes the grid's adapter, so it can drive the
        // item animations.
        swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(adapter);
        swingBottomInAnimationAdapter.setAbsListView(grid);
        swingBottomInAnimationAdapter.getViewAnimator().setInitialDelayMillis(INITIAL_DELAY_MILLIS);
        grid.setAdapter(swingBottomInAnimationAdapter);

        // Both fades last INITIAL_DELAY_MILLIS and share animListener, so running either sets
        // animated.
        inAnim = new AlphaAnimation(0, 1);
        inAnim.setDuration(INITIAL_DELAY_MILLIS);
        inAnim.setAnimationListener(animListener);
        outAnim = new AlphaAnimation(1, 0);
        outAnim.setDuration(INITIAL_DELAY_MILLIS);
        outAnim.setAnimationListener(animListener);

        appContainer = content.findViewById(R.id.APP_container);
        appContainer.setOnClickListener(zoomOutClickListener);

        // Starts the app request with a progress indicator; results arrive in
        // wsCompanionAppsResponse.
        new WSCompanionApps(getActivity(), this).async(FragmentHelper.getNewProgress(this));

        return content;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers only when the view exists and its observer is still alive.
        if (getView() != null && getView().getViewTreeObserver() != null && getView().getViewTreeObserver().isAlive()) {
            getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (getView() == null)
                        return;
                    if (getView().getViewTreeObserver().isAlive()) {
                        // Removes itself so the measurements are taken once, after the first
                        // layout.
                        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    // Uses the display size, not the view's own size.
                    fragmentWidth = getResources().getDisplayMetrics().widthPixels;
                    fragmentHeight = getResources().getDisplayMetrics().heightPixels;
                    int[] fragmentLocation = new int[2];
                    getView().getLocationOnScreen(fragmentLocation);
                    fragmentTop = fragmentLocation[1];
                    // For example a 1920 px screen with the fragment top at 240 gives
                    // fragmentHeight 1680.
                    fragmentHeight -= fragmentLocation[1];

                    // With itemSize 200, width 1080 and height 1680: xScale is about 0.185 and
                    // yScale about 0.119.
                    xScale = (float) itemSize / fragmentWidth;
                    yScale = (float) itemSize / fragmentHeight;
                }
            });
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return "MelroRel Apps";
    }

    /**
     * Hands the sorted header positions to the header so it builds one radio button per group.
     */
    private void addHeaderToView(ArrayList<Integer> tab) {
        header.addPositionsToHeader(tab, getContext());
    }

    @Override
    public void wsCompanionAppsResponse(final ArrayList<TBAppEntity> tbApps) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final ArrayList<TBAppEntity> tbAppEntities = new ArrayList<>();


                    for (int i = 0; i < tbApps.size(); i++) {
                        // Keeps only apps whose store URL has more than two characters; the rest
                        // never reach any bucket.
                        if (tbApps.get(i).getGoogleStoreUrl() != null && tbApps.get(i).getGoogleStoreUrl().length() > 2) {
                            tbAppEntities.add(tbApps.get(i));
                        }
                    }
                    // Collections.sort is stable, so apps that share a group keep their response
                    // order inside their bucket.
                    Collections.sort(tbAppEntities, new Comparator<TBAppEntity>() {
                        @Override
                        public int compare(TBAppEntity o1, TBAppEntity o2) {

                            return o1.getGroup().compareToIgnoreCase(o2.getGroup());
                        }
                    });


                    // Header position to group name, filled only for groups that occur; an app
                    // whose group contains none of the five names adds no entry.
                    Map<Integer, String> groupMap = new HashMap<>();


                    // Known groups are mapped to fixed header positions
                    for (int i = 0; i < tbAppEntities.size(); i++) {
                        if (tbAppEntities.get(i).getGroup().contains("Main Apps"))
                            groupMap.put(0, "Main Apps");
                        else if (tbAppEntities.get(i).getGroup().contains("Countries & Regions"))
                            groupMap.put(1, "Countries & Regions");
                        else if (tbAppEntities.get(i).getGroup().contains("Parks"))
                            groupMap.put(2, "Parks");
                        else if (tbAppEntities.get(i).getGroup().contains("Cities"))
                            groupMap.put(3, "Cities");
                        else if (tbAppEntities.get(i).getGroup().contains("Other Adventures"))
                            groupMap.put(4, "Other Adventures");

                    }
                    Iterator iter = groupMap.keySet().iterator();


                    tab = new ArrayList<>();
                    while (iter.hasNext()) {
                        int key = (int) iter.next();
                        tab.add(key);
                    }
                    // Ascending order makes tab match header order; for example groups Parks and
                    // Main Apps give tab [0, 2].
                    Collections.sort(tab, new Comparator<Integer>() {
                        @Override
                        public int compare(Integer o1, Integer o2) {
                            if (o1 < o2)
                                return -1;
                            else
                                return 1;
                        }
                    });

                    lista = new ArrayList<>();

                    // An app joins a bucket only when its group equals that bucket's name ignoring
                    // case; for tab [0, 2], lista[1] holds the Parks apps.
                    for (int i = 0; i < tab.size(); i++) {
                        ArrayList<TBAppEntity> secondList = new ArrayList<>();
                        int key = tab.get(i);


                        for (int j = 0; j < tbAppEntities.size(); j++) {
                            if (groupMap.containsKey(key)) {
                                if (groupMap.get(key).equalsIgnoreCase(tbAppEntities.get(j).getGroup())) {
                                    secondList.add(tbAppEntities.get(j));
                                }
                            }
                        }

                        // Empty groups are kept in the list, so list positions match tab indexes;
                        // onCheckedChanged falls back to the last list for out-of-range tabs.
                        lista.add(secondList);

                    }
                    // Header tabs are built before the first bucket is loaded.
                    addHeaderToView(tab);

                    // With no matching groups the grid is left as it was and tbAppps stays null.
                    if (lista.size() > 0) {
                        adapter.refresh(lista.get(0));
                        tbAppps = lista.get(0);
                    }

                }
            });


        }
    }

    @Override
    public void wsCompanionSingleAppResponse(TBAppEntity tbApp) {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Scrolls the grid to the selected page index.
     */
    @Override
    public void onPageSelected(int position) {
        grid.smoothScrollToPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Opens the clicked app's detail fragment in the container as a child fragment, then zooms the
     * container out of the tapped cell; ignored while a zoom runs.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int pos, long id) {
        if (!animated) {
            grid.smoothScrollToPosition(pos);
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            androidx.fragment.app.Fragment appFragment;


            appFragment = new SingleAppFragment();


            Bundle bundle = new Bundle();

            // pos indexes tbAppps, so it must be the bucket currently shown; the entity is passed
            // under the key "entity".
            bundle.putParcelable("entity", tbAppps.get(pos));

            if (appFragment instanceof SingleAppFragment) {
                ((SingleAppFragment) appFragment).setListener(zoomOutClickListener);
            }

            // Stored before the zoom starts so a later close can find this cell again.
            possition = pos;
            appFragment.setArguments(bundle);

            // replace drops any detail fragment left from an earlier click.
            ft.replace(R.id.APP_container, appFragment);
            ft.commit();

            zoomIn(appContainer, view);
        }


    }


    /**
     * c is the checked button's index among the radio group's children, used directly as an index
     * into lista; with tab [0, 2], checking the second button gives c = 1 and the Parks bucket.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        int width_screen = BaseActivity.screen_width;
        int c = radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()));

        // Clears the grid and resets the item animator so the new bucket animates in from scratch.
        adapter.ereaseList();
        SwingBottomInAnimationAdapter swing = swingBottomInAnimationAdapter;
        swing.getViewAnimator().reset();

        // An index past the end falls back to the last bucket.
        if (c < lista.size()) {
            adapter.refresh(lista.get(c));
            tbAppps = lista.get(c);
        } else {
            adapter.refresh(lista.get(lista.size() - 1));
            tbAppps = lista.get(lista.size() - 1);
        }
        if (horizontal_header != null) {
            // Centres the checked button in the header: for left 600, width 200 and a 1080 px
            // screen the scroll x is 600 - 540 + 100 = 160.
            horizontal_header.scrollTo(content.findViewById(i).getLeft() - width_screen / 2 + content.findViewById(i).getWidth() / 2, 0);
        }


    }

    /**
     * Pivot at the top-left corner makes scaling grow from the cell's corner; animated is set here
     * and cleared on the last frame.
     */
    public void zoomIn(final View target, View startingPoint) {
        target.setPivotX(0);
        target.setPivotY(0);
        animated = true;
        final int[] startingPointCoordinates = new int[2];
        startingPoint.getLocationOnScreen(startingPointCoordinates);

        // Over 600 ms the scale goes from xScale and yScale to 1, x goes from the cell's x to 0,
        // and alpha reaches 1 at about 83 % because it is 1.2 times the elapsed fraction.
        Animation expandIn = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame sets exact final values so rounding in the interpolation leaves
                // no offset.
                if (interpolatedTime == 1) {
                    target.setX(0);
                    target.setY(getResources().getDimension(R.dimen.navbar_height));
                    target.setScaleX(1);
                    target.setScaleY(1);
                    target.setAlpha(1);
                    animated = false;
                } else {
                    // At the halfway point with xScale 0.185: 0.185 + 0.815 * 0.5 = 0.5925.
                    float scaleX = xScale + (1.0f - xScale) * interpolatedTime;
                    float scaleY = yScale + (1.0f - yScale) * interpolatedTime;

                    float x = startingPointCoordinates[0] * (1.0f - interpolatedTime);
                    // The cell's offset below the fragment top, scaled by the height-to-width
                    // ratio and by scaleY over scaleX, shrinks to zero while the navbar height is
                    // kept as a fixed top margin.
                    float y = ((startingPointCoordinates[1] - fragmentTop) * (1f * fragmentHeight / fragmentWidth) * (scaleY / scaleX)) *
                            (1.0f - interpolatedTime) + getResources().getDimension(R.dimen.navbar_height);

                    target.setX(x);
                    target.setY(y);
                    target.setScaleX(scaleX);
                    target.setScaleY(scaleY);
                    target.setAlpha(Math.min(1.2f * interpolatedTime, 1));
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        expandIn.setDuration(600);
        // Made visible before starting so the first frames are drawn.
        target.setVisibility(View.VISIBLE);
        target.startAnimation(expandIn);

    }

    /**
     * Reverses zoomIn: the container shrinks toward the ending cell and fades out, then is hidden;
     * with no ending view it heads to 50 dp from the left and top.
     */
    public void zoomOut(final View target, final View endingPoint) {
        target.setPivotX(0);
        target.setPivotY(0);
        animated = true;
        final int[] endingPointCoordinates = new int[2];
        if (endingPoint != null) {
            endingPoint.getLocationOnScreen(endingPointCoordinates);
        } else {
            endingPointCoordinates[0] = convertDpToPx(50);
            endingPointCoordinates[1] = convertDpToPx(50);
        }

        Animation expandOut = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Last frame parks the container on the cell at cell scale, fully transparent,
                // then hides it and clears animated.
                if (interpolatedTime == 1) {
                    target.setX(endingPointCoordinates[0]);
                    target.setY(convertDpToPx(50) + endingPointCoordinates[1] - fragmentTop);
                    target.setScaleX(xScale);
                    target.setScaleY(yScale);
                    target.setAlpha(0);
                    animated = false;
                    target.setVisibility(View.GONE);
                } else {
                    // At the halfway point with xScale 0.185: 1 - 0.815 * 0.5 = 0.5925.
                    float scaleX = 1.0f - (1 - xScale) * interpolatedTime;
                    float scaleY = 1.0f - (1 - yScale) * interpolatedTime;

                    float x = (endingPointCoordinates[0] * interpolatedTime);
                    float y = ((endingPointCoordinates[1] - fragmentTop) * interpolatedTime);

                    // Clamped so the container never moves left of or above the origin before the
                    // 50 dp top offset is added.
                    x = Math.max(x, 0);
                    y = Math.max(y, 0);
                    target.setX(x);
                    y += convertDpToPx(50);
                    target.setY(y);
                    target.setScaleX(scaleX);
                    target.setScaleY(scaleY);
                    // Fades faster toward the end; at the halfway point alpha is 1 - 0.25 = 0.75.
                    target.setAlpha(1 - interpolatedTime * interpolatedTime);
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        expandOut.setDuration(600);
        target.startAnimation(expandOut);
    }

    /**
     * Fade animations built in createContentView.
     */
    private AlphaAnimation inAnim;
    private AlphaAnimation outAnim;
}
