/*
 * Shows AR experiences on a geographic map with a list that slides up beneath it. Building the
 * view requests the AR experiences and, if no companion is cached, the companion details. The
 * experiences reply becomes one sectioned row list of 360 targets and AR dreams, which feeds both
 * the map pins and the list adapter. If the companion is still missing, that work is parked in
 * pendingArExperiences and replayed when the companion details arrive; that reply also starts the
 * map-of-AR request. Two toggles slide the list in and out, and taps on rows open panorama, video
 * or dream pages.
 */
package com.melrorel.fragment.armap;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.ArExpAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.CustomListView;
import com.melrorel.component.RecyclerItemClickListener;
import com.melrorel.config.Companions;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.PhotoOrVideoRealmModel;
import com.melrorel.entities.realm.VuforiaTargetsRealmModel;
import com.melrorel.events.AnimationEvent;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.PanoramaVideoPlayerFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.panorama.PanoramaDetailFragment;
import com.melrorel.fragment.panorama.PanoramaListFragment;
import com.melrorel.utils.ChangeDreamStatusInterface;
import com.melrorel.utils.LLog;
import com.melrorel.ws.WSArExperiences;
import com.melrorel.ws.WSCompanionDetails;
import com.melrorel.ws.WSMapOfAr;

import java.util.ArrayList;

public class MapOfArGeoMapFragment extends MapOfArFragment implements  WSMapOfAr.WSMapOfArResponse, WSCompanionDetails.WSCompanionDetailsRespones, ChangeDreamStatusInterface, CustomListView.OnItemClickListener, RecyclerView.OnItemTouchListener, WSArExperiences.WSArExperiencesInterface {


    private boolean canRefresh = true;


    /**
     * The container that slides when the list is shown or hidden; both animations move this whole
     * view, including the two toggles inside it.
     */
    private View list_content;

    private View smaller_map;

    private View larger_map;


    private RecyclerView list;

    /**
     * Half the screen height in pixels, set in getContent. It is the list height, the margin the
     * map collapses by, and the slide distance of both animations.
     */
    private int list_h;

    public MapOfArGeoMapFragment() {
        System.err.println("MAP OF AR GEO MAP FRAGMENT");
    }

    /**
     * One entry in both the sectioned list and the pins: a header with its text, a 360 target, or
     * a dream. The constructor used decides the kind. Only the dream constructor sets isDream, so
     * a row that is neither a header nor a dream holds a target.
     */
    public class ARSectionOrRow {
        private boolean isHeader; // Determines whether to render section header or simple list item.
        private String headerStr;  //When using as header
        private boolean isDream = false;
        private DreamEntity dream;
        private VuforiaTargetsRealmModel panorama360;


        public ARSectionOrRow(VuforiaTargetsRealmModel p) {
            panorama360 = p;
            this.isHeader = false;
        }

        public ARSectionOrRow(String str) {
            headerStr = str;
            this.isHeader = true;
        }

        public ARSectionOrRow(DreamEntity dreamEntity) {
            dream = dreamEntity;
            isHeader = false;
            isDream = true;
        }

        public boolean isDream() {
            return isDream;
        }

        public void setDream(boolean dream) {
            isDream = dream;
        }

        public String getHeaderStr() {
            return headerStr;
        }

        public void setHeaderStr(String headerStr) {
            this.headerStr = headerStr;
        }

        public boolean isHeader() {
            return isHeader;
        }

        public void setHeader(boolean header) {
            isHeader = header;
        }

        public DreamEntity getDream() {
            return dream;
        }

        public void setDream(DreamEntity dream) {
            this.dream = dream;
        }

        public VuforiaTargetsRealmModel getPanorama360() {
            return panorama360;
        }

        public void setPanorama360(VuforiaTargetsRealmModel panorama360) {
            this.panorama360 = panorama360;
        }
    }





    @Override
    public String getTitle(Resources resources) {
        // A "title" argument, when given, replaces the default map-of-area title.
        if (null != getArguments() && getArguments().containsKey("title")) {
            return getArguments().getString("title");
        }
        return getActivity().getResources().getString(R.string.map_of_area);
    }
    @Override
    public void refresh() {
        super.refresh();

        // Companion details are fetched only when none are cached; their reply starts the
        // map-of-AR request and runs any parked experiences update.
        if (Companions.getCompanion() == null) {
            new WSCompanionDetails(getActivity(), 0, this, "mapogar").async(FragmentHelper.getNewProgress(this));
        }



    }

