/*
 * Shows one treasure-hunt stop on a map, with a compass that turns toward the stop, the distance
 * to it, and a card whose name and image stay hinted or blurred until the stop is hunted. The
 * trail and the starting stop are loaded from Realm by id in onCreate. The map's setMapSettings
 * callback sorts the trail's dreams along the active path, picks the current index and calls
 * updateStopView, which sets `stop`, stores it as the plan-to-visit and pins it when hunted.
 * Location updates move the you-are-here marker and the distance text, and sensor events rotate
 * the compass. The info-window button removes or checks off the stop, and each web-service
 * response updates the status on the UI thread and calls refresh.
 */
package com.melrorel.fragment.treasureHunt;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.gms.maps.model.LatLng;
import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.component.MapWrapperLayout;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TBMapView;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DirectionEntity;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.NewTrailRealmModel;
import com.melrorel.entities.UniLatLng;
import com.melrorel.entities.UniMarkerEntity;
import com.melrorel.entities.UniMarkerOptions;
import com.melrorel.entities.realm.PathRealmModel;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.entities.realm_online.CoordinateExtraRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.MapBaseFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.utils.BlurTransformation;
import com.melrorel.utils.DreamHelper;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.TrailHelper;
import com.melrorel.utils.location.LocationStatus;
import com.melrorel.utils.location.LocationStatusUpdateListener;
import com.melrorel.utils.maps.MapClickOnTouchListener;
import com.melrorel.utils.maps.MapPinInfoWindowAdapter;
import com.melrorel.utils.maps.UniOnMapClickListener;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSDirection;
import com.melrorel.ws.WSRemoveFromList;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Acts as its own sensor listener for the compass and as the callback for the direction,
 * remove-from-list and auto-check-off web services; the direction and status-changed callbacks do
 * nothing here.
 */
