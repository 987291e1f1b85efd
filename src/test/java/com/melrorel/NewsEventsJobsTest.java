package com.melrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.melrorel.activity.MainActivity;
import com.melrorel.entities.DeeplinkEntity;
import com.melrorel.utils.TBSession;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** News and events jobs, run from the splash screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsEventsJobsTest {
  private final AppDriver app = new AppDriver();

  /** The app's session object outlives a test in this JVM (a static); each test starts signed out. */
  @Before
  public void signedOut() {
    TBSession.getInstance(RuntimeEnvironment.getApplication()).logout();
  }

  /** More, then News: the server's news and articles are listed together. */
  @Test
  @Config(qualifiers = "w411dp-h3000dp")
  public void newsAndArticlesAreListed() {
    toHome();
    menu("melrorel://more");
    clickText("News");
    app.settle(2000);
    String list = app.texts();
    assertTrue(list, list.contains("Summit glow visible again") && list.contains("Ten things to pack for the volcano"));
  }

  /** An article from the list opens with its text and its related places. */
  @Test
  @Config(qualifiers = "w411dp-h3000dp")
  public void articleDetailShowsItsTextAndPlaces() {
    toHome();
    menu("melrorel://more");
    clickText("News");
    app.settle(2000);
    clickText("Ten things to pack for the volcano");
    app.settle(2000);
    String detail = app.texts();
    assertTrue(detail, detail.contains("Rain jacket, warm layer, water, headlamp and six more things you will be glad you brought."));
    assertTrue(app.tree(), detail.contains("Kilauea Overlook"));
  }

  /** The home screen's next-event card opens the event with its description; want to do puts its place on my list. */
  @Test
  public void nextEventOpensItsDetailAndWantToDoListsItsPlace() throws IOException {
    toJoinScreen();
    app.signIn("demo@example.com", "demo1234");
    view("event").performClick();
    app.settle(2500);
    ((RecyclerView) view("view_recycler")).scrollToPosition(3);
    app.settle(500);
    String detail = app.texts();
    assertTrue(app.tree(), detail.contains("A ranger explains how the summit crater changed over the last decade."));
    assertFalse(get("user_dreams/2000/").contains("\"id\":101,"));
    view("want_to_do_dream").performClick();
    app.settle(2000);
    assertTrue(get("user_dreams/2000/?status=3").contains("\"id\":101,"));
  }

  /** The event page's Share, from its floating menu, hands the event to the host's share sheet. */
  @Test
  public void eventIsHandedToTheShareSheet() {
    toHome();
    view("event").performClick();
    app.settle(2500);
    ((ViewGroup) view("fab_menu_id")).getChildAt(0).performClick();
    app.settle(1000);
    view("fab_share_id").performClick();
    String handedOut = app.settleWatchingHost(3000);
    assertTrue(handedOut, handedOut.contains("act=android.intent.action.CHOOSER"));
  }

  /** Events in the side menu opens the upcoming events in the app: the calendar, and from it the list and an event. */
  @Test
  public void eventsOpenInTheCalendarAndTheList() {
    toHome();
    menu("melrorel://events");
    assertEquals("UpcomingCalendarEventsFragment", ((MainActivity) app.current()).getCurrentFragment().getClass().getSimpleName());
    view("event_list").performClick();
    app.settle(2500);
    String list = app.texts();
    assertTrue(list, list.contains("Ranger Talk: Living Volcano") && list.contains("Manta Night Festival") && !list.contains("Past: Lantern Evening"));
    // An event from the list shows its place (never opened before) under Related Places.
    app.tap("Manta Night Festival");
    assertTrue(app.tree(), app.text(view("view_recycler"), "Manta Rays") != null);
  }

  // --- helpers

  private void toHome() {
    toJoinScreen();
    app.find("join_skip_btn").performClick();
    app.settle(3000);
  }

  private void toJoinScreen() {
    app.start();
    assertTrue("reached " + app.current(), app.waitFor(MainActivity.class, 30000));
    app.settle(2000);
    app.find("button_continue").performClick();
    app.settle(1500);
    app.find("permission_skip_btn").performClick();
    app.settle(1500);
  }

  /** What the server answers a fresh request now. */
  private static String get(String path) throws IOException {
    try (InputStream in = new URL("http://qa.api-server.example/compapi/1.0/" + path).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** The menu key opens the side menu; then a tap on its row for this link (the row's id is the link's, DeeplinkEntity.getId). */
  private void menu(String link) {
    app.current().onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
    app.settle(500);
    app.current().findViewById(new DeeplinkEntity(link).getId()).performClick();
    app.settle(2000);
  }

  private void clickText(String text) {
    View v = withText(app.current().getWindow().getDecorView(), text);
    if (v == null) {
      throw new IllegalArgumentException("no visible text " + text + "\n" + app.tree());
    }
    while (!v.isClickable() && v.getParent() instanceof View) {
      v = (View) v.getParent();
    }
    v.performClick();
    app.settle(1500);
  }

  private static View withText(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) {
      return null;
    }
    View found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = withText(((ViewGroup) v).getChildAt(i), text);
        found = f != null ? f : found;
      }
    }
    return found;
  }

  /** The last visible view with this id (the page on top when pages are stacked). */
  private View view(String id) {
    int rid = app.current().getResources().getIdentifier(id, "id", app.current().getPackageName());
    View[] found = new View[1];
    walk(app.current().getWindow().getDecorView(), rid, found);
    if (found[0] == null) {
      throw new IllegalArgumentException("no visible " + id + "\n" + app.tree());
    }
    return found[0];
  }

  private static void walk(View v, int id, View[] found) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    if (v.getId() == id) {
      found[0] = v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        walk(((ViewGroup) v).getChildAt(i), id, found);
      }
    }
  }
}
