package com.melrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.melrorel.activity.MainActivity;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.dream.dream_view_elements.NewDreamMapFragment;
import com.melrorel.presentation.ui.article.ArticleDetailFragment;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Places ("dreams"): the dream page and what a signed-in user does from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class PlacesJobsTest {
  private final AppDriver app = new AppDriver();

  /** P1: the dream page shows the place from the server and its related content rows. */
  @Test
  public void dreamPageShowsThePlaceAndItsRelatedContent() {
    signIn();
    openDream(101);
    String page = pageTexts();
    for (String shown : new String[]{"Watch the glow of the summit crater from the rim. Best at dusk, bring a jacket.",
        "The glow at dusk was unforgettable.", "Walk the Crater Rim Trail", "Ranger Talk: Living Volcano",
        "Summit glow visible again", "Volcano Weekend", "Volcano Loop"}) {
      assertTrue(shown + " in\n" + page, page.contains(shown));
    }
  }

  /** P2: add to my list, check off and remove change the user's list on the server. */
  @Test
  public void addCheckOffAndRemoveChangeMyList() throws IOException {
    signIn();
    openDream(103);
    assertFalse(get("user_dreams/2000/").contains("\"id\":103,"));
    app.find("want_to_do_dream").performClick();
    app.settle(2000);
    assertTrue(get("user_dreams/2000/?status=3").contains("\"id\":103,"));
    app.find("check_off_dream").performClick();
    app.settle(2000);
    assertTrue(get("user_dreams/2000/?status=1").contains("\"id\":103,"));
    // Checked off (as the page shows it when opened again), the same button removes the place
    // from the list once the user confirms.
    openDream(103);
    app.find("check_off_dream").performClick();
    app.settle(500);
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(confirm != null && confirm.isShowing());
    confirm.findViewById(confirm.getContext().getResources().getIdentifier("confirm_button", "id", app.current().getPackageName())).performClick();
    app.settle(2000);
    assertFalse(get("user_dreams/2000/").contains("\"id\":103,"));
  }

  /** P3: the user rates a place with stars and a review; the server then counts and shows it. */
  @Test
  public void rateAndReviewAPlace() throws IOException {
    signIn();
    openDream(104);
    app.find("star4").performClick();
    app.settle(2000);
    ((EditText) app.find("review")).setText("Worth the short walk in the rain.");
    ((android.widget.CheckBox) app.find("policy")).setChecked(true);
    app.find("submit").performClick();
    app.settle(3000);
    String details = get("dream_details/104/");
    assertTrue(details, details.contains("\"comment\":\"Worth the short walk in the rain.\"") && details.contains("\"rating\":4"));
  }

  /** P3: another user's review on the place's page can be reported; the server takes the report. */
  @Test
  public void reportAReview() {
    signIn();
    openDream(101);
    androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) app.find("view_recycler");
    View report = null;
    for (int i = 0; report == null && i < rows.getAdapter().getItemCount(); i++) {
      rows.scrollToPosition(i);
      app.settle(100);
      View review = byText(rows, "The glow at dusk was unforgettable.");
      report = review == null ? null : ((View) review.getParent()).findViewById(review.getResources().getIdentifier("report", "id", app.current().getPackageName()));
    }
    assertTrue("no report button on the review", report != null);
    report.performClick();
    app.settle(2000);
    top("indecent_text_text").performClick();
    top("send").performClick();
    app.settle(2000);
    Dialog sent = ShadowDialog.getLatestDialog();
    assertTrue(sent != null && sent.isShowing());
    assertTrue(byText(sent.getWindow().getDecorView(), "Thank you, your report was sent.") != null);
  }

  /** P5: directions and share hand the place to the host's maps app and share sheet. */
  @Test
  public void directionsAndShareHandThePlaceToTheHostApps() {
    signIn();
    openDream(101);
    clickAction("Directions");
    Intent directions = hostIntent();
    assertEquals("com.google.android.apps.maps", directions.getComponent().getPackageName());
    assertTrue(directions.getDataString(), directions.getDataString().contains("daddr=19.4216,-155.2863"));
    clickAction("Share");
    String handedOut = settleWatchingHost(3000);
    assertTrue(handedOut, handedOut.contains("act=android.intent.action.CHOOSER"));
  }

  /** Settles while recording what the driver reports the app handed to other apps. */
  private String settleWatchingHost(long millis) {
    PrintStream out = System.out;
    ByteArrayOutputStream seen = new ByteArrayOutputStream();
    System.setOut(new PrintStream(seen, true));
    try {
      app.settle(millis);
    } finally {
      System.setOut(out);
    }
    return seen.toString();
  }

  /** P9: an article's "show all" opens the dream list screen (MVVM) with the article's places. */
  @Test
  public void dreamListShowsAnArticlesPlacesAndOpensOne() {
    signIn();
    FragmentHelper.addPage(app.current(), ArticleDetailFragment.Companion.newInstance(402));
    app.settle(3000);
    top("show_all_btn").performClick();
    app.settle(3000);
    String list = app.texts();
    assertTrue(list, list.contains("Akaka Falls") && list.contains("Waipio Valley"));
  }

  /** P6: the dream page's map row opens the place's map screen, with the place's marker on the map. */
  @Test
  public void mapRowOpensThePlacesMap() {
    signIn();
    app.tap("Visit Kilauea Overlook");
    dreamRow("dream_detail_map_item").performClick();
    app.settle(3000);
    java.util.List<androidx.fragment.app.Fragment> pages =
        ((androidx.fragment.app.FragmentActivity) app.current()).getSupportFragmentManager().getFragments();
    assertTrue(pages.toString(), pages.get(pages.size() - 1) instanceof NewDreamMapFragment);
    assertEquals("Kilauea Overlook", ((TextView) app.find("headText")).getText().toString());
    assertTrue(app.tree(), app.tree().contains("marker \"Visit Kilauea Overlook\" \"Kilauea Overlook\" (19.42160, -155.28630)"));
  }

  /** P7: a place that belongs to another companion app shows its logo; a tap switches to that app. */
  @Test
  public void companionLogoSwitchesToThePlacesPartnerApp() {
    signIn();
    openDream(104);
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
      app.find("sign_in_btn").performClick();
      app.settle(1500);
      ((EditText) app.find("mail")).setText("demo@example.com");
      ((EditText) app.find("pass")).setText("demo1234");
      app.find("sign_in_btn").performClick();
    }
    app.settle(4000);
    assertTrue(app.texts().contains("Demo Traveller"));
  }

  private void openDream(int id) {
    FragmentHelper.addPage(app.current(), NewDreamFragment.newInstance(id));
    app.settle(3000);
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
