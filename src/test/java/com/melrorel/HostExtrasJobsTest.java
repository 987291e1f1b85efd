package com.melrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;
import com.melrorel.dialog.WiFiDetectDialog;
import com.melrorel.entities.AdsEntity;
import org.robolectric.shadows.ShadowDialog;
import android.content.SharedPreferences;
import android.bluetooth.le.ScanSettings;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melrorel.bigisland.R;
import com.melrorel.fragment.armap.MapOfArFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.nearMe.NearbyBeaconsGeoMapFragment;
import com.melrorel.fragment.panorama.PanoramaDetailFragment;
import org.robolectric.shadows.ShadowLog;
import com.melrorel.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/** The jobs bound to a host (AR, beacons, push, Wi-Fi), run up to the host's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HostExtrasJobsTest {

  /** Firebase hands a new push token to the app's messaging service, which registers the device with the server; a push message is received. */
  @Test
  public void pushTokenRegistersTheDeviceAndAMessageIsReceived() throws Exception {
    AppDriver app = home();
    Application a = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = a.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
    assertFalse(prefs.getBoolean("DEVICE_IS_REGISTERED", false));
    // firebase-messaging hands tokens and messages to the service registered for MESSAGING_EVENT.
    ResolveInfo handler = a.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(a.getPackageName()), 0);
    FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(
        Class.forName(handler.serviceInfo.name).asSubclass(FirebaseMessagingService.class)).create().get();
    service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-6"));
    app.settle(3000);
    assertTrue(prefs.getBoolean("DEVICE_IS_REGISTERED", false));

    Bundle push = new Bundle();
    push.putString("gcm.n.e", "1");
    push.putString("gcm.n.title", "Lava viewing tonight");
    service.onMessageReceived(new RemoteMessage(push));
    boolean logged = false;
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("message")) {
      logged |= item.msg.equals("Lava viewing tonight");
    }
    assertTrue(logged);
  }

  /** A known beacon comes in range: the app looks it up and pops up its dream, which opens on a tap. */
  @Test
  public void beaconInRangePopsUpItsDream() {
    Application a = RuntimeEnvironment.getApplication();
    shadowOf(a).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
    BluetoothAdapter adapter = ((BluetoothManager) a.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    adapter.enable();
    AppDriver app = home();
    ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
    assertFalse(scanner.getScanCallbacks().isEmpty());
    ScanResult visitorCenterDoor = new ScanResult(adapter.getRemoteDevice("D0:00:00:00:15:01"), null, -60, 0);
    for (ScanCallback cb : scanner.getScanCallbacks()) {
      cb.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, visitorCenterDoor);
    }
    app.settle(3000);
    String popup = app.texts();
    assertTrue(popup, popup.contains("You are at the visitor center.") && popup.contains("Kilauea Overlook"));
    app.find("go_to_dream").performClick();
    app.settle(3000);
    Fragment page = ((MainActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.content);
    assertTrue(String.valueOf(page), page instanceof NewDreamFragment);
    assertFalse(app.texts().contains("You are at the visitor center."));
  }

  /** Two known beacons heard in the same window: the nearby-beacons page lists the dreams of both. */
  @Test
  public void nearbyBeaconsPageListsTheDreamsOfEveryBeaconHeard() {
    Application a = RuntimeEnvironment.getApplication();
    shadowOf(a).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
    BluetoothAdapter adapter = ((BluetoothManager) a.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    adapter.enable();
    AppDriver app = home();
    // A companion that uses beacons for nearby opens this page from its menu; the stand-in's does not.
    FragmentHelper.setPage(app.current(), NearbyBeaconsGeoMapFragment.newInstance());
    app.settle(2000);
    ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
    ScanResult visitorCenterDoor = new ScanResult(adapter.getRemoteDevice("D0:00:00:00:15:01"), null, -60, 0);
    ScanResult harborKiosk = new ScanResult(adapter.getRemoteDevice("D0:00:00:00:15:02"), null, -70, 0);
    for (ScanCallback cb : scanner.getScanCallbacks()) {
      cb.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, visitorCenterDoor);
      cb.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, harborKiosk);
    }
    app.settle(20000); // the page gathers what it hears for its first 19 s
    for (ScanCallback cb : scanner.getScanCallbacks()) {
      cb.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, visitorCenterDoor);
    }
    app.settle(2000);
    Fragment page = ((MainActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.content);
    assertTrue(String.valueOf(page), page instanceof NearbyBeaconsGeoMapFragment);
    StringBuilder listed = new StringBuilder();
    for (View v : AppDriver.all(page.getView())) {
      if (v instanceof TextView && v.isShown()) {
        listed.append(((TextView) v).getText()).append('\n');
      }
    }
    assertTrue(listed.toString(), listed.indexOf("Kilauea Overlook") >= 0 && listed.indexOf("Manta Rays") >= 0);
  }

  /** The AR / 360 content map lists the companion's 360 panoramas and AR places; a row opens its panorama or place. */
  @Test
  public void arContentMapListsPanoramasAndArPlaces() {
    AppDriver app = home();
    // The home's bottom icon for the AR / 360 map (its link is the icon's tag).
    for (View v : AppDriver.all(app.current().getWindow().getDecorView())) {
      if ("melrorel://vrarmap".equals(v.getTag()) && v.isShown()) {
        v.performClick();
      }
    }
    app.settle(4000);
    Fragment page = ((MainActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.content);
    assertTrue(String.valueOf(page), page instanceof MapOfArFragment);
    assertFalse(app.texts().contains("360 Panorama"));
    app.find("smaller_map").performClick();
    app.settle(1500);
    String list = app.texts();
    assertTrue(list, list.contains("360 Panorama") && list.contains("Kilauea Overlook"));
    app.tap("Kilauea Overlook"); // the 360 row opens its panorama
    page = ((MainActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.content);
    assertTrue(String.valueOf(page), page instanceof PanoramaDetailFragment);
    app.tap("OK"); // the park's emergency message takes Back first
    app.back();
    app.click(app.find("smaller_map"));
    ((RecyclerView) app.find("list")).scrollToPosition(3);
    app.settle(500);
    app.tap("Visit Kilauea Overlook"); // the AR row opens its place
    page = ((MainActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.content);
    assertTrue(String.valueOf(page), page instanceof NewDreamFragment);
  }

  /** On a launch that the companion's ad frequency picks, its banner ad shows; a tap opens the sponsor's page. */
  @Test
  public void sponsorBannerOpensTheSponsorsPage() {
    Application a = RuntimeEnvironment.getApplication();
    // Earlier launches: the first one is past and the count has reached ad_open_app_frequency (3).
    a.getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).edit()
        .putBoolean("firstOpen", false).putInt("openAppCount", 3).commit();
    AppDriver app = home();
    View banner = app.find("ad_baner_image");
    assertTrue(banner.getTag() instanceof AdsEntity);
    banner.performClick();
    Intent opened = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("http://www.sample-travel.example/deals/lava-tour", opened.getDataString());
  }

  /** On the destination's Wi-Fi network the welcome prompt names it. */
  @Test
  public void destinationWifiShowsTheWelcomePrompt() {
    WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    android.net.wifi.ScanResult visitors = new android.net.wifi.ScanResult();
    visitors.SSID = "BigIsland-Visitors";
    shadowOf(wifi).setScanResults(java.util.Collections.singletonList(visitors));
    AppDriver app = home();
    Dialog prompt = null;
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d instanceof WiFiDetectDialog) {
        prompt = d;
      }
    }
    assertTrue(String.valueOf(ShadowDialog.getShownDialogs()), prompt != null && prompt.isShowing());
    assertEquals("BigIsland-Visitors", ((TextView) prompt.findViewById(R.id.wifi_name)).getText().toString());
  }

  /** Where the user stands (the device's position), find my car saves the spot and pins the car there. */
  @Test
  public void findMyCarSavesTheSpotWhereTheUserStands() {
    AppDriver app = home();
    app.allow();
    app.locate(19.4216, -155.2863);
    app.find("menu_back_button").performClick();
    app.settle(500);
    app.tap("Find My Car");
    app.click(app.find("save_on_my_position"));
    String saved = RuntimeEnvironment.getApplication().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE)
        .getString("car_location", "");
    assertTrue(saved, saved.contains("19.4216") && saved.contains("-155.2863"));
    assertTrue(app.tree(), app.tree().contains("(19.42160, -155.28630)"));
  }

  private AppDriver home() {
    AppDriver app = new AppDriver();
    app.start();
    assertTrue(app.waitFor(MainActivity.class, 30000));
    app.settle(2000);
    app.find("button_continue").performClick();
    app.settle(2000);
    app.find("permission_skip_btn").performClick();
    app.settle(2000);
    app.find("join_skip_btn").performClick();
    app.settle(4000);
    return app;
  }
}
