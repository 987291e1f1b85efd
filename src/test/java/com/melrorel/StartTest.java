/*
 * Starts the app from its splash screen and follows it to the home screen, checking along the way
 * that no Play services dialog appears. It skips the what's new, permission and join screens in
 * that order, then expects the server's home content.
 */
package com.melrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrorel.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app starts from its splash screen and reaches the home screen with the server's content. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void splashLeadsToTheHomeScreenWithTheServersContent() {
    AppDriver app = new AppDriver();
    app.start();
    assertTrue("reached " + app.current(), app.waitFor(MainActivity.class, 30000));
    // Counts every dialog shown so far, so any dialog at all, not just one about Play services,
    // fails the test.
    assertEquals("no Play services dialog", 0, ShadowDialog.getShownDialogs().size());
    app.settle(2000);
    assertTrue(app.texts().contains("What's new"));
    app.find("button_continue").performClick();
    app.settle(2000);
    app.find("permission_skip_btn").performClick();
    app.settle(2000);
    app.find("join_skip_btn").performClick();
    app.settle(4000);
    String home = app.texts();
    assertTrue(home, home.contains("Kilauea Overlook") && home.contains("Ranger Talk: Living Volcano"));
  }
}