    @Override
    public View getContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.map_of_ar, container, false);
        FragmentHelper.analytic(this, "ar.map.screen");

        CompanionDetailRealm companions = Companions.getCompanion();



        // For example, a display 1920 pixels high gives a 960-pixel list, and the map collapses by
        // the same 960 pixels when the list is shown.
        list_h = (inflater.getContext().getResources().getDisplayMetrics().heightPixels / 2); // setup the list height
        setCollapseMargin(list_h);
        setupMap(view.findViewById(R.id.map_fragment), inflater, container, savedInstanceState, true);

        list_content = view.findViewById(R.id.list_content);
        smaller_map = list_content.findViewById(R.id.smaller_map);
        smaller_map.setOnClickListener(this);
        larger_map = list_content.findViewById(R.id.larger_map);
        larger_map.setOnClickListener(this);

        list = list_content.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return true;
            }
        });

        list.getLayoutParams().height = list_h;

        // Row taps arrive here with the tapped item view. Only views tagged with a 360 target are
        // handled, and only when that target has exactly one media item. A photo opens the
        // panorama detail. Otherwise the local video is tried before the video URL, and a media
        // item with neither opens nothing.
        list.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), list, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                if (view.getTag() != null && view.getTag() instanceof VuforiaTargetsRealmModel) {
                    VuforiaTargetsRealmModel p = (VuforiaTargetsRealmModel) view.getTag();

                    if ( p.getMedia360().size() == 1) {
                        if (p.getMedia360().get(0).getType().equalsIgnoreCase("photo")) {
                            addPage(PanoramaDetailFragment.newInstance(p.getMedia360().get(0), p.getDreamId()));
                        } else if (p.getMedia360().get(0).getVideo() != null && p.getMedia360().get(0).getVideo().length() > 0 ) {
                            addPage(PanoramaVideoPlayerFragment.newInstance(p.getMedia360().get(0).getVideo(), p.getDreamId()));
                        } else if ( p.getMedia360().get(0).getVideoUrl() != null && p.getMedia360().get(0).getVideoUrl().length() > 0) {
                            addPage(PanoramaVideoPlayerFragment.newInstance(p.getMedia360().get(0).getVideoUrl(), p.getDreamId()));
                        }
                    }

                }



            }

            @Override public void onLongItemClick(View view, int position) {
            }
        }));

        // hideList at the end of this method sets both toggles again, leaving smaller_map visible
        // and larger_map gone while the list is hidden.
        smaller_map.setVisibility(View.GONE);


        // The experiences reply fills the pins and the list; it can arrive before or after the
        // companion details requested below.
        new WSArExperiences(getContext(), this).async(FragmentHelper.getNewProgress(this));


        if ( companions == null) {
            new WSCompanionDetails(getActivity(), 0, this, "mapofar").async(FragmentHelper.getNewProgress(this));
        }
        // The view opens with the list slid away and the map expanded, so the first tap on
        // smaller_map brings the list up.
        hideList();


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onClick(View view) {
        LLog.INSTANCE.e("onitemcliked", "click");


        // A 360 row carries its target; an AR row (its DreamEntity) and the two untagged size
        // toggles go to the switch, where the AR row opens its place.
        if (view.getTag() instanceof VuforiaTargetsRealmModel) {

            if (view.getTag() instanceof VuforiaTargetsRealmModel) {
                VuforiaTargetsRealmModel p = (VuforiaTargetsRealmModel) view.getTag();

                // Uses the same single-media rule as the row-tap listener in getContent: photo
                // first, then local video, then video URL.
                if ( p.getMedia360().size() == 1) {
                    if (p.getMedia360().get(0).getType().equalsIgnoreCase("photo")) {
                        addPage(PanoramaDetailFragment.newInstance(p.getMedia360().get(0), p.getDreamId()));
                    } else if (p.getMedia360().get(0).getVideo() != null && p.getMedia360().get(0).getVideo().length() > 0 ) {
                        addPage(PanoramaVideoPlayerFragment.newInstance(p.getMedia360().get(0).getVideo(), p.getDreamId()));
                    } else if ( p.getMedia360().get(0).getVideoUrl() != null && p.getMedia360().get(0).getVideoUrl().length() > 0) {
                        addPage(PanoramaVideoPlayerFragment.newInstance(p.getMedia360().get(0).getVideoUrl(), p.getDreamId()));
                    }
                }

            }


        }
        else {
            // larger_map hides the list and smaller_map shows it, so each toggle leads to the
            // state in which the other one is visible.
            switch (view.getId()) {
                case R.id.larger_map:
                    hideList();
                    break;
                case R.id.smaller_map:
                    showList();
                    break;
                default:
                    if (view.getTag() instanceof DreamEntity) {
                        addPage(NewDreamFragment.newInstance(((DreamEntity) view.getTag()).getId()));
                    }
                    break;
            }
        }
    }

    private void showList() {

        // Slides list_content up from list_h pixels below its place to its place over 300 ms,
        // while collapse shrinks the map by list_h.
        TranslateAnimation animate = new TranslateAnimation(0,0, list_h, 0);
        animate.setDuration(300);
        collapse(true, list_h);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Refreshes the rows once the slide ends. adapter stays null until the first
                // experiences reply is rendered, so nothing is notified before then.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationStart(Animation animation) {}
        });
        list_content.startAnimation(animate);
        // The list becomes visible as the slide starts; hideList hides it only when its own slide
        // has ended, so the list stays drawn while it moves.
        list.setVisibility(View.VISIBLE);

        AlphaAnimation fadeOut = new AlphaAnimation(1.0f , 0.0f ) ;
        fadeOut.setDuration(300);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f , 1.0f ) ;
        fadeIn.setDuration(300);

        // Swaps the toggles so that only larger_map, which hides the list again, is left visible.
        smaller_map.startAnimation(fadeOut);
        smaller_map.setVisibility(View.GONE);
        larger_map.startAnimation(fadeIn);
        larger_map.setVisibility(View.VISIBLE);
    }

    private void hideList() {
        // The mirror of showList: it slides list_content down by list_h while expand grows the map
        // by the same amount.
        TranslateAnimation animate = new TranslateAnimation(0,0, 0, list_h);
        animate.setDuration(300);
        animate.setAnimationListener(new AnimationEvent() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The list is hidden only after the slide ends, so it remains visible while it
                // moves out.
                list.setVisibility(View.GONE);
            }
        });
        list_content.startAnimation(animate);
        expand(true, list_h);




        AlphaAnimation fadeOut = new AlphaAnimation(1.0f , 0.0f ) ;
        fadeOut.setDuration(300);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f , 1.0f ) ;
        fadeIn.setDuration(300);

        smaller_map.startAnimation(fadeIn);
        smaller_map.setVisibility(View.VISIBLE);
        larger_map.startAnimation(fadeOut);
        larger_map.setVisibility(View.GONE);
    }



    @Override
    public void responseWSMapOfAr(ArrayList<DreamEntity> list) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }



    @Override
    public void responseWSMapOfArError() {

    }



    @Override
    public void responseWSCompanionDetailsError() {

    }

    @Override
    public void responseWSCompanionDetails(CompanionDetailRealm companion) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // Starts the map-of-AR request with the coordinates read from the companion cache.
                new WSMapOfAr(getActivity(), Companions.getLon(), Companions.getLat(), this).async(FragmentHelper.getNewProgress(this));
                // Replays an experiences update parked by wsARExperiences. The field is cleared
                // before the run, so if the companion is still missing the runnable parks itself
                // again rather than being lost or run twice.
                if (pendingArExperiences != null) {
                    Runnable pending = pendingArExperiences;
                    pendingArExperiences = null;
                    pending.run();
                }
            });
        }
    }

    @Override
    public void responseWSCOmapnioenDetailsArray(ArrayList<CompanionDetailRealm> arrayList) {

    }





    @Override
    public void onDreamChange(DreamEntity dream) {
        canRefresh = true;
    }



    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    public void onItemClicked(View item) {
        // The item's tag must be a DreamEntity; the cast fails for any other tag.
        DreamEntity p = (DreamEntity) item.getTag();
        LLog.INSTANCE.e("onitemcliked", "click");

        // One 360 item opens directly, in the same photo, video, then video-URL order. More than
        // one opens the dream's panorama list, and none opens nothing.
        if (p.get360Photos().size() == 1) {
            if (p.get360Photos().get(0).getType().equalsIgnoreCase("photo")) {
                addPage(PanoramaDetailFragment.newInstance(p.get360Photos().get(0), p.getId()));
            } else if (p.get360Photos().get(0).getVideo() != null && p.get360Photos().get(0).getVideo().length() > 0 ) {
                addPage(PanoramaVideoPlayerFragment.newInstance(p.get360Photos().get(0).getVideo(), p.getId()));
            } else if ( p.get360Photos().get(0).getVideoUrl() != null && p.get360Photos().get(0).getVideoUrl().length() > 0) {
                addPage(PanoramaVideoPlayerFragment.newInstance(p.get360Photos().get(0).getVideoUrl(), p.getId()));
            }
        } else if (p.get360Photos().size() > 1) {
            LLog.INSTANCE.e("dreament", p.get360Photos().toString() + p.get360Photos().size() + " aa");
            addPage(PanoramaListFragment.newInstance(p.getId()));
        }

    }

    /**
     * Set only when an experiences reply is rendered; showList checks it for null before
     * notifying.
     */
    private ArExpAdapter adapter;

    /**
     * The experiences update waiting for the companion details; null when nothing is waiting.
     */
    private Runnable pendingArExperiences;

    @Override
    public void wsARExperiences(final ArrayList<VuforiaTargetsRealmModel> vuforia, final ArrayList<DreamEntity> dreams) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Builds each section as a header followed by its rows. With 2 targets and 3
                    // dreams, the list is a 360 header, 2 target rows, an AR header and 3 dream
                    // rows, 7 entries in all. An empty or null group adds no header.
                    final ArrayList<ARSectionOrRow> sectionOrRowArrayList = new ArrayList<>();
                    LLog.INSTANCE.e("dreams", dreams.size() + " aa");
                    if (vuforia != null && vuforia.size() > 0) {
                        sectionOrRowArrayList.add(new MapOfArGeoMapFragment.ARSectionOrRow("360 Panorama"));
                        for (VuforiaTargetsRealmModel v : vuforia) {
                            sectionOrRowArrayList.add(new MapOfArGeoMapFragment.ARSectionOrRow(v));
                        }
                    }
                    if (dreams != null && dreams.size() > 0) {
                        sectionOrRowArrayList.add(new MapOfArGeoMapFragment.ARSectionOrRow("Augmented Reality"));
                        for (DreamEntity d : dreams) {
                            sectionOrRowArrayList.add(new MapOfArGeoMapFragment.ARSectionOrRow(d));
                        }
                    }
                    final CompanionDetailRealm companion = Companions.getCompanion();
                    // Waits for the companion details when they are not cached yet; this runs
                    // after the AR experiences response arrives.
                    if (companion == null) {
                        pendingArExperiences = this;
                        return;
                    }
                    // The map is centred and zoomed on the companion before the pins are redrawn.
                    setMapZoom(companion.getLat(), companion.getLon(), companion.getZoom_distance());

                    clear();
                    // Pins are built from the same row list as the adapter; clustering is on when
                    // the companion's map clustering values contain 1.
                    setPinForARGeoMap(getContext(), null, sectionOrRowArrayList, MapOfArGeoMapFragment.this, Companions.getCompanion().getMap_clustering().contains(1), true);
                    FragmentHelper.getProgress(MapOfArGeoMapFragment.this).setVisibility(View.GONE);

                    setUserLocationMarker();
                    // The adapter is kept in the field so showList can refresh it after each
                    // slide.
                    list.setAdapter(adapter = new ArExpAdapter(sectionOrRowArrayList, MapOfArGeoMapFragment.this, getContext()));
                }
            });
        }
    }



    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        LLog.INSTANCE.e("onitemcliked", "click");
        // Returning false lets every touch go on to the list and its children; these three
        // listener methods only log.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        LLog.INSTANCE.e("onitemcliked", "click");
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
