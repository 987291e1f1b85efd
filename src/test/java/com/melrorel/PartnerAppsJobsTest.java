/*
 * Drives the app to home, then through the side menu into the app directory and the offline
 * manager. It adds and switches to the KONA companion, downloads its branding assets, opens a
 * partner's store page and downloads content for offline use. Robolectric only records the
 * services the app starts: startedService pulls the recorded intent, and runService or
 * buildService then runs it. Config.wsCompanion, the stored KONA record and the offline preference
 * outlive a test, so the @After methods reset them.
 */
package com.melrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.config.Config;
import com.melrorel.services.BrandingAssetsDownloadService;
import com.melrorel.services.OfflineDownloaderService;
import com.melrorel.utils.IO;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.entities.CompanionDetailRealm;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The companion ("partner") apps directory, their branding assets and offline downloads. */
@RunWith(RobolectricTestRunner.class)
public class PartnerAppsJobsTest {
  private static final String START_COMPANION = Config.wsCompanion;

  @After
  public void backToTheStartCompanion() {
    Config.wsCompanion = START_COMPANION;
    // Removes the KONA record a test may have stored, so every test starts with KONA not yet
    // added.
    RealmManager.removeRecord(CompanionDetailRealm.class, "code", "KONA");
  }

  /** Browse the app directory by category, add a companion app, then switch to it. */
  @Test
  public void browsesAddsAndSwitchesToACompanionApp() {
    AppDriver app = home();
    addKonaFromTheDirectory(app);
    // Runs the branding download that the add started, before the row's button is checked.
    runService(app, startedService(BrandingAssetsDownloadService.class));
    View open = rowButton(app, "Kona Coast", "add");
    assertEquals("Open", ((TextView) open).getText().toString());
    open.performClick();
    app.settle(3000);
    // Open changes the static companion code that the rest of the app reads.
    assertEquals("KONA", Config.wsCompanion);
    String home = app.texts();
    // Home must now show KONA's content and no longer the start companion's place.
    assertTrue(home, home.contains("Snorkel with Manta Rays") && !home.contains("Kilauea Overlook"));
    app.find("switch_companion").performClick();
    app.settle(500);
    assertEquals("one tap shows the switcher", View.VISIBLE, app.find("CompanionSwitchView").findViewById(R.id.grid).getVisibility());
  }

  /** The branding assets service downloads the companion's assets the directory asks for, then stops. */
  @Test
  public void brandingAssetsServiceDownloadsTheCompanionsAssets() {
    AppDriver app = home();
    addKonaFromTheDirectory(app);
    // The intent is pulled from the recorded starts before it runs, so its urlArray extra can be
    // checked first.
    Intent assets = startedService(BrandingAssetsDownloadService.class);
    ArrayList<String> urls = assets.getStringArrayListExtra("urlArray");
    assertTrue(String.valueOf(urls), urls.contains("http://qa.api-server.example/media/logo-kona.png"));
    List<Intent> states = new ArrayList<>();
    BroadcastReceiver r = new BroadcastReceiver() {
      @Override
      public void onReceive(Context c, Intent i) {
        states.add(i);
      }
    };
    // The receiver is registered before the service runs, so no state broadcast is missed. Only
    // the last broadcast is checked.
    ContextCompat.registerReceiver(app.current(), r, new IntentFilter(BrandingAssetsDownloadService.SERVICE_STATE_ACTION_BRANDING),
        ContextCompat.RECEIVER_NOT_EXPORTED);
    runService(app, assets);
    // The file the service should have written: the app's IO path, then /cache/, then the file
    // name that IO derives from the URL.
    File logo = new File(IO.getPath(app.current()) + "/cache/" + IO.getFileName("http://qa.api-server.example/media/logo-kona.png"));
    assertTrue(logo + " downloaded", logo.length() > 0);
    // The static flag must be false once startCommand and the settle have returned.
    assertFalse(BrandingAssetsDownloadService.isRunning);
    assertEquals(BrandingAssetsDownloadService.State.Stopped, states.get(states.size() - 1).getSerializableExtra("STATE"));
  }

  /** A third-party partner app not on the device is offered through its store page; one without an Android store link is left out. */
  @Test
  @org.robolectric.annotation.Config(qualifiers = "w400dp-h1400dp")
  public void thirdPartyPartnerAppOpensItsStorePage() {
    AppDriver app = home();
    menu(app, "app_tb_apps");
    rowOf(app.current().getWindow().getDecorView(), "Partners").performClick();
    app.settle(2000);
    String list = app.texts();
    // Snorkel Map has no Android store link, so it must not be listed.
    assertTrue(list, list.contains("Volcano Tours") && !list.contains("Snorkel Map"));
    View store = rowButton(app, "Volcano Tours", "go_to_store");
    assertEquals(app.current().getString(R.string.go_to_store), ((TextView) store).getText().toString());
    store.performClick();
    // Runs the main looper's queued work, so the click's intent has been started before it is
    // read.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("http://www.sample-travel.example/store/volcanotours", opened.getDataString());
  }