public class TreasureHuntStopDetailFragment extends BaseFragment implements SensorEventListener,
        WSDirection.GetDirectionResponse, WSRemoveFromList.WSRemoveFromListResponse,
        WSAutoCheckOff.WSAutoCheckOffWithChangeStatus {


  /**
   * Argument keys written by newInstance and read back in onCreate to load the trail and the
   * initial stop from Realm.
   */
  private static final String KEY_TRAIL_ID = "TRAIL_ID";
  private static final String KEY_STOP_DREAM_ID = "STOP_DREAM_ID";

  /**
   * Trail being hunted; it stays null if the arguments lack the id or Realm has no such object,
   * and most methods then return early.
   */
  private NewTrailRealmModel model;
  private TBMapView map;
  private View
          showInfoView;
  /**
   * Compass angle set by the last animation, used as the start angle of the next one so the needle
   * turns from where it stopped.
   */
  private float currentDegree = 0f;
  /**
   * Stop shown on the card: it starts as the argument stop and is replaced by updateStopView with
   * the sorted dream at the current index.
   */
  private DreamEntity stop;
  /**
   * Trail dreams sorted along the active path; it stays null until prepareMap or prepareDreams has
   * run, which gates refresh and getCarBearing.
   */
  private ArrayList<DreamEntity> dreamsInStop;
  /**
   * Last accepted fix, kept so a repeated identical location does not rebuild the marker.
   */
  private Location lastLocation;
  /**
   * Index into dreamsInStop; prepareMap recomputes it only while it is 0 or below, so a stop
   * already chosen survives a later map setup.
   */
  private int currentStop;
  private MapWrapperLayout mapWrapperLayout;

  /**
   * Only Update statuses carrying a new non-null location reach changeMyPosition; the listener is
   * added in onResume and removed in onPause.
   */
  private final LocationStatusUpdateListener locationChangeListener =
          (status) -> {
            if (status instanceof LocationStatus.Update) {
              Location loc = ((LocationStatus.Update) status).getLocation();
              if (loc != null && !loc.equals(lastLocation)) {
                lastLocation = loc;
                changeMyPosition(loc);
              }
            }
          };

  /**
   * Packs the trail id and the stop dream id into the arguments so the fragment can be rebuilt
   * from them.
   */
  public static TreasureHuntStopDetailFragment newInstance(int id, int stopDreamId) {
    Bundle args = new Bundle();
    args.putInt(KEY_TRAIL_ID, id);
    args.putInt(KEY_STOP_DREAM_ID, stopDreamId);
    TreasureHuntStopDetailFragment fragment = new TreasureHuntStopDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void refresh() {
    super.refresh();
    // Both are set only after the map settings callback has prepared the stops, so an earlier
    // refresh does nothing.
    if (dreamsInStop == null || model == null) return;
    // Reloads the trail from Realm so status changes made by check-off or removal are read back.
    model =
            RealmManager.getSingleObject(
                    model.getId(), NewTrailRealmModel.class);
    if (model == null) return;
    DreamEntity currentDream = TrailHelper.findDream(model.getPlanToVisit(getContext()), dreamsInStop);
    // Falls back to index 0 when the plan-to-visit dream is not in the list.
    currentStop = dreamsInStop.contains(currentDream) ? dreamsInStop.indexOf(currentDream) : 0;
    prepareDreams(model.getAssignedDreamObjects(getContext()), TrailHelper.getActivePath(model.getActivePathId(), model.getPaths(getContext())));
    updateStopView(getView(), dreamsInStop, currentStop);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (map != null) {
      map.onStart();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (map != null) {
      map.onDestroy();
    }
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    if (map != null) {
      map.onLowMemory();
    }
  }

  @Override
  public void onResume() {
    // Sensor and location listeners are registered here and released in onPause, so the compass
    // and marker update only while the fragment is resumed.
    super.onResume();
    if (getActivity() instanceof MainActivity) {
      ((MainActivity) getActivity()).registerSensorListener(this);
    }
    locationManager.addListener(locationChangeListener);
    if (map != null) {
      map.onResume();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (getActivity() instanceof MainActivity) {
      ((MainActivity) getActivity()).unregisterSensorListener(this);
    }
    locationManager.removeListener(locationChangeListener);
    if (map != null) {
      map.onPause();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Each lookup runs only when its key is present, so a missing key leaves model or stop at
    // their previous value.
    if (getArguments() != null && getArguments().containsKey(KEY_TRAIL_ID))
      model =
              RealmManager.getSingleObject(
                      getArguments().getInt(KEY_TRAIL_ID), NewTrailRealmModel.class);
    if (getArguments() != null && getArguments().containsKey(KEY_STOP_DREAM_ID))
      stop =
              RealmManager.getSingleObject(
                      getArguments().getInt(KEY_STOP_DREAM_ID), DreamEntity.class);
    if (map != null) {
      map.onCreate(savedInstanceState);
    }
  }

  @Override
  public String getTitle(Resources resources) {
    return "";
  }

  @Override
  protected int getTopPaddingFragment() {
    return 0;
  }

  @Override
  public boolean setExtraSpace() {
    return true;
  }

  @Override
  public View createContentView(
          LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState) {
    // The info view is inflated without a parent; addPin hands it to MapPinInfoWindowAdapter as
    // the content of the pin's info window.
    View view = inflater.inflate(R.layout.treasure_hunt_detail_stop_fragment, container, false);
    showInfoView = inflater.inflate(R.layout.pin_info_view, null);
    showInfoView
            .findViewById(R.id.button_checked)
            .setOnTouchListener(
                    new MapClickOnTouchListener() {
                      @Override
                      public void onViewClick(View view) {
                        if (stop == null) return;
                        // Guests are sent to the join page; for members, status 1 (the value
                        // autoCheckOffResponse stores) asks for confirmation and then removes the
                        // stop, while any other status checks it off directly.
                        if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                          if (stop.getStatus() == 1) {
                            MelrorelAlertDialog dialog =
                                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                            .setTitleText("Are you sure?")
                                            .setCancelText("  NO  ")
                                            .setConfirmText("  YES  ")
                                            .setContentText("Are you sure you want to remove this from your list?")
                                            .setConfirmClickListener(
                                                    sweetAlertDialog -> {
                                                      sweetAlertDialog.dismissWithAnimation();
                                                      new WSRemoveFromList(getActivity(), stop.getId(), TreasureHuntStopDetailFragment.this, "trail.details.screen")
                                                              .async(
                                                                      FragmentHelper.getNewProgress(
                                                                              TreasureHuntStopDetailFragment.this));
                                                    });
                            dialog.show();
                          } else {
                            new WSAutoCheckOff(
                                    getActivity(),
                                    stop.getId(),
                                    TBSession.getInstance(getActivity()).getSessionId(),
                                    TreasureHuntStopDetailFragment.this,
                                    "trail.details.screen",
                                    stop.getParents())
                                    .async(FragmentHelper.getNewProgress(TreasureHuntStopDetailFragment.this));
                          }
                        } else {
                          addPage(JoinNowFragment.newInstance());
                        }
                      }
                    });
    showInfoView
            .findViewById(R.id.button_info)
            .setOnTouchListener(
                    new MapClickOnTouchListener() {
                      @Override
                      public void onViewClick(View view) {
                        if (stop == null) return;
                        addPage(NewDreamFragment.newInstance(stop.getId()), R.anim.slide_from_right, R.anim.slide_to_right);
                      }
                    });
    mapWrapperLayout = view.findViewById(R.id.map_wrapper);
    map = (TBMapView) view.findViewById(R.id.map);
    // Supplies the map with the fragment's location and, in setMapSettings, starts the stop
    // preparation: the argument stop wins over the trail's plan-to-visit dream as the starting
    // point.
    map.setTbMapViewListener(new TBMapView.TBMapViewListener() {
      @Override
      public Location requestLocation() {
        return getLocation();
      }

      @Override
      public void setMapSettings() {
        if (model == null) return;
        int startedDreamId = model.getPlanToVisit(getContext());
        if (stop != null) {
          startedDreamId = stop.getId();
        }
        prepareMap(model.getAssignedDreamObjects(getContext()), model.getPaths(getContext()), model.getActivePathId(), startedDreamId, model.getMapZoom());
      }

      @Override
      public void startStreetViewActivity(Intent intent) {
        //nothing
      }
    });
    map.setupMap(null, inflater, savedInstanceState, false, true);
    TextView gotoBtn = view.findViewById(R.id.got_to_dream_btn);
    // The go-to button is wired only for a discovered stop, which is why onClick can read stop for
    // that button.
    if (stop != null && stop.isDiscovered() && gotoBtn != null) {
      gotoBtn.setText(String.format(Locale.getDefault(), "Go to %s", stop.getName()));
      gotoBtn.setVisibility(View.VISIBLE);
      gotoBtn.setOnClickListener(this);
    }
    view.findViewById(R.id.stop_container).setOnClickListener(this);
    return view;
  }

  @Override
  public void onClick(View v) {
    // Clicks on the stop container are consumed with no action so they do not reach the base
    // handler.
    switch (v.getId()) {
      case R.id.got_to_dream_btn:
        addPage(NewDreamFragment.newInstance(stop.getId()), R.anim.slide_from_right, R.anim.slide_to_right);
        break;
        case R.id.stop_container:
        break;
      default:
        super.onClick(v);
    }
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    // The first sensor value is rounded and the bearing to the stop is subtracted; for a reading
    // of 90.4 and a bearing of 30 the degree is 60 and the compass turns to -60.
    float degree = ((float) Math.round(event.values[0])) - ((float) getCarBearing());
    if (degree != currentDegree) rotateCompass(getView(), degree);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
    // nothing
  }

  /**
   * Rotates the compass around its own centre over 210 ms; fillAfter keeps the final angle after
   * the animation ends, and a detached view is skipped.
   */
  private void rotateCompass(View view, float degree) {
    if (view == null) {
      return;
    }
    ImageView compass = view.findViewById(R.id.small_compass);
    float newDegree = -degree;
    RotateAnimation rotateAnimation =
            new RotateAnimation(
                    currentDegree,
                    newDegree,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);
    rotateAnimation.setDuration(210);
    rotateAnimation.setFillAfter(true);
    compass.startAnimation(rotateAnimation);
    currentDegree = newDegree;
  }

  /**
   * Uses the first extra coordinate of the current stop as the target; with no location, no sorted
   * stops or no coordinates it returns 0, and the compass then follows the raw sensor reading.
   */
  private double getCarBearing() {
    Location carPosition = getLocation();
    if (carPosition == null || dreamsInStop == null || dreamsInStop.get(currentStop).getCoordinates_extra(getContext()) == null
            || dreamsInStop.get(currentStop).getCoordinates_extra(getContext()).size() == 0) {
      return 0;
    }
    float[] results = new float[3];
    Location.distanceBetween(
            carPosition.getLatitude(),
            carPosition.getLongitude(),
            dreamsInStop.get(currentStop).getCoordinates_extra(getContext()).get(0).getLat(),
            dreamsInStop.get(currentStop).getCoordinates_extra(getContext()).get(0).getLon(),
            results);
    // final bearing towards the current stop
    return results[2];
  }

  @Override
  public void responseDirection(final DirectionEntity directions) {
    // nothing
  }

  /**
   * Removes the previous you-are-here marker first so only one is shown, then refreshes the
   * distance to the shown stop's first coordinate.
   */
  private void changeMyPosition(Location location) {
    if (location == null || map == null) {
      return;
    }
    if (map.getMyPosition() != null) {
      map.getMyPosition().remove();
    }
    UniLatLng unitLoc = new UniLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
    UniMarkerOptions markerOpt = new UniMarkerOptions();
    markerOpt.position(unitLoc);
    // The vector icon is drawn onto a bitmap at its intrinsic size because the marker takes a
    // bitmap; when the drawable cannot be created the marker is added without a custom icon.
    Drawable vectorDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_youareherepin, null);
    if (vectorDrawable != null) {
      Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      vectorDrawable.draw(canvas);
      markerOpt.icon(bitmap);
    }
    map.addMyPosition(markerOpt);
    if (stop != null && stop.getCoordinates_extra(getContext()) != null && stop.getCoordinates_extra(getContext()).size() > 0) {
      Location targetLoc = new Location("Target Location");
      targetLoc.setLatitude(stop.getCoordinates_extra(getContext()).get(0).getLat());
      targetLoc.setLongitude(stop.getCoordinates_extra(getContext()).get(0).getLon());
      updateBound(getView(), location, targetLoc);
    }
  }

  /**
   * A null pin list leaves the existing sort untouched.
   */
  private void prepareDreams(ArrayList<DreamEntity> pins, PathRealmModel usedByMelrorelPath) {
    if (pins == null) {
      return;
    }
    dreamsInStop = TrailHelper.sortDreams(pins, null, usedByMelrorelPath);
  }

  private void prepareMap(ArrayList<DreamEntity> pins, ArrayList<PathRealmModel> paths, long activePath, int startedDream, double zoom) {
    if (pins == null || pins.size() == 0) {
      return;
    }
    // Sorting uses the trail's active path, the same order refresh rebuilds through prepareDreams.
    PathRealmModel usedByMelrorelPath = TrailHelper.getActivePath(activePath, paths);
    dreamsInStop = TrailHelper.sortDreams(pins, null, usedByMelrorelPath);
    DreamEntity currentDream = TrailHelper.findDream(startedDream, dreamsInStop);
    if (currentStop <= 0)
      currentStop = dreamsInStop.contains(currentDream) ? dreamsInStop.indexOf(currentDream) : 0;
    Location myLocation = getLocation();
    // Without a fix, the marker and camera are left as they are and only the stop card is drawn.
    if (myLocation != null) {
      changeMyPosition(myLocation);
      map.animateCamera(MapBaseFragment.getZoomBounds(new UniLatLng(myLocation.getLatitude(), myLocation.getLongitude()), zoom), 0);
    }
    updateStopView(getView(), dreamsInStop, currentStop);
  }

  /**
   * Clamps the index instead of wrapping: with three stops, index 5 becomes 2 and -1 becomes 0, so
   * moveToStop then stores the clamped index unchanged.
   */
  private void updateStopView(View view, ArrayList<DreamEntity> dreams, int index) {
    if (view == null || dreams == null) return;
    int size = dreams != null ? dreams.size() : 0;
    if (index >= size) {
      index = size - 1;
    } else if (index < 0) {
      index = 0;
    }
    stop = dreams.get(index);
    TextView stopName = view.findViewById(R.id.stop_name);
    ResourceImageView image = view.findViewById(com.facebook.R.id.image);
    if (stopName != null) {
      if (model.isHuntedItem((stop.getId()))) {
        // A hunted stop shows its partial short name, otherwise its name up to the first comma, so
        // "Rainbow Falls, Hilo" becomes "Rainbow Falls".
        stopName.setText((stop.getPartial_short_name() != null && stop.getPartial_short_name().length() > 0) ? stop.getPartial_short_name() : (stop.getName().contains(",") ? stop.getName().substring(0, stop.getName().indexOf(",")) : stop.getName()));
      } else {
        // An unhunted stop shows its hint name, otherwise a numbered label, so index 1 gives "Stop
        // #2".
        stopName.setText((stop.getTrailDreamData_hint_name() != null && stop.getTrailDreamData_hint_name().length() > 0) ? stop.getTrailDreamData_hint_name() : String.format(Locale.getDefault(), "Stop #%d", (index + 1)));
      }
    }
    if (image != null && stop != null) {
      if (!model.isHuntedItem((stop.getId()))) {
        // Unhunted stops get a blurred image so the card gives a hint without revealing the place.
        image.setTransformation(new BlurTransformation(getActivity()));
      }
      image.setDefaultImage(com.melrorel.nationalparks.R.drawable.noimage160).setScaleType(RESOURCE_RESIZE.CENTER_CROP).setImageUrl(stop.getImage(getContext()));
    }
    moveToStop(index, size);
    // Only hunted stops are pinned on the map, so an unhunted stop keeps its location off the map.
    if (model.isHuntedItem((stop.getId()))) this.addPin(stop);
  }

  /**
   * Clears the map and adds a single pin for the dream, using its first extra coordinate, so only
   * the current stop is marked.
   */
  private void addPin(DreamEntity dream) {
    if (dream == null || map == null || dream.getCoordinates_extra(getContext()) == null || dream.getCoordinates_extra(getContext()).size() <= 0) {
      return;
    }
    map.clear(getLocation());
    CoordinateExtraRealmModel coordinateExtraModel = dream.getCoordinates_extra(getContext()).get(0);
    UniLatLng unitLoc = new UniLatLng(coordinateExtraModel.getLat(), coordinateExtraModel.getLon());
    PinRealmModel pinRealmModel = new PinRealmModel(0, unitLoc, dream.getName(), dream.getDescription(), dream);
    Drawable vectorDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_mappinelement, null);
    UniMarkerOptions markerOpt = new UniMarkerOptions();
    if (vectorDrawable != null) {
      Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      vectorDrawable.draw(canvas);
      markerOpt.position(pinRealmModel.getUniPosition()).icon(bitmap).title(pinRealmModel.getName());
    }
    // The info window adapter gets a one-element list holding this pin, so its window always
    // describes the current stop.
    ArrayList<PinRealmModel> pins = new ArrayList<>();
    pins.add(pinRealmModel);
    final UniMarkerEntity addedMarker = map.addMarker(markerOpt, pinRealmModel, null);
    // Any tap on the map reopens the pin's info window, and it is also shown at once below.
    map.setOnMapClickListener(new UniOnMapClickListener() {
      @Override
      public void onMapClick(UniLatLng latLng) {
        addedMarker.showInfoWindow(map);
      }

    });
    if (mapWrapperLayout != null) mapWrapperLayout.init(map, convertDpToPx(0));
    map.setInfoWindowAdapter(new MapPinInfoWindowAdapter(mapWrapperLayout, showInfoView, pins, getContext()));
    addedMarker.showInfoWindow(map);
  }

  /**
   * Wraps out-of-range indexes, with past the end going to 0 and below 0 going to the last stop,
   * then saves the chosen stop as the trail's progress.
   */
  private void moveToStop(int newStop, int stopsCount) {
    if (stopsCount == 0) return;
    if (newStop >= stopsCount) {
      currentStop = 0;
    } else if (newStop < 0) {
      currentStop = stopsCount - 1;
    } else {
      currentStop = newStop;
    }
    changeTreasureHuntProgress(currentStop);
  }

  private void moveNext() {
    updateStopView(getView(), dreamsInStop, currentStop + 1);
  }

  /**
   * Stores the stop's id as the trail's plan-to-visit, which refresh later uses to find the
   * current stop; the local variable hides the field.
   */
  private void changeTreasureHuntProgress(int index) {
    if (dreamsInStop != null) {
      DreamEntity stop = dreamsInStop.get(index);
      if (model != null && stop != null) model.setPlanToVisitId(stop.getId());
    }
  }

  private void updateBound(View view, Location myLoc, Location stopLoc) {
    if (myLoc == null || stopLoc == null || view == null) return;
    TextView distance = view.findViewById(R.id.compass_bound);
    if (distance != null) {
      // distanceTo gives metres, so 3200 m becomes 3.2 km and, divided by 1.621371, about 1.97
      // miles; the helper formats whichever unit the metric setting selects.
      double distanceInKm = myLoc.distanceTo(stopLoc) / 1000f;
      // km to miles
      distance.setText(TrailHelper.getDistanceBounds(distanceInKm / 1.621371, distanceInKm, DreamHelper.showMetric(getActivity())));
    }
  }

  @Override
  public void removeFromListResponse(boolean success, String message, DreamEntity entity) {
    if (getActivity() != null) {
      // The response is handled on the UI thread; on success the shown stop drops to status 0 and
      // refresh redraws the card.
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (success) {
            if (stop != null) stop.setStatus(getContext(), 0);
            refresh();
          }
        }
      });
    }
  }

  @Override
  public void autoCheckOffResponse(final boolean success, String message, boolean isSpecial, DreamEntity dreamModel) {
    if (getActivity() != null) {
      // On success the shown stop is marked with status 1, the value the check button tests to
      // offer removal next time, and refresh redraws the card.
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (success) {
            if (stop != null) stop.setStatus(getContext(), 1);
            refresh();
          }
        }
      });
    }
  }

  @Override
  public void dreamStatusChanged() {
    // nothing
  }

}
