/*
 * Drives the whole app under Robolectric from launch into the More page, and checks what the
 * trail, trivia, personality test, treasure hunt and scavenger hunt pages show and where their
 * buttons lead. Each test reaches its start page through openTrails, openTrivia or signedInHome.
 * Checks then take the newest fragment from top(), views by id name through app.last or app.find,
 * and shown text through app.texts or the static texts. The helpers branch on
 * TBSession.isLoggedIn, so they work whether or not an earlier test has already signed in.
 */
package com.melrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.melrorel.activity.MainActivity;
import com.melrorel.activity.VideoActivity;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.NewMoreFragment;
import com.melrorel.fragment.games.PersonalityTestIntroFragment;
import com.melrorel.fragment.games.ScavengerHuntIntroFragment;
import com.melrorel.fragment.games.ScavengerHuntLeaderboardFragment;
import com.melrorel.fragment.games.ScavengerHuntsFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.treasureHunt.TreasureHuntDetail;
import com.melrorel.fragment.treasureHunt.TreasureHuntMapStopFragment;
import com.melrorel.fragment.games.PersonalityTestResultFragment;
import com.melrorel.fragment.games.TriviaDetailFragment;
import com.melrorel.fragment.games.TriviaLeaderboardFragment;
import com.melrorel.fragment.games.TriviaListFragment;
import com.melrorel.fragment.trails.NewTrailDetailPage;
import com.melrorel.fragment.trails.TrailContentGateFragment;
import com.melrorel.fragment.trails.TrailDetailMapFragment;
import com.melrorel.fragment.trails.TrailsDetailFragment;
import com.melrorel.bigisland.R;
import com.melrorel.presentation.ui.trailList.TrailsListFragment;
import com.melrorel.utils.TBSession;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Trails and games, from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TrailsAndGamesJobsTest {
  /**
   * JUnit makes a new instance for each test method, so each test gets its own driver.
   */
  private final AppDriver app = new AppDriver();

  /** The trails list shows the server's trails, narrows by search and by a tag from the filter. */
  @Test
  public void trailsListShowsTheServersTrailsAndFiltersBySearchAndTag() {
    openTrails();
    assertTrue(top() instanceof TrailsListFragment);
    RecyclerView list = (RecyclerView) app.last("trailsList");
    String shown = app.texts();
    assertTrue(shown, shown.contains("Volcano Loop") && shown.contains("Hamakua Waterfalls Drive"));
    // Four rows in all: the two named here, the premium trail at position 2 and the treasure hunt
    // at position 3, which later tests scroll to.
    assertEquals(4, list.getAdapter().getItemCount());

    SearchView search = (SearchView) app.last("search");
    // The query is lowercase yet still finds "Volcano Loop", so the list's match ignores case.
    search.setQuery("volcano", true);
    app.settle(1500);
    shown = app.texts();
    assertTrue(shown, shown.contains("Volcano Loop") && !shown.contains("Hamakua Waterfalls Drive"));
    assertEquals(1, list.getAdapter().getItemCount());
    // An empty query must bring back all four rows before the tag filter is tried, so the two
    // narrowings are checked apart.
    search.setQuery("", true);
    app.settle(1500);
    assertEquals(4, list.getAdapter().getItemCount());

    app.last("filter_icon").performClick();
    app.settle(1500);
    // The tag is looked up in the newest dialog's window; picking it only marks it, and the
    // dialog's filter button applies it.
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    app.text(dialog, "Rainforest").performClick();
    app.settle(300);
    dialog.findViewById(R.id.filter).performClick();
    app.settle(1500);
    shown = app.texts();
    // The count of 1 shows the other rows were removed from the adapter, not just scrolled out of
    // sight.
    assertTrue(shown, shown.contains("Hamakua Waterfalls Drive") && !shown.contains("Volcano Loop"));
    assertEquals(1, list.getAdapter().getItemCount());
  }

  /** A premium trail is refused: its globe and stops lead to the premium gate, which sells nothing. */
  @Test
  public void premiumTrailIsRefusedAtTheGate() {
    openTrails();
    ((RecyclerView) app.last("trailsList")).scrollToPosition(2);
    app.settle(500);
    app.click(app.text("Kona Coffee & Sea (premium)"));
    assertTrue(top() instanceof TrailsDetailFragment);
    assertTrue(app.last("premium_btn").isShown());
    // Both ways into a premium trail, the globe here and a stop row below, must end at the same
    // gate.
    app.click(app.last("globe_icon"));
    assertTrue(String.valueOf(top()), top() instanceof TrailContentGateFragment);
    app.tap("OK"); // the park's emergency message takes Back first
    app.back();
    app.tapRow(app.text("Tour a Kona Coffee Farm"));
    assertTrue(String.valueOf(top()), top() instanceof TrailContentGateFragment);
    // The gate names the trail it guards, which ties it to the premium trail rather than to the
    // stop that opened it.
    assertEquals("Kona Coffee & Sea (premium)", ((TextView) app.last("trail_name")).getText().toString());
    // The pay_g_pay button only raises an alert, read from the newest dialog, and the gate stays
    // the top fragment.
    app.last("pay_g_pay").performClick();
    app.settle(1000);
    String alert = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(alert, alert.contains("Purchases are not available in this version."));
    assertTrue(top() instanceof TrailContentGateFragment);
  }

  /** A trail's globe opens its map up to the maps stand-in; a stop opens the guided tour. */
  @Test
  public void trailOpensItsMapAndItsGuidedTour() {
    openTrails();
    app.click(app.text("Volcano Loop"));
    app.last("globe_icon").performClick();
    app.settle(2500);
    assertTrue(String.valueOf(top()), top() instanceof TrailDetailMapFragment);
    // app.tree is searched for the map's title and for a marker named after the trail's first
    // stop.
    String map = app.tree();
    assertTrue(map, map.contains("Map of Trail") && map.contains("marker \"Visit Kilauea Overlook\""));
    app.tap("OK"); // the park's emergency message, showing since the start, takes Back first
    app.back();
    app.settle(1000);
    assertTrue(top() instanceof TrailsDetailFragment);
    // A stop row on the detail page opens the tour at that stop; "1 of 2 Stops" shows it is the
    // first of the trail's two.
    app.tapRow(app.text("Visit Kilauea Overlook"));
    assertTrue(String.valueOf(top()), top() instanceof NewTrailDetailPage);
    String tour = app.texts();
    assertTrue(tour, tour.contains("1 of 2 Stops") && tour.contains("Kilauea Overlook")
        && tour.contains("Watch the glow of the summit crater"));
  }

  /** On a trail's map, a tap on the second stop's card opens the guided tour at that stop. */
  @Test
  public void trailMapStopCardOpensItsStop() {
    openTrails();
    app.click(app.text("Volcano Loop"));
    app.last("globe_icon").performClick();
    app.settle(2500);
    assertTrue(String.valueOf(top()), top() instanceof TrailDetailMapFragment);
    RecyclerView stops = (RecyclerView) app.last("stops_recycler");
    // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the second
    // card is scrolled in and settled before its holder is read.
    stops.scrollToPosition(1);
    app.settle(500);
    stops.findViewHolderForAdapterPosition(1).itemView.performClick();
    app.settle(2500);
    assertTrue(String.valueOf(top()), top() instanceof NewTrailDetailPage);
    String tour = app.texts();
    // Opened from the second card, the tour starts at stop 2, where the detail page's first stop
    // gave "1 of 2 Stops".
    assertTrue(tour, tour.contains("2 of 2 Stops"));
  }

  /** A password-protected trivia game is played to its score, which tops its leaderboard. */
  @Test
  public void triviaIsPlayedToItsScoreAndLeaderboard() {
    openTrivia();
    clickRow(app.text("Island Culture Quiz"));
    // The game's row opens a password dialog instead of the game; it is the newest dialog.
    Dialog password = ShadowDialog.getLatestDialog();
    ((EditText) password.findViewById(R.id.password)).setText("aloha");
    password.findViewById(R.id.save_button).performClick();
    app.settle(2500);
    assertTrue(String.valueOf(top()), top() instanceof TriviaDetailFragment);
    assertEquals("What does 'mahalo' mean?", ((TextView) app.last("questionContainer")).getText().toString());
    // answer picks the row and presses nextTriviaQuestion once; the points line is read before the
    // test's own second press, which moves to the next question.
    answer("Thank you");
    assertEquals("Points +10", ((TextView) app.last("timeContainer")).getText().toString());
    app.last("nextTriviaQuestion").performClick();
    app.settle(2000);
    assertEquals("Which island is the youngest?", ((TextView) app.last("questionContainer")).getText().toString());
    answer("Hawaii (Big Island)");
    app.last("nextTriviaQuestion").performClick();
    app.settle(3000);
    // 20 is two right answers at the +10 shown after the first one.
    assertEquals("20", ((TextView) app.last("points")).getText().toString());
    app.last("leaderboard").performClick();
    app.settle(3000);
    assertTrue(String.valueOf(top()), top() instanceof TriviaLeaderboardFragment);
    String board = app.texts();
    // The signed-in demo user must appear on the board together with this score.
    assertTrue(board, board.contains("demo") && board.contains("20"));
  }

  /** A wrong game password is refused and the game does not open. */
  @Test
  public void wrongTriviaPasswordIsRefused() {
    openTrivia();
    clickRow(app.text("Island Culture Quiz"));
    Dialog password = ShadowDialog.getLatestDialog();
    ((EditText) password.findViewById(R.id.password)).setText("mahalo");
    // The word typed here differs from the "aloha" accepted in the test above.
    password.findViewById(R.id.save_button).performClick();
    app.settle(2500);
    assertTrue(String.valueOf(top()), top() instanceof TriviaListFragment);
    // Refusal leaves the same dialog showing and the game list still on top.
    assertTrue(password.isShowing());
  }

  /** The personality test says on its intro what it asks, is taken question by question and names the explorer type. */
  @Test
  public void personalityTestNamesTheExplorerType() {
    openTrivia();
    clickRow(app.text("Which Island Explorer Are You?"));
    assertTrue(String.valueOf(top()), top() instanceof PersonalityTestIntroFragment);
    assertEquals("Four questions, one explorer type.", ((TextView) app.last("description")).getText().toString());
    app.last("take_a_test").performClick();
    app.settle(2000);
    // One pick per question, in order; each is a list row, chosen with clickRow and then confirmed
    // with choose_this_answer. These four picks must lead to "Lava Chaser".
    for (String pick : new String[] {"Granola bar on the trail", "Headlamp", "Hissing steam", "On the crater rim"}) {
      clickRow(app.text(pick));
      app.last("choose_this_answer").performClick();
      app.settle(2000);
    }
    assertTrue(String.valueOf(top()), top() instanceof PersonalityTestResultFragment);
    String result = app.texts();
    assertTrue(result, result.contains("Lava Chaser"));
    app.last("show_video").performClick();
    app.settle(1500);
    // The video opens in an activity of its own, so the check reads app.current() rather than the
    // top fragment.
    assertTrue("reached " + app.current(), app.current() instanceof VideoActivity);
  }

  /** A treasure hunt in the trails list opens its stops; a stop opens its map (maps stand-in) and its hint. */
  @Test
  public void treasureHuntOpensItsStopsAndAStopsHint() {
    openTrails();
    ((RecyclerView) app.last("trailsList")).scrollToPosition(3);
    app.settle(500);
    app.click(app.text("Hilo Treasure Hunt"));
    assertTrue(String.valueOf(top()), top() instanceof TreasureHuntDetail);
    String detail = app.texts();
    assertTrue(detail, detail.contains("Follow the hints from the market to the falls.") && detail.contains("Sweet start"));
    // Unlike the premium trail, the hunt carries no premium marking.
    assertFalse(detail, detail.contains("Premium"));
    app.tapRow(app.text("Sweet start"));
    assertTrue(String.valueOf(top()), top() instanceof TreasureHuntMapStopFragment);
    app.last("give_me_hint_btn").performClick();
    app.settle(1000);
    String hint = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(hint, hint.contains("Hint!") && hint.contains("Where the island's fruit is sold under blue tarps."));
  }

  /** At a hunt's stop (the device's position), "I found it" unlocks the stop and opens its place. */
  @Test
  public void treasureHuntStopUnlocksOnArrival() {
    openTrails();
    app.allow();
    app.tap("Hilo Treasure Hunt");
    app.tap("Sweet start");
    assertTrue(String.valueOf(top()), top() instanceof TreasureHuntMapStopFragment);
    // The device's position is set to the stop's coordinates before the tap, so the arrival check
    // sees the device at the stop.
    app.locate(19.7241, -155.0868);
    app.tap("I found it");
    String found = app.dialogTree();
    assertTrue(found, found.contains("Congratulations!") && found.contains("You found Hilo Farmers Market"));
    // Back closes the congratulations dialog, after which the found place's own page must be on
    // top.
    app.back();
    app.settle(2500);
    assertTrue(String.valueOf(top()), top() instanceof NewDreamFragment);
    assertTrue(app.texts(), app.texts().contains("Hilo Farmers Market"));
  }

  /** A scavenger hunt opens on its intro and its leaderboard (unreachable from the menu in this build). */
  @Test
  public void scavengerHuntOpensItsIntroAndLeaderboard() {
    signedInHome();
    // NewMoreFragment adds ScavengerHuntsFragment only under a build flag that is always false.
    FragmentHelper.setPage(app.current(), new ScavengerHuntsFragment());
    app.settle(3000);
    clickRow(app.text("Hilo Downtown Hunt"));
    assertTrue(String.valueOf(top()), top() instanceof ScavengerHuntIntroFragment);
    assertEquals("Hilo Downtown Hunt", ((TextView) app.last("intro_title")).getText().toString());
    // The same 45 points must show on the intro and, below, on the leaderboard's result line.
    assertEquals("45 Points", ((TextView) app.last("intro_points")).getText().toString());
    app.last("show_leaderboard").performClick();
    app.settle(3000);
    assertTrue(String.valueOf(top()), top() instanceof ScavengerHuntLeaderboardFragment);
    assertEquals("45 Points", ((TextView) app.last("result_points")).getText().toString());
  }

  /**
   * Clicks every visible answer row holding a text that ends in the given answer, because texts
   * ends each text with a newline: "Thank you" matches a row reading "Thank you" but not "Thank
   * you all". The position passed is the adapter position, first visible plus child index, and
   * only the children now laid out are scanned. It ends by pressing nextTriviaQuestion once, so
   * the caller must press it again to advance.
   */
  private void answer(String text) {
    android.widget.ListView answers = (android.widget.ListView) app.last("triviaTextAnswers");
    for (int i = 0; i < answers.getChildCount(); i++) {
      View row = answers.getChildAt(i);
      if (texts(row).contains(text + "\n")) {
        answers.performItemClick(row, answers.getFirstVisiblePosition() + i, 0);
      }
    }
    app.settle(500);
    app.last("nextTriviaQuestion").performClick();
    app.settle(1500);
  }

  // --- helpers

  private void home() {
    // Reaches the home screen without signing in: the intro's continue and the permission skip are
    // pressed, and the join screen is skipped only when no session is signed in. Unlike
    // signedInHome, it asserts nothing about the session.
    app.start();
    // The wait's result is asserted, so a launch that never reaches MainActivity within 30 seconds
    // fails here.
    assertTrue(app.waitFor(MainActivity.class, 30000));
    app.settle(2000);
    app.find("button_continue").performClick();
    app.settle(1500);
    app.find("permission_skip_btn").performClick();
    app.settle(1500);
    if (!TBSession.getInstance(app.current()).isLoggedIn()) {
      app.find("join_skip_btn").performClick();
    }
    app.settle(3000);
  }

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
      // The demo user signed in here is the name the trivia leaderboard is later expected to show.
      app.signIn("demo@example.com", "demo1234");
    }
    // Asserted on both branches, so a failed sign-in stops the test here and not on a later page.
    assertTrue(TBSession.getInstance(app.current()).isLoggedIn());
  }

  /** Signed in, the More page's Trivia tile (the game list). */
  private void openTrivia() {
    signedInHome();
    // Both open helpers take the same route through menu_back_button and app_more; only the tile
    // tapped differs.
    app.click(app.find("menu_back_button"));
    app.click(app.find("app_more"));
    app.click(app.text("Trivia"));
    assertTrue(top() instanceof TriviaListFragment);
  }

  /** The side menu's More page, then its Trails tile. */
  private void openTrails() {
    // Uses home, not signedInHome, so trails are browsed signed in only if an earlier test left a
    // session.
    home();
    app.click(app.find("menu_back_button"));
    app.click(app.find("app_more"));
    app.click(app.text("Trails"));
  }

  /** A click on the list row holding v (its item view's click listener). */
  private void clickRow(View v) {
    // Climbs to the direct child of the RecyclerView, the item view whose click listener is fired.
    // A v that is not inside a RecyclerView makes the climb fail with an exception.
    View row = v;
    while (!(row.getParent() instanceof RecyclerView)) {
      row = (View) row.getParent();
    }
    row.performClick();
    app.settle(2500);
  }

  /**
   * Joins the text of each shown, non-empty TextView under root, in AppDriver.all order, each
   * followed by a newline, so contains(x + "\n") asks whether some view's text ends with x.
   */
  private static String texts(View root) {
    StringBuilder sb = new StringBuilder();
    for (View v : AppDriver.all(root)) {
      if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
        sb.append(((TextView) v).getText()).append('\n');
      }
    }
    return sb.toString();
  }

  /**
   * The last fragment in the activity's support manager list is taken as the page on top. It is
   * null when there are none, which String.valueOf prints as "null" in failure messages.
   */
  private Fragment top() {
    List<Fragment> fs = ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments();
    return fs.isEmpty() ? null : fs.get(fs.size() - 1);
  }
}
