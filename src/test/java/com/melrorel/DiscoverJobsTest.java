package com.melrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.melrorel.activity.MainActivity;
import com.melrorel.activity.VideoActivity;
import com.melrorel.bigisland.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

/** The Discover jobs, each reached from the home screen the way the app reaches it. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {
  private final AppDriver app = new AppDriver();

  @Before
  public void reachHome() {
    app.start();
    assertTrue("reached " + app.current(), app.waitFor(MainActivity.class, 30000));
    app.settle(2000);
    app.find("button_continue").performClick();
    app.settle(1500);
    app.find("permission_skip_btn").performClick();
    app.settle(1500);
    app.find("join_skip_btn").performClick();
    app.settle(3000);
  }

  /** The classic tiles home opens a tile's page; the card feed shows the server's sections (Categories lists the home's categories) and a bottom label opens its page. */
  @Test
  public void homeTilesOpenTheirPagesAndTheCardFeedShowsTheServersSections() {
    tap(textView("Categories"));
    app.settle(2500);
    assertEquals("CategoriesFragment", page());
    String categories = app.texts();
    assertTrue(categories, categories.contains("Things to Do") && categories.contains("5 categories"));
    app.back();
    openMore();
    clickText("Feed");
    app.settle(1500);
    String feed = app.texts();
    assertTrue(feed, feed.contains("Explore the Big Island") && feed.contains("Volcano Art Fair") && feed.contains("Facilities"));
    scrollTo("Things to Do");
    assertTrue(app.texts(), app.texts().contains("Things to Do") && !app.texts().contains("No categories currently available"));
    clickText("Weather");
    assertEquals("CurrentWeatherFragment", page());
  }

  /** A search from the search page lists the server's matching attractions. */
  @Test
  public void searchListsMatchingAttractions() {
    menu("app_search");
    ((SearchView) app.find("search")).setQuery("Mauna", true);
    app.settle(3000);
    String found = app.texts();
    assertTrue(found, found.contains("Mauna Kea"));
    assertTrue(found, !found.contains("Kilauea Overlook"));
  }

  /** Where to go next lists the places near the user and Back leaves it; the categories page leads to a category's list of attractions. */
  @Test
  public void categoryListsItsAttractions() {
    app.allow();
    app.locate(19.4216, -155.2863);
    app.tap("OK"); // the park's emergency message would take Back first
    tap(textView("Where to next?"));
    app.settle(4000);
    assertTrue(app.texts(), app.texts().contains("Crater Rim Lodge"));
    app.back();
    app.settle(3000);
    assertEquals("HomeScreen", page());
    tap(textView("Categories"));
    app.settle(2500);
    clickText("Things to Do");
    scrollTo("Hiking");
    String cats = app.texts();
    assertTrue(cats, cats.contains("Hiking") && cats.contains("3 Attractions"));
    clickText("Hiking");
    assertEquals("MapWithListFragment", page());
    String hiking = app.texts();
    assertTrue(hiking, hiking.contains("Akaka Falls") && hiking.contains("Kilauea Overlook") && !hiking.contains("Mauna Kea"));
  }

  /** Deals in the More page list the server's tour packages; the tickets page lists its tickets. */
  @Test
  public void dealsAndTicketsListTheServersOffers() {
    openMore();
    clickText("Deals");
    assertEquals("MapWithListFragment", page());
    String deals = app.texts();
    assertTrue(deals, deals.contains("Volcano Weekend") && deals.contains("$420") && deals.contains("Kona Ocean Days"));
    // The menu's ticketing entry (no ticket URL set): the tickets list.
    menu("app_ticketing");
    assertEquals("TicketsListFragment", page());
    String tickets = app.texts();
    assertTrue(tickets, tickets.contains("Park entrance pass (7 days)") && tickets.contains("Manta night snorkel"));
    // A ticket's melrorel:// link opens its place while the app runs.
    app.tap("Coffee farm tour");
    app.settle(8000);
    assertEquals("NewDreamFragment", page());
    assertTrue(app.texts(), app.texts().contains("Kona Coffee Farm"));
  }

  /** Weather shows each forecast place with today's temperatures; FAQ and helpful info open a category's entries. */
  @Test
  public void weatherFaqAndHelpfulInfoShowTheServersContent() {
    openMore();
    scrollToEnd("more_list");
    clickText("Weather");
    assertEquals("CurrentWeatherFragment", page());
    String weather = app.texts();
    assertTrue(weather, weather.contains("Kailua-Kona") && weather.contains("86°F") && weather.contains("72°F"));
    app.tap("OK"); // the park's emergency message, showing since the start, takes Back first
    app.back();
    clickText("FAQ");
    clickText("Visiting the park");
    String faq = app.texts();
    assertTrue(faq, faq.contains("Do I need a pass?") && !faq.contains("How do I use the app offline?"));
    app.back();
    app.back();
    clickText("Helpful Info");
    clickText("Safety");
    String info = app.texts();
    assertTrue(info, info.contains("Volcanic air (vog)") && info.contains("Ocean safety") && !info.contains("Buses"));
  }

  /** A place's 5-day forecast reveals its graph: drawn a frame at a time while it asks for one, the last frame shows the whole graph. */
  @Test
  public void weatherForecastRevealEndsWithTheWholeGraph() {
    openMore();
    scrollToEnd("more_list");
    clickText("Weather");
    app.tap("OK"); // the park's emergency message
    View row = textView("Kailua-Kona");
    while (!row.hasOnClickListeners()) {
      row = (View) row.getParent();
    }
    row.performClick();
    app.settle(300);
    View graph = app.last("weaterView");
    int[] clip = new int[1];
    Canvas frame = new Canvas(Bitmap.createBitmap(graph.getWidth(), graph.getHeight(), Bitmap.Config.ARGB_8888)) {
      @Override
      public boolean clipRect(Rect r) {
        clip[0] = r.width();
        return super.clipRect(r);
      }
    };
    do {
      graph.draw(frame);
      app.settle(50);
    } while (graph.isDirty());
    assertEquals("the last frame's width shown", graph.getWidth(), clip[0]);
  }

  /** An attraction's page leads to its photo gallery, which opens a visitor's photo full screen. */
  @Test
  public void galleryShowsAnAttractionsPhotos() {
    tap(textView("Kilauea Overlook"));
    app.settle(4000);
    RecyclerView rows = (RecyclerView) app.find("view_recycler");
    TextView photos = null;
    for (int i = 0; photos == null && i < rows.getAdapter().getItemCount(); i++) {
      rows.scrollToPosition(i);
      app.settle(300);
      photos = findText(rows, "Photos");
    }
    assertTrue("no photos row on the attraction's page", photos != null);
    View row = photos;
    while (row.getParent() != rows) {
      row = (View) row.getParent();
    }
    row.findViewById(id("show_all_btn")).performClick();
    app.settle(2500);
    assertEquals("NewPhotoGalleryList", page());
    RecyclerView grid = (RecyclerView) app.find("list");
    assertEquals(1, grid.getAdapter().getItemCount());
    grid.getChildAt(0).findViewById(id("square_content")).performClick();
    app.settle(2500);
    assertEquals("TourPhotoGallery", page());
    String shown = app.texts();
    assertTrue(shown, shown.contains("Crater glow") && shown.contains("Uploaded by Leilani Kahale"));
  }

  /** Videos on the More page lists the destination's videos from the server; a tap plays one full screen. */
  @Test
  public void videosListTheServersVideosAndATapPlaysOne() {
    openMore();
    clickText("Videos");
    assertEquals("VideoListFragment", page());
    String videos = app.texts();
    assertTrue(videos, videos.contains("Lava meets the sea") && videos.contains("Kona Coast guides"));
    app.tap("Lava meets the sea");
    assertTrue("reached " + app.current(), app.current() instanceof VideoActivity);
    VideoView player = null;
    for (View v : AppDriver.all(app.current().getWindow().getDecorView())) {
      player = v instanceof VideoView ? (VideoView) v : player;
    }
    assertEquals("http://qa.api-server.example/media/video-1701.mp4", shadowOf(player).getVideoURIString());
    assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
  }

  /** Feedback written in the feedback form is accepted by the server; find my car keeps and forgets the parked spot. */
  @Test
  public void feedbackIsSentAndFindMyCarKeepsTheParkedSpot() {
    openMore();
    scrollToEnd("more_list");
    clickText("Feedback");
    assertEquals("FeedbackFragment", page());
    ((EditText) app.find("fed_edit_title")).setText("Crater glow");
    ((EditText) app.find("fed_edit_message")).setText("The overlook page was a great help.");
    app.find("fed_button").performClick();
    app.settle(2500);
    assertTrue(dialogTexts(), dialogTexts().contains("Thank you for your feedback!"));
    ShadowDialog.getLatestDialog().dismiss();

    // Find my car opens on the remembered parking spot, and reset forgets it.
    SharedPreferences prefs = app.current().getSharedPreferences("tbPreferencesbigislandprod", 0);
    prefs.edit().putString("car_location", "{\"lat\":19.4216,\"lng\":-155.2863,\"timestamp\":1765000000000}").commit();
    menu("app_find_my_car");
    assertEquals("FindMyCarFragment", page());
    // The map (the host's Google Maps) places the pin; the app's own panels follow the saved spot.
    assertTrue(app.find("car_location_layout").isShown());
    assertTrue(!app.find("save_on_my_position").isShown());
    app.find("reset").performClick();
    app.settle(1000);
    assertTrue(app.find("save_on_my_position").isShown());
    assertTrue(!prefs.contains("car_location"));
  }

  /** Feedback without a title and message is refused before anything is sent. */
  @Test
  public void feedbackWithoutMessageIsRefused() {
    openMore();
    scrollToEnd("more_list");
    clickText("Feedback");
    ((EditText) app.find("fed_edit_title")).setText("Crater glow");
    app.find("fed_button").performClick();
    app.settle(1500);
    String alert = dialogTexts();
    assertTrue(alert, alert.contains(app.current().getString(R.string.all_fields)) && !alert.contains("Thank you"));
  }

  private void openMore() {
    menu("app_more");
  }

  /** The menu key opens the side menu from any page; then a tap on its item with this id. */
  private void menu(String idName) {
    app.current().onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
    app.settle(500);
    app.find(idName).performClick();
    app.settle(2500);
  }

  private int id(String name) {
    return app.current().getResources().getIdentifier(name, "id", app.current().getPackageName());
  }

  private String page() {
    Fragment f = ((MainActivity) app.current()).getCurrentFragment();
    return f == null ? "none" : f.getClass().getSimpleName();
  }

  private void scrollToEnd(String recyclerId) {
    RecyclerView r = (RecyclerView) app.find(recyclerId);
    r.scrollToPosition(r.getAdapter().getItemCount() - 1);
    app.settle(500);
  }

  /** Scrolls the screen's lists until the text is laid out (lists lay out only the rows on screen). */
  private void scrollTo(String text) {
    View root = app.current().getWindow().getDecorView();
    for (View v : lists(root)) {
      int count = v instanceof RecyclerView ? ((RecyclerView) v).getAdapter().getItemCount() : ((AdapterView<?>) v).getCount();
      for (int i = 0; i < count && findText(root, text) == null; i++) {
        if (v instanceof RecyclerView) {
          ((RecyclerView) v).scrollToPosition(i);
        } else {
          ((AdapterView<?>) v).setSelection(i);
        }
        app.settle(100);
      }
    }
  }

  private static java.util.List<View> lists(View v) {
    java.util.List<View> out = new java.util.ArrayList<>();
    if ((v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) || v instanceof AdapterView) {
      out.add(v);
    } else if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        out.addAll(lists(((ViewGroup) v).getChildAt(i)));
      }
    }
    return out;
  }

  /** Clicks the screen's text the way a finger would: its clickable row, or its list item. */
  private void clickText(String text) {
    View v = textView(text);
    while (!v.hasOnClickListeners()) {
      if (v.getParent() instanceof AdapterView) {
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int pos = list.getPositionForView(v);
        list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        app.settle(2500);
        return;
      }
      assertTrue("nothing clickable around " + text, v.getParent() instanceof View);
      v = (View) v.getParent();
    }
    v.performClick();
    app.settle(2500);
  }

  /** A tap (down, up) on the list item holding the view, sent to its RecyclerView's touch handling. */
  private void tap(View v) {
    while (!(v.getParent() instanceof RecyclerView)) {
      v = (View) v.getParent();
    }
    RecyclerView list = (RecyclerView) v.getParent();
    float x = v.getLeft() + v.getWidth() / 2f;
    float y = v.getTop() + v.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
  }

  /** A tap (down, up) on the middle of the view itself. */
  private static void touch(View v) {
    long t = SystemClock.uptimeMillis();
    float x = v.getWidth() / 2f;
    float y = v.getHeight() / 2f;
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
  }

  private static View ancestor(View v, String simpleClassName) {
    while (!v.getClass().getSimpleName().equals(simpleClassName)) {
      v = (View) v.getParent();
    }
    return v;
  }

  private TextView textView(String text) {
    TextView v = findText(app.current().getWindow().getDecorView(), text);
    assertTrue("no \"" + text + "\" on\n" + app.texts(), v != null);
    return v;
  }

  private static TextView findText(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      return (TextView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView f = findText(((ViewGroup) v).getChildAt(i), text);
        if (f != null) {
          return f;
        }
      }
    }
    return null;
  }

  private static String dialogTexts() {
    Dialog d = ShadowDialog.getLatestDialog();
    StringBuilder sb = new StringBuilder();
    if (d != null && d.isShowing()) {
      collect(d.getWindow().getDecorView(), sb);
    }
    return sb.toString();
  }

  private static void collect(View v, StringBuilder sb) {
    if (v instanceof TextView) {
      sb.append(((TextView) v).getText()).append('\n');
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        collect(((ViewGroup) v).getChildAt(i), sb);
      }
    }
  }
}
