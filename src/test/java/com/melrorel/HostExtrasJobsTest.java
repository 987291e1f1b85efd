package com.melrorel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.SharedPreferences;
import android.bluetooth.le.ScanSettings;
import androidx.fragment.app.Fragment;
import com.google.firebase.messaging.RemoteMessage;
import com.melrorel.bigisland.R;
import com.melrorel.fcm.MyFirebaseMessagingService;
import com.melrorel.fragment.dream.NewDreamFragment;
import org.robolectric.shadows.ShadowLog;
import com.melrorel.activity.MainActivity;
import com.melrorel.fcm.MyFirebaseInstanceIDService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/** H1-H4: the jobs bound to a host (AR, beacons, push, Wi-Fi), run up to the host's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HostExtrasJobsTest {

  /** H3 (J68, J69): Firebase hands the app a new push token, which is registered with the server; a push message is received. */
  @Test
  public void pushTokenRegistersTheDeviceAndAMessageIsReceived() {
    AppDriver app = home();
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
    assertFalse(prefs.getBoolean("DEVICE_IS_REGISTERED", false));
    Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onNewToken("push-token-6");
    app.settle(3000);
    assertTrue(prefs.getBoolean("DEVICE_IS_REGISTERED", false));

    RemoteMessage message = new RemoteMessage.Builder("1234@fcm.googleapis.com").addData("dream_id", "101").build();
    Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
    boolean logged = false;
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyFirebaseMsgService")) {
      logged |= item.msg.contains("dream_id=101");
    }
    assertTrue(logged);
  }

  /** H2 (A51): a known beacon comes in range: the app looks it up and pops up its dream, which opens on a tap. */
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