  /** Download the current app's content for offline use, then open it offline. */
  @Test
  public void downloadsTheAppForOfflineUseAndOpensItOffline() {
    AppDriver app = home();
    menu(app, "app_offline_manager");
    assertTrue(app.texts(), app.texts().contains("Big Island Guide"));
    app.find("download_btn").performClick();
    app.settle(1000);
    Intent download = startedService(OfflineDownloaderService.class);
    // The download_setting extra carries the current companion's code, BIGISLAND.
    assertEquals("BIGISLAND", download.getStringExtra("download_setting"));
    // Runs the offline download as one create and one start. The 10-second settle gives it time to
    // finish before the buttons are checked.
    Robolectric.buildService(OfflineDownloaderService.class, download).create().startCommand(0, 1);
    app.settle(10000);
    assertEquals(View.VISIBLE, app.find("update_btn").getVisibility());
    assertEquals(View.VISIBLE, app.find("remove_btn").getVisibility());
    // After a finished download, update_btn and remove_btn are visible and download_btn is gone.
    assertEquals(View.GONE, app.find("download_btn").getVisibility());
    app.find("open_btn").performClick();
    app.settle(500);
    Dialog ask = ShadowDialog.getLatestDialog();
    assertTrue(hasText(ask.getWindow().getDecorView(), "Offline Mode"));
    // The dialog's button is looked up through the com.facebook.R id; in this flow, pressing it is
    // what leads to offline mode.
    ask.findViewById(com.facebook.R.id.cancel_button).performClick();
    app.settle(3000);
    assertTrue(OfflineUtils.isOffline(app.current()));
    String home = app.texts();
    assertTrue(home, home.contains("Kilauea Overlook"));
  }

  /**
   * Clears the offline preference the offline test leaves set, so later tests start online.
   */
  @After
  public void backOnline() {
    RuntimeEnvironment.getApplication().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE)
        .edit().putBoolean("offLinePref", false).commit();
  }

  /** Apps -> "Island towns" -> "Add" on Kona Coast: the directory asks for Kona's branding assets. */
  private void addKonaFromTheDirectory(AppDriver app) {
    menu(app, "app_tb_apps");
    assertTrue(app.texts(), app.texts().contains("Island towns"));
    // rowOf returns the first RecyclerView child that holds the exact text, so the category row
    // gets the click.
    rowOf(app.current().getWindow().getDecorView(), "Island towns").performClick();
    app.settle(2000);
    String list = app.texts();
    assertTrue(list, list.contains("Kona Coast") && list.contains("Add"));
    rowButton(app, "Kona Coast", "add").performClick();
    app.settle(3000);
  }

  /** Runs a service as Android does for the app's startService intent. */
  private void runService(AppDriver app, Intent intent) {
    // Always builds BrandingAssetsDownloadService with the given intent, then calls create and one
    // startCommand with flags 0 and start id 1.
    Robolectric.buildService(BrandingAssetsDownloadService.class, intent).create().startCommand(0, 1);
    app.settle(3000);
  }

  /**
   * Launches, waits up to 30 seconds for MainActivity, and skips the continue, permission and join
   * screens, settling after each so the next button exists.
   */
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

  /** Opens the side menu (the menu key) and taps its row with this id. */
  private void menu(AppDriver app, String idName) {
    app.current().onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
    app.settle(500);
    // The menu row is found by its resource id name.
    app.find(idName).performClick();
    app.settle(3000);
  }

  /**
   * Drains the recorded service starts oldest first until one targets the given class. Starts
   * skipped on the way are consumed and lost to later calls. Throws an AssertionError once the
   * queue runs out.
   */
  private Intent startedService(Class<?> type) {
    for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
      if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
        return i;
      }
    }
    throw new AssertionError("not started: " + type.getSimpleName());
  }

  /** The view with the given id in the list row that shows the given name. */
  private View rowButton(AppDriver app, String name, String idName) {
    // The id is looked up only inside the matching row, so the same button id on other rows cannot
    // be picked.
    View row = rowOf(app.current().getWindow().getDecorView(), name);
    assertNotNull("no row for " + name, row);
    View v = row.findViewById(app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName()));
    assertNotNull(idName, v);
    return v;
  }

  /**
   * Searches depth-first. A child counts as a row only when its direct parent is a RecyclerView
   * and the exact text sits somewhere inside it. Visibility is not checked.
   */
  private static View rowOf(View v, String name) {
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View c = g.getChildAt(i);
        if (g instanceof androidx.recyclerview.widget.RecyclerView && hasText(c, name)) {
          return c;
        }
        View r = rowOf(c, name);
        if (r != null) {
          return r;
        }
      }
    }
    return null;
  }

  /**
   * True if the view, or any view below it, is a TextView with exactly this text, visible or not.
   */
  private static boolean hasText(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      return true;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (hasText(((ViewGroup) v).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }
}
