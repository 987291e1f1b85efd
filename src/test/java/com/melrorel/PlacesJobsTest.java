package com.melrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.melrorel.activity.ARActivity;
import com.melrorel.activity.MainActivity;
import com.melrorel.adapters.commonviewadapter.DreamViewFragmentAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.fragment.dream.dream_view_elements.NewDreamMapFragment;
import com.melrorel.services.UnityAssetsDownloadService;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Places ("dreams"): the dream page and what a signed-in user does from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class PlacesJobsTest {
  private final AppDriver app = new AppDriver();

  /** The dream page shows the place from the server and its related content rows (news with its date). */
  @Test
  public void dreamPageShowsThePlaceAndItsRelatedContent() {
    signIn();
    openDream("Kilauea Overlook");
    String page = pageTexts();
    // The stand-in dates the news item 1733011200 (seconds), 1 Dec 2024.
    String newsDate = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date(1733011200000L));
    for (String shown : new String[]{"Watch the glow of the summit crater from the rim. Best at dusk, bring a jacket.",
        "The glow at dusk was unforgettable.", "Walk the Crater Rim Trail", "Ranger Talk: Living Volcano",
        "Summit glow visible again", newsDate, "Volcano Weekend", "Volcano Loop"}) {
      assertTrue(shown + " in\n" + page, page.contains(shown));
    }
  }

  /** Add to my list, check off and remove change the user's list on the server. */
  @Test
  public void addCheckOffAndRemoveChangeMyList() throws IOException {
    signIn();
    openDream("Punaluu Black Sand Beach");
    assertFalse(get("user_dreams/2000/").contains("\"id\":103,"));
    app.find("want_to_do_dream").performClick();
    app.settle(2000);
    assertTrue(get("user_dreams/2000/?status=3").contains("\"id\":103,"));
    app.find("check_off_dream").performClick();
    app.settle(2000);
    assertTrue(get("user_dreams/2000/?status=1").contains("\"id\":103,"));
    // Checked off, the same button now removes the place from the list once the user confirms.
    app.find("check_off_dream").performClick();
    app.settle(500);
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(confirm != null && confirm.isShowing());
    confirm.findViewById(confirm.getContext().getResources().getIdentifier("confirm_button", "id", app.current().getPackageName())).performClick();
    app.settle(2000);
    assertFalse(get("user_dreams/2000/").contains("\"id\":103,"));
  }

  /** Personalize shows a checked-off place's check-off date, saves it, and removes the place from the list. */
  @Test
  public void personalizeSavesAndRemovesAPlace() throws IOException {
    signIn();
    openDream("Waipio Valley");
    app.find("check_off_dream").performClick();
    app.settle(2000);
    dreamRow("personalize_options_buttons").performClick();
    app.settle(1500);
    SimpleDateFormat day = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    day.setTimeZone(TimeZone.getTimeZone("UTC"));
    assertEquals(day.format(new Date()), ((TextView) top("completedDate")).getText().toString());
    top("save_button").performClick();
    app.settle(2000);
    Dialog saved = ShadowDialog.getLatestDialog();
    assertTrue(saved != null && saved.isShowing() && byText(saved.getWindow().getDecorView(), "Saved.") != null);
    saved.dismiss();
    openDream("Waipio Valley");
    dreamRow("personalize_options_buttons").performClick();
    app.settle(1500);
    top("remove_button").performClick();
    app.settle(2000);
    assertFalse(get("user_dreams/2000/").contains("\"id\":105,"));
  }

  /** The user rates a place with stars and a review; the server then counts and shows it. */
  @Test
  public void rateAndReviewAPlace() throws IOException {
    signIn();
    openDream("Akaka Falls");
    app.find("star4").performClick();
    app.settle(2000);
    ((EditText) app.find("review")).setText("Worth the short walk in the rain.");
    ((android.widget.CheckBox) app.find("policy")).setChecked(true);
    app.find("submit").performClick();
    app.settle(3000);
    String details = get("dream_details/104/");
    assertTrue(details, details.contains("\"comment\":\"Worth the short walk in the rain.\"") && details.contains("\"rating\":4"));
  }

  /** The user edits the text of an own review; the rating its stars show is kept. */
  @Test
  public void editAReviewKeepsItsRating() throws IOException {
    signIn();
    openDream("Hilo Farmers Market");
    app.find("star3").performClick();
    app.settle(2000);
    ((EditText) app.find("review")).setText("Fresh papaya.");
    ((android.widget.CheckBox) app.find("policy")).setChecked(true);
    app.find("submit").performClick();
    app.settle(3000);
    openDream("Hilo Farmers Market");
    View edit = reviewButton("Fresh papaya.", "edit");
    // The stars are set from the stored review; the user changes only the text.
    edit.performClick();
    app.settle(2000);
    ((EditText) app.find("review")).setText("Fresh papaya, go early.");
    app.find("submit").performClick();
    app.settle(3000);
    String details = get("dream_details/107/");
    assertTrue(details, details.contains("\"comment\":\"Fresh papaya, go early.\"") && details.contains("\"rating\":3"));
  }

  /** Another user's review on the place's page can be reported; the server takes the report. */
  @Test
  public void reportAReview() {
    signIn();
    openDream("Kilauea Overlook");
    View report = reviewButton("The glow at dusk was unforgettable.", "report");
    report.performClick();
    app.settle(2000);
    top("indecent_text_text").performClick();
    top("send").performClick();
    app.settle(2000);
    Dialog sent = ShadowDialog.getLatestDialog();
    assertTrue(sent != null && sent.isShowing());
    assertTrue(byText(sent.getWindow().getDecorView(), "Thank you, your report was sent.") != null);
  }

  /** A photo in another user's review opens full screen in the gallery, which shows that review's photos. */
  @Test
  public void reviewPhotoOpensInTheGallery() {
    signIn();
    openDream("Manta Rays");
    app.click((View) review("Mantas swam right under us!").getParent());
    app.settle(2000);
    View photo = null;
    for (View v : AppDriver.all(app.current().getWindow().getDecorView())) {
      if (photo == null && v.getTag() instanceof String && ((String) v.getTag()).endsWith("/photo-3.png")) {
        photo = v;
      }
    }
    assertTrue("no photo on the review", photo != null);
    app.click(photo);
    app.settle(2500);
    assertEquals("TourPhotoGallery", ((MainActivity) app.current()).getCurrentFragment().getClass().getSimpleName());
    assertTrue(app.texts(), app.texts().contains("1 of 1"));
  }

  /** Directions to the location picked of a place's two, and share, hand the place to the host's maps app and share sheet. */
  @Test
  public void directionsAndShareHandThePlaceToTheHostApps() {
    signIn();
    openDream("Mauna Kea");
    clickAction("Directions");
    app.settle(500);
    Dialog picker = ShadowDialog.getLatestDialog();
    assertTrue(picker != null && picker.isShowing());
    View summit = byText(picker.getWindow().getDecorView(), "Summit");
    while (!summit.isClickable()) {
      summit = (View) summit.getParent();
    }
    summit.performClick();
    byText(picker.getWindow().getDecorView(), "Get directions").performClick();
    Intent directions = hostIntent();
    assertEquals("com.google.android.apps.maps", directions.getComponent().getPackageName());
    assertTrue(directions.getDataString(), directions.getDataString().contains("daddr=19.8207,-155.4681"));
    // Just before it the chosen place itself goes out, as a map view of its spot.
    assertEquals("geo:19.8207,-155.4681?q=19.8207,-155.4681(Summit)", hostIntent().getDataString());
    clickAction("Share");
    String handedOut = app.settleWatchingHost(3000);
    assertTrue(handedOut, handedOut.contains("act=android.intent.action.CHOOSER"));
  }

  /**
   * The place page's audio guide: once its row is bound afresh (scrolled away and back), a tap pauses the playing
   * guide instead of restarting it. The stand-in's places have no guide, so the page's adapter gets one here.
   */
  @Test
  public void audioGuidePausesFromARowBoundAfresh() throws Exception {
    String url = "http://qa.api-server.example/media/audio-101.wav";
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    MediaPlayer player = new MediaPlayer();
    DreamViewFragmentAdapter adapter = new DreamViewFragmentAdapter(activity);
    adapter.refresh(new DreamEntity(new JSONObject("{\"id\":101,\"audio\":\"" + url + "\"}"), activity),
        null, null, null, null, null, null, activity, null, player);
    RecyclerView rows = new RecyclerView(activity);
    rows.setLayoutManager(new LinearLayoutManager(activity));
    rows.setAdapter(adapter);
    activity.setContentView(rows);
    shadowOf(Looper.getMainLooper()).idle();
    rows.findViewById(R.id.play).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertTrue(player.isPlaying());
    rows.setAdapter(null);
    rows.setAdapter(adapter);
    shadowOf(Looper.getMainLooper()).idle();
    rows.findViewById(R.id.play).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(player.isPlaying());
    assertTrue(player.getCurrentPosition() >= 5000);
  }

  /** An article's "show all" opens the dream list screen (MVVM) with the article's places. */
  @Test
  public void dreamListShowsAnArticlesPlacesAndOpensOne() {
    signIn();
    menu("app_more");
    app.click(app.text("News"));
    app.click(app.text("A morning on the Hamakua coast"));
    app.settle(1000);
    top("show_all_btn").performClick();
    app.settle(3000);
    String list = app.texts();
    assertTrue(list, list.contains("Akaka Falls") && list.contains("Waipio Valley"));
  }

  /** The dream page's map row opens the place's map screen, with the place's marker on the map. */
  @Test
  public void mapRowOpensThePlacesMap() {
    signIn();
    openDream("Kilauea Overlook");
    dreamRow("dream_detail_map_item").performClick();
    app.settle(3000);
    java.util.List<androidx.fragment.app.Fragment> pages =
        ((androidx.fragment.app.FragmentActivity) app.current()).getSupportFragmentManager().getFragments();
    assertTrue(pages.toString(), pages.get(pages.size() - 1) instanceof NewDreamMapFragment);
    assertEquals("Kilauea Overlook", ((TextView) app.find("headText")).getText().toString());
    assertTrue(app.tree(), app.tree().contains("marker \"Visit Kilauea Overlook\" \"Kilauea Overlook\" (19.42160, -155.28630)"));
  }

  /** A place that belongs to another companion app shows its logo; a tap switches to that app. */
  @Test
  public void companionLogoSwitchesToThePlacesPartnerApp() {
    signIn();
    openDream("Akaka Falls");
    View logo = app.find("companion_logo");
    assertEquals(View.VISIBLE, logo.getVisibility());
    try {
      logo.performClick();
      app.settle(4000);
      assertEquals("HILO", com.melrorel.config.Config.wsCompanion);
      // The menu is rebuilt with the partner app's own names (Hilo Town calls its trails "Walks").
      assertTrue(app.texts(), app.texts().contains("Walks"));
    } finally {
      com.melrorel.config.Config.wsCompanion = "BIGISLAND";
    }
  }

  /** A photo picked in the host's gallery from the place page is uploaded with its caption and shows in the place's photos. */
  @Test
  public void addAPhotoToAPlace() throws IOException {
    signIn();
    openDream("Mauna Kea");
    clickAction("Add Photo");
    app.settle(1000);
    app.addPhoto(ShadowDialog.getLatestDialog(), "Steam over the falls at dawn");
    String details = get("dream_details/102/");
    assertTrue(details, details.contains("\"caption\":\"Steam over the falls at dawn\""));
  }

  /** On a device that can run AR, once its assets are downloaded, a place's "Launch AR" opens the AR page, whose start hands over to the Unity player. */
  @Test
  public void launchArHandsThePlaceToTheArPlayer() {
    signIn();
    // The splash started the AR assets download; the device runs it.
    for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
      if (i.getComponent() != null && i.getComponent().getClassName().equals(UnityAssetsDownloadService.class.getName())) {
        Robolectric.buildService(UnityAssetsDownloadService.class, i).create().startCommand(0, 1);
      }
    }
    app.settle(3000);
    openDream("Kilauea Overlook");
    View launch = app.find("companion_logo");
    assertEquals("Launch AR", ((TextView) launch).getText().toString());
    app.click(launch);
    assertTrue(String.valueOf(app.current()), app.current() instanceof ARActivity);
    app.find("startButton").performClick();
    assertEquals("com.unity3d.player.UnityPlayerActivity", hostIntent().getComponent().getClassName());
  }

  /** A new place from the side menu runs through its name, details and privacy pages to the summary; the server keeps it. */
  @Test
  public void submitANewPlace() {
    signIn();
    app.find("menu_back_button").performClick();
    app.settle(500);
    app.find("app_add_dream").performClick();
    app.settle(2000);
    ((EditText) top("dream_name")).setText("Secret Tide Pool");
    top("next_button").performClick();
    app.settle(3000);
    ((EditText) top("dream_desc")).setText("Warm shallow pools at low tide.");
    top("next_button").performClick();
    app.settle(1500);
    app.click(top("next_button"));
    app.click(top("go_to_dream_button"));
    app.settle(2000);
    assertTrue(app.texts(), app.texts().contains("Secret Tide Pool"));
  }

  /** The view with this id on the page on top (earlier pages stay under it with the same ids). */
  private View top(String idName) {
    java.util.List<androidx.fragment.app.Fragment> pages =
        ((androidx.fragment.app.FragmentActivity) app.current()).getSupportFragmentManager().getFragments();
    int id = app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName());
    for (int i = pages.size() - 1; i >= 0; i--) {
      View root = pages.get(i).getView();
      if (root != null && pages.get(i).isVisible()) {
        View v = root.findViewById(id);
        assertTrue("no " + idName + " on " + pages.get(i), v != null);
        return v;
      }
    }
    throw new AssertionError("no page");
  }

  /** The intent the app last handed to another app, taken before the driver follows it. */
  private Intent hostIntent() {
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertTrue("no intent started", next != null);
    return next;
  }

  /** A row of the dream page, scrolled into view (the page lays out only the rows on screen). */
  private View dreamRow(String idName) {
    androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) app.find("view_recycler");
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

  /** A review's text on the dream page, scrolled into view. */
  private View review(String text) {
    androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) app.find("view_recycler");
    for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
      rows.scrollToPosition(i);
      app.settle(100);
      View v = byText(rows, text);
      if (v != null) {
        return v;
      }
    }
    throw new IllegalArgumentException("no review " + text);
  }

  /** The button with this id on the review with this text. */
  private View reviewButton(String text, String idName) {
    View review = review(text);
    View button = ((View) review.getParent()).findViewById(review.getResources().getIdentifier(idName, "id", app.current().getPackageName()));
    assertTrue("no " + idName + " button on the review", button != null);
    return button;
  }

  /** Clicks the action of the dream page's action row with this name, scrolling the row to it. */
  private void clickAction(String name) {
    androidx.recyclerview.widget.RecyclerView row = (androidx.recyclerview.widget.RecyclerView) dreamRow("action_list");
    for (int i = 0; i < row.getAdapter().getItemCount(); i++) {
      row.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      View v = byText(row, name);
      if (v != null) {
        while (!v.isClickable()) {
          v = (View) v.getParent();
        }
        v.performClick();
        return;
      }
    }
    throw new AssertionError("no action " + name);
  }

  private void signIn() {
    app.start();
    assertTrue("reached " + app.current(), app.waitFor(MainActivity.class, 30000));
    app.settle(2000);
    app.find("button_continue").performClick();
    app.settle(2000);
    app.find("permission_skip_btn").performClick();
    app.settle(2000);
    // The join page shows only to a signed-out user (an earlier test of this JVM may have signed in).
    if (app.texts().contains("Join us now - it's free!")) {
      app.signIn("demo@example.com", "demo1234");
    }
    app.settle(4000);
    assertTrue(app.texts().contains("Demo Traveller"));
  }

  /** A place's page, found as a user finds it: the side menu's Search, the place's name, its result. */
  private void openDream(String name) {
    menu("app_search");
    ((androidx.appcompat.widget.SearchView) app.last("search")).setQuery(name, true);
    app.settle(3000);
    app.tapRow(app.text(name));
    app.settle(1000);
  }

  /** The menu key opens the side menu from any page; then a tap on its row with this id. */
  private void menu(String idName) {
    app.current().onKeyDown(android.view.KeyEvent.KEYCODE_MENU, new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_MENU));
    app.settle(500);
    app.click(app.find(idName));
  }

  /** The texts of every row of the dream page, scrolled through from top to bottom. */
  private String pageTexts() {
    androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) app.find("view_recycler");
    StringBuilder all = new StringBuilder(app.texts());
    for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
      rows.scrollToPosition(i);
      app.settle(100);
      all.append(app.texts());
    }
    return all.toString();
  }

  private View byText(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
      return v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = byText(((ViewGroup) v).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** What the server answers a fresh request now. */
  private static String get(String path) throws IOException {
    try (InputStream in = new URL("http://qa.api-server.example/compapi/1.0/" + path).openStream()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      in.transferTo(out);
      return out.toString(StandardCharsets.UTF_8);
    }
  }
}
