/*
 * Routes a tap on a map marker's info window to a detail page, chosen by the object stored in the
 * marker's tag. Markers tagged with a PinRealmModel are sent on by which linked entity is set,
 * tested in a fixed order: world country, location, AR target (only when the host is
 * MapOfArGeoMapFragment), dream, event, facility. Markers tagged with PinsForDrawMap open a dream
 * page or a facility page built from their location object. The host fragment is held through a
 * WeakReference, and each page is pushed with FragmentHelper.addPage against that fragment.
 */
package com.melrorel.utils.maps;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.melrorel.config.Companions;
import com.melrorel.entities.PinsForDrawMap;
import com.melrorel.entities.realm.EventRealmModel;
import com.melrorel.entities.realm.FacilityRealmModelNew;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.fragment.EventDetailFragment;
import com.melrorel.fragment.FacilityDetailsFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.LimitedFeaturesDreamPageFragment;
import com.melrorel.fragment.LocationFragment;
import com.melrorel.fragment.PanoramaVideoPlayerFragment;
import com.melrorel.fragment.T2Ddetaildream;
import com.melrorel.fragment.armap.MapOfArGeoMapFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.newview.MapWithListFragment;
import com.melrorel.fragment.panorama.PanoramaDetailFragment;
import com.melrorel.fragment.panorama.PanoramaListFragment;

import java.lang.ref.WeakReference;

public class CustomInfoWindowClick implements GoogleMap.OnInfoWindowClickListener {
    /**
     * Host fragment that new pages are added from; it is held weakly, so get() can return null
     * once the fragment is gone.
     */
    private WeakReference<Fragment> weakFragment;

