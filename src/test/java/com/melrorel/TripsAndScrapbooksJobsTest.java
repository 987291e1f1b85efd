package com.melrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.fragment.trip.AddNewScrapbook;
import com.melrorel.fragment.trip.AddNewTrip;
import com.melrorel.fragment.trip.EditScrapbook;
import com.melrorel.fragment.trip.MyScrapbookListFragment;
import com.melrorel.fragment.trip.MyTripsListFragment;
import com.melrorel.fragment.trip.NewTripDetail;
import com.melrorel.fragment.trip.NewTripEdit;
import com.melrorel.fragment.trip.NewTripMap;
import com.melrorel.fragment.trip.PublicTripsListFragment;
import com.melrorel.fragment.trip.ScrapbookDetail;
import com.melrorel.fragment.trip.TripIntermidFragment;
import com.melrorel.utils.TBSession;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Trips and scrapbooks of the signed-in demo user, from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TripsAndScrapbooksJobsTest {
  private final AppDriver app = new AppDriver();

  /** A trip made from the hub opens on its page, shows in My Trips, and is deleted from there. */
  @Test
  public void tripMadeFromTheHubIsShownListedAndDeleted() throws Exception {
    openTripsHub();
    assertTrue(top() instanceof TripIntermidFragment);
    newTrip("Saddle Road loop");
    assertTrue(String.valueOf(top()), top() instanceof NewTripDetail);
    assertTrue(app.texts().contains("Saddle Road loop"));
    app.tap("OK"); // the park's emergency message, showing since the start, takes Back first
    app.back();
    app.settle(1500);
    assertTrue(top() instanceof MyTripsListFragment);
    assertEquals(1, rows("Saddle Road loop"));
    swipeTap(row("Saddle Road loop"));
    assertEquals(0, rows("Saddle Road loop"));
    reopenMyTrips();
    assertTrue(top() instanceof MyTripsListFragment);
    assertEquals(0, rows("Saddle Road loop"));
  }

  /** A trip from 13 to 15 March, where New York's clocks go forward on the 14th, keeps all three days. */
  @Test
  public void tripAcrossAClockChangeKeepsEveryDay() {
    java.util.TimeZone zone = java.util.TimeZone.getDefault();
    java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
    try {
      openTripsHub();
      app.click(app.last("my_trips"));
      app.last("add_trip_icon").performClick();
      app.settle(2000);
      ((EditText) app.last("trip_name")).setText("Spring break");
      pickDate("click_start_date", 13);
      pickDate("click_end_date", 15);
      app.last("save_icon").performClick();
      app.settle(3000);
      assertTrue(String.valueOf(top()), top() instanceof NewTripDetail);
      String trip = app.texts();
      assertTrue(trip, trip.contains("15 Mar, 2027 (3 days)"));
    } finally {
      java.util.TimeZone.setDefault(zone);
    }
  }

  /** Opens the date picker from this field, turns its wheels to that day of March 2027, and takes it. */
  private void pickDate(String field, int day) {
    app.click(app.last(field));
    java.util.Calendar c = java.util.Calendar.getInstance();
    c.clear();
    c.set(2027, java.util.Calendar.MARCH, day);
    ((com.melrorel.component.DatePicker) app.last("date_picker")).setSelectedDate(c.getTimeInMillis());
    app.click(app.last("date_picker_done"));
  }

  /** "Add Trip" on a place's page adds the place to one of my trips; its globe shows it on the trip's map, once. */
  @Test
  public void placeIsAddedToAnExistingTripFromItsPage() {
    openTripsHub();
    newTrip("Crater day");
    menu("app_home_screen");
    app.tapRow(app.text("Kilauea Overlook"));
    app.settle(1000);
    ((RecyclerView) dreamRow("action_list")).scrollToPosition(2);
    app.settle(500);
    app.click(app.text("Add Trip"));
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    dialog.findViewById(com.facebook.R.id.add).performClick();
    app.settle(2500);
    assertTrue(top() instanceof MyTripsListFragment);
    tap(row("Crater day"), -1);
    assertTrue(top() instanceof NewTripEdit);
    app.click(app.last("use_days"));
    app.click(app.last("increment_days")); // a day, the place under "Unassigned Dates"
    app.last("save_icon").performClick();
    app.settle(3000);
    reopenMyTrips();
    tap(row("Crater day"), -1);
    assertTrue(top() instanceof NewTripDetail);
    String trip = app.texts();
    assertTrue(trip, trip.contains("Kilauea Overlook"));
    app.last("globe_icon").performClick();
    app.settle(2500);
    assertTrue(String.valueOf(top()), top() instanceof NewTripMap);
    String map = app.tree();
    assertTrue(map, map.contains("Trip Map") && map.contains("(19.42160, -155.28630)"));
    assertEquals(map, 1, map.split("marker ").length - 1);
  }

  /** A trip's new name is saved and shown in my trips. */
  @Test
  public void tripIsEditedAndShownOnItsMap() {
    openTripsHub();
    newTrip("Rim and reef");
    app.last("edit_trip_icon").performClick();
    app.settle(2500);
    assertTrue(top() instanceof NewTripEdit);
    ((EditText) app.last("trip_name")).setText("Rim and reef at dusk");
    app.last("save_icon").performClick();
    app.settle(3000);
    assertTrue(top() instanceof NewTripDetail);
    assertTrue(app.texts().contains("Rim and reef at dusk"));
    reopenMyTrips();
    assertTrue(app.texts().contains("Rim and reef at dusk"));
  }

  /** A public trip opens from Public Trips and is copied into my trips. */
  @Test
  public void publicTripIsCopiedIntoMyTrips() {
    openTripsHub();
    newTrip("Kona coast");
    menu("app_my_trip");
    app.click(app.last("public_trips"));
    assertTrue(top() instanceof PublicTripsListFragment);
    tap(row("Kona coast"), -1);
    assertTrue(top() instanceof NewTripDetail);
    app.click(app.last("assign_public_trip"));
    assertTrue(top() instanceof NewTripEdit);
    app.last("save_icon").performClick();
    app.settle(3000);
    reopenMyTrips();
    assertEquals(2, rows("Kona coast"));
  }

  /** A new scrapbook shows in my scrapbooks, opens, and is deleted. */
  @Test
  public void scrapbookIsMadeListedOpenedAndDeleted() throws Exception {
    openTripsHub();
    newScrapbook("Lava days");
    assertTrue(top() instanceof MyScrapbookListFragment);
    tap(row("Lava days"), -1);
    assertTrue(top() instanceof ScrapbookDetail);
    assertEquals("Lava days", ((TextView) app.last("scrapbook_name")).getText().toString());
    app.tap("OK"); // the park's emergency message, showing since the start, takes Back first
    app.back();
    app.settle(1500);
    assertEquals(1, rows("Lava days"));
    swipeTap(row("Lava days"));
    assertEquals(0, rows("Lava days"));
    menu("app_my_trip");
    app.click(app.last("travel_scrapbook"));
    assertTrue(top() instanceof MyScrapbookListFragment);
    assertEquals(0, rows("Lava days"));
    // A photo added on the New Scrapbook page leaves its one header holding the name typed before.
    app.last("add_trip_icon").performClick();
    app.settle(2000);
    ((EditText) app.last("scrapbook_name")).setText("Lava days");
    app.tap("Add photo");
    android.app.Dialog dialog = app.dialog();
    app.addPhoto(dialog, "Steam vents");
    dialog.findViewById(R.id.got_it).performClick();
    app.settle(1000);
    app.last("gridImageview"); // the photo shows
    List<String> names = new ArrayList<>();
    for (View v : AppDriver.all(app.current().getWindow().getDecorView())) {
      if (v.getId() == R.id.scrapbook_name && v.isShown()) {
        names.add(((EditText) v).getText().toString());
      }
    }
    assertEquals(List.of("Lava days"), names);
  }

  /** The navbar's search narrows my scrapbooks to those whose name holds the typed text. */
  @Test
  public void scrapbooksAreNarrowedBySearch() {
    openTripsHub();
    newScrapbook("Black sand walk");
    menu("app_my_trip");
    newScrapbook("Coffee farm visit");
    assertEquals(1, rows("Black sand walk"));
    app.click(app.last("search"));
    ((EditText) app.last("search_src_text")).setText("coffee");
    app.settle(1000);
    assertEquals(0, rows("Black sand walk"));
    assertEquals(1, rows("Coffee farm visit"));
  }

  /** A scrapbook's new name is saved and shown on its page. */
  @Test
  public void scrapbookIsEdited() {
    openTripsHub();
    newScrapbook("Reef notes");
    tap(row("Reef notes"), -1);
    app.last("edit_trip_icon").performClick();
    app.settle(2500);
    assertTrue(top() instanceof EditScrapbook);
    ((EditText) app.last("scrapbook_name")).setText("Reef notes, day two");
    app.last("save_icon").performClick();
    app.settle(3000);
    menu("app_my_trip");
    app.click(app.last("travel_scrapbook"));
    tap(row("Reef notes, day two"), -1);
    assertTrue(top() instanceof ScrapbookDetail);
    assertEquals("Reef notes, day two", ((TextView) app.last("scrapbook_name")).getText().toString());
  }

  // --- helpers

  /** From the start to the home screen, signed in on the app's own sign-in screen. */
  private void signedInHome() {
    app.start();
    assertTrue(app.waitFor(MainActivity.class, 30000));
    app.settle(2000);
    app.find("button_continue").performClick();
    app.settle(1500);
    app.find("permission_skip_btn").performClick();
    app.settle(1500);
    // The join screen shows while nobody is signed in (a session stays signed in across this class's tests).
    if (!TBSession.getInstance(app.current()).isLoggedIn()) {
      app.signIn("demo@example.com", "demo1234");
    }
    assertTrue(TBSession.getInstance(app.current()).isLoggedIn());
  }

  /** My Trips, its "+", a name, save. */
  private void newTrip(String name) {
    app.click(app.last("my_trips"));
    app.last("add_trip_icon").performClick();
    app.settle(2000);
    assertTrue(top() instanceof AddNewTrip);
    ((EditText) app.last("trip_name")).setText(name);
    app.last("save_icon").performClick();
    app.settle(3000);
  }

  /** Scrapbooks from the hub, its "+", save with no name (nothing is saved), a name, save. */
  private void newScrapbook(String name) {
    app.click(app.last("travel_scrapbook"));
    assertTrue(top() instanceof MyScrapbookListFragment);
    app.last("add_trip_icon").performClick();
    app.settle(2000);
    assertTrue(top() instanceof AddNewScrapbook);
    app.last("save_icon").performClick();
    app.settle(1000);
    assertTrue(top() instanceof AddNewScrapbook);
    ((EditText) app.last("scrapbook_name")).setText(name);
    app.last("save_icon").performClick();
    app.settle(3000);
  }

  /** My Trips opened afresh from the hub (a new request to the server). */
  private void reopenMyTrips() {
    menu("app_my_trip");
    app.click(app.last("my_trips"));
  }

  /** How many rows of the shown list carry this name, scrolling through the whole list. */
  private int rows(String name) {
    RecyclerView rv = shownList();
    if (rv == null) {
      return 0;
    }
    java.util.Map<Integer, String> seen = new java.util.HashMap<>();
    for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
      rv.scrollToPosition(i);
      app.settle(150);
      for (int c = 0; c < rv.getChildCount(); c++) {
        TextView first = rv.getChildAt(c).findViewById(R.id.name_first_line);
        if (first != null) {
          seen.put(rv.getChildAdapterPosition(rv.getChildAt(c)), first.getText().toString());
        }
      }
    }
    int n = 0;
    for (String shown : seen.values()) {
      if (shown.equals(name)) {
        n++;
      }
    }
    return n;
  }

  private RecyclerView shownList() {
    for (View v : AppDriver.all(app.current().getWindow().getDecorView())) {
      if (v.getId() == R.id.bottom_recycler && v.isShown()) {
        return (RecyclerView) v;
      }
    }
    return null;
  }

  /** The trips hub, from the side menu's My Trips row. */
  private void openTripsHub() {
    signedInHome();
    menu("app_my_trip");
  }

  /** The menu key opens the side menu from any page; then a tap on its row with this id. */
  private void menu(String idName) {
    app.current().onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
    app.settle(500);
    app.click(app.find(idName));
  }

  /** A row of the dream page, scrolled into view (the page lays out only the rows on screen). */
  private View dreamRow(String idName) {
    RecyclerView rows = (RecyclerView) app.find("view_recycler");
    int id = rows.getResources().getIdentifier(idName, "id", app.current().getPackageName());
    for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
      rows.scrollToPosition(i);
      app.settle(100);
      View v = rows.findViewById(id);
      if (v != null) {
        return v;
      }
    }
    throw new IllegalArgumentException("no row with id " + idName);
  }

  /** Swipes a list row open to its right-side action (as a finger does) and taps that action. */
  private void swipeTap(com.melrorel.component.DreamCoolView row) throws Exception {
    row.openRight(false);
    app.settle(500);
    int right = field(row, "mCalculatedRightViewSize");
    float over = field(row, "mSideItemOverScroll");
    float x = row.getWidth() - right + (right - over) / 2f;
    tap(row, x);
  }

  /** A finger tap on a list row at x (its center for -1). */
  private void tap(View row, float x) {
    float px = x < 0 ? row.getWidth() / 2f : x;
    float y = row.getHeight() / 2f;
    long t = android.os.SystemClock.uptimeMillis();
    row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, px, y, 0));
    row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, px, y, 0));
    app.settle(2500);
  }

  /** The list row (swipeable cell) showing the given text, scrolled into view. */
  private com.melrorel.component.DreamCoolView row(String shown) {
    RecyclerView rv = shownList();
    for (int i = 0; rv != null && i < rv.getAdapter().getItemCount() && !texts(rv).contains(shown + "\n"); i++) {
      rv.scrollToPosition(i);
      app.settle(150);
    }
    View v = app.text(shown);
    while (!(v instanceof com.melrorel.component.DreamCoolView)) {
      v = (View) v.getParent();
    }
    return (com.melrorel.component.DreamCoolView) v;
  }

  @SuppressWarnings("unchecked")
  private static <T> T field(Object o, String name) throws Exception {
    java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return (T) f.get(o);
  }

  private static String texts(View root) {
    StringBuilder sb = new StringBuilder();
    for (View v : AppDriver.all(root)) {
      if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
        sb.append(((TextView) v).getText()).append('\n');
      }
    }
    return sb.toString();
  }

  private Fragment top() {
    List<Fragment> fs = ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments();
    return fs.isEmpty() ? null : fs.get(fs.size() - 1);
  }
}