    public CustomInfoWindowClick(WeakReference<Fragment> weakFragment) {
        this.weakFragment = weakFragment;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Any tag that is neither of these two types is ignored, and the click does nothing.
        if (marker.getTag() instanceof PinRealmModel) {
            PinRealmModel pinRealmModel = (PinRealmModel) marker.getTag();
            // The pin is only acted on if at least one of its six linked entities is present; a
            // pin with none falls through silently.
            if (pinRealmModel != null && (pinRealmModel.getDreamEntity() != null || pinRealmModel
                    .getFacilityRealmModel() != null || pinRealmModel.getEventRealmModel() != null || pinRealmModel
                    .getLocationRealmModel() != null || pinRealmModel.getVuforiaTargetsRealmModel() != null
                    || pinRealmModel.getWorldCountryEntity() != null)) {
                // Without this check, addPage and the instanceof tests below would receive a null
                // host.
                if (weakFragment != null && weakFragment.get() != null) {
                    // The first non-null link in this chain wins: a pin carrying both a country
                    // and a dream goes to the country handler, never to the dream page.
                    if (pinRealmModel.getWorldCountryEntity() != null) {
                        // Only MapWithListFragment handles countries; with any other host a
                        // country pin does nothing.
                        if (weakFragment.get() instanceof MapWithListFragment) {
                            ((MapWithListFragment) weakFragment.get()).onClickWorldCountryEntity(pinRealmModel.getWorldCountryEntity());
                        }
                    } else if (pinRealmModel.getLocationRealmModel() != null) {
                        FragmentHelper.addPage(weakFragment.get(), new LocationFragment().newInstance(pinRealmModel.getLocationRealmModel()));
                    } else if (weakFragment.get() instanceof MapOfArGeoMapFragment && pinRealmModel.getVuforiaTargetsRealmModel() != null) {
                        if (pinRealmModel.getVuforiaTargetsRealmModel() != null) {
                            // With exactly one 360 media item, the page depends on that item: type
                            // "photo" (any case) opens the panorama detail; otherwise a non-empty
                            // video opens the player, then a non-empty video URL does. If neither
                            // is set, nothing opens. For example, a single item of type "Video"
                            // with an empty video and a URL of "x" plays "x".
                            if (pinRealmModel.getVuforiaTargetsRealmModel() != null && pinRealmModel.getVuforiaTargetsRealmModel().getMedia360() != null && pinRealmModel.getVuforiaTargetsRealmModel().getMedia360().size() == 1) {
                                if (pinRealmModel.getVuforiaTargetsRealmModel().getMedia360().get(0).getType().equalsIgnoreCase("photo")) {
                                    FragmentHelper.addPage(weakFragment.get(), PanoramaDetailFragment.newInstance(pinRealmModel.getVuforiaTargetsRealmModel().getMedia360().get(0), pinRealmModel.getVuforiaTargetsRealmModel().getDreamId()));
                                } else if (pinRealmModel.getVuforiaTargetsRealmModel().getMedia360().get(0).getVideo() != null && pinRealmModel.getVuforiaTargetsRealmModel().getMedia360().get(0).getVideo().length() > 0) {
                                    FragmentHelper.addPage(weakFragment.get(), PanoramaVideoPlayerFragment.newInstance(pinRealmModel.getVuforiaTargetsRealmModel().getMedia360().get(0).getVideo(), pinRealmModel.getVuforiaTargetsRealmModel().getDreamId()));
                                } else if (pinRealmModel.getVuforiaTargetsRealmModel().getMedia360().get(0).getVideoUrl() != null && pinRealmModel.getVuforiaTargetsRealmModel().getMedia360().get(0).getVideoUrl().length() > 0) {
                                    FragmentHelper.addPage(weakFragment.get(), PanoramaVideoPlayerFragment.newInstance(pinRealmModel.getVuforiaTargetsRealmModel().getMedia360().get(0).getVideoUrl(), pinRealmModel.getVuforiaTargetsRealmModel().getDreamId()));
                                }
                            } else if (pinRealmModel.getVuforiaTargetsRealmModel() != null && pinRealmModel.getVuforiaTargetsRealmModel().getMedia360() != null && pinRealmModel.getVuforiaTargetsRealmModel().getMedia360().size() > 1) {
                                // Two or more media items open a list keyed by the target id
                                // instead; an empty or null media list opens nothing.
                                FragmentHelper.addPage(weakFragment.get(), PanoramaListFragment.newInstance(pinRealmModel.getVuforiaTargetsRealmModel().getId(), pinRealmModel.getVuforiaTargetsRealmModel().getDreamId()));

                            }
                        }
                    } else if (pinRealmModel.getDreamEntity() != null) {
                        // Limited-feature dreams get the reduced page only while the
                        // companion-wide flag is on; otherwise they fall through to the normal
                        // pages.
                        if (pinRealmModel.getDreamEntity().isLimitedFeatures() && Companions.getCompanion().isEnable_limited_feature()) {
                            FragmentHelper.addPage(weakFragment.get(), LimitedFeaturesDreamPageFragment.newInstance(pinRealmModel.getDreamEntity().getId()));
                        } else {
                            // A things-to-do entry flagged as T2D and not as a dream gets its own
                            // detail page; every other dream opens NewDreamFragment by dream id.
                            if (pinRealmModel.getThingsToDo() != null && pinRealmModel.getThingsToDo().isT2D() && !pinRealmModel.getThingsToDo().isIs_dream()) {
                                FragmentHelper.addPage(weakFragment.get(), T2Ddetaildream.newInstance(pinRealmModel.getThingsToDo()));
                            } else {
                                FragmentHelper.addPage(weakFragment.get(), NewDreamFragment.newInstance(pinRealmModel.getDreamEntity().getId()));
                            }
                        }

                    } else if (pinRealmModel.getEventRealmModel() instanceof EventRealmModel) {
                        if (pinRealmModel.getEventRealmModel() != null) {
                            // The event id travels as the "event_id" argument, which the detail
                            // fragment reads to load the event.
                            FragmentHelper.addPage(weakFragment.get(), new EventDetailFragment(), "event_id", pinRealmModel.getEventRealmModel().getEventId());
                        }
                    } else if (pinRealmModel.getFacilityRealmModel() instanceof FacilityRealmModelNew) {
                        if (pinRealmModel.getFacilityRealmModel() != null) {
                            // Same pattern as events, with the facility id passed as
                            // "facility_id".
                            FragmentHelper.addPage(weakFragment.get(), new FacilityDetailsFragment(), "facility_id", pinRealmModel.getFacilityRealmModel().getId());
                        }
                    }
                }
            }

        } else if (marker.getTag() instanceof PinsForDrawMap) {
            PinsForDrawMap map = (PinsForDrawMap) marker.getTag();
            if (map.getDreamObject() != null) {
                FragmentHelper.addPage(weakFragment.get(), NewDreamFragment.newInstance(map.getDreamObject().getDream_id()));
            } else if (map.getLocationObject() != null) {
                // Arguments are built by hand: the location's facility id, plus the id of its
                // first attribute as "facility_type" when the attribute list has entries. A null
                // or empty list leaves "facility_type" out.
                Bundle bundle = new Bundle();
                bundle.putInt("facility_id", map.getLocationObject().getLocation_facility_id());
                if (map.getLocationObject().getFacilitityAttributeRealmList() != null) {
                    if (map.getLocationObject().getFacilitityAttributeRealmList().size() > 0) {
                        bundle.putInt("facility_type", map.getLocationObject().getFacilitityAttributeRealmList()
                                .get(0).getId());
                    }
                }
                Fragment fragment = new FacilityDetailsFragment();
                fragment.setArguments(bundle);

                FragmentHelper.addPage(weakFragment.get(), fragment);
            }

        }
    }
}
