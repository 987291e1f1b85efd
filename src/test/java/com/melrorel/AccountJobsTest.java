/*
 * Drives the app from a cold start through its account, friend, conversation and preference
 * screens, then checks the result both on screen and by asking the server directly. Each test
 * begins signed out, steps through the startup screens with toJoinScreen, and often signs in or
 * signs up a fresh user. It then acts on views that it finds by resource id or by visible text,
 * and it waits with app.settle between steps. The request helper sends raw HTTP calls with the
 * app's session cookie, so assertions can read what the server stored, independent of what the
 * screen shows.
 */
package com.melrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import com.melrorel.activity.MainActivity;
import com.melrorel.config.Service;
import com.melrorel.entities.DeeplinkEntity;
import com.melrorel.utils.TBSession;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Account and social jobs, run from the splash screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
  /**
   * request uses any key that starts with "http" exactly as given, so this full conversations URL
   * skips Service.buildURL.
   */
  private static final String CONVERSATIONS = Service.getHost() + "/api/v2/conversations/?companion=BIGISLAND";
  private final AppDriver app = new AppDriver();

  /** The app's session object outlives a test in this JVM (a static); each test starts signed out. */
  @Before
  public void signedOut() {
    TBSession.getInstance(RuntimeEnvironment.getApplication()).logout();
  }

  /** From the join screen, sign in with e-mail and password and reach home signed in. */
  @Test
  public void signInWithEmailReachesHomeSignedIn() {
    toJoinScreen();
    signIn("demo@example.com", "demo1234");
    assertTrue(TBSession.getInstance(app.current()).isLoggedIn());
    String screen = app.texts();
    // The screen text is the assertion message, so a failure prints everything that was shown.
    assertTrue(screen, screen.contains("Demo Traveller") && screen.contains("Kilauea Overlook"));
  }

  /** A wrong password is refused with the server's message and nobody is signed in. */
  @Test
  public void wrongPasswordIsRefused() {
    toJoinScreen();
    click("sign_in_btn");
    type("mail", "demo@example.com");
    type("pass", "wrong-password");
    click("sign_in_btn");
    app.settle(2000);
    // dialogTexts is read once for the failure message and once for the check; it is empty when no
    // dialog is showing.
    assertTrue(dialogTexts(), dialogTexts().contains("Wrong e-mail or password."));
    assertTrue(!TBSession.getInstance(app.current()).isLoggedIn());
  }

  /** Create an account; the app signs the new user in and shows their name. */
  @Test
  public void signUpCreatesAnAccountAndSignsIn() {
    toJoinScreen();
    click("join_join_btn");
    // The nanoTime suffix makes each run's address new, so the sign-up is not refused for an
    // address that an earlier run already registered.
    String mail = "tess" + System.nanoTime() + "@example.com";
    type("first_name", "Tess");
    type("last_name", "Tester");
    type("email", mail);
    type("password", "secret99");
    type("confirm_password", "secret99");
    click("sign_up_btn");
    app.settle(4000);
    assertTrue(TBSession.getInstance(app.current()).isLoggedIn());
    // The session's username is expected to equal the e-mail address typed at sign-up.
    assertEquals(mail, TBSession.getInstance(app.current()).getUsername());
    assertTrue(app.texts(), app.texts().contains("Tess Tester"));
  }

  /** Continue with Facebook; Facebook's login screen signs the user in and the app shows them. */
  @Test
  public void facebookSignInShowsTheFacebookUser() {
    toJoinScreen();
    click("login_button");
    app.facebook();
    assertTrue(TBSession.getInstance(app.current()).isLoggedIn());
    click("profile_name");
    assertTrue(app.texts(), app.texts().contains("Kaimana Nakoa"));
  }

  /** Ask for a password reset for the address typed on the sign-in screen. */
  @Test
  public void forgotPasswordSendsAResetLink() {
    toJoinScreen();
    click("sign_in_btn");
    type("mail", "leilani@example.com");
    click("forgot_btn");
    // Opening the reset form must carry the address typed on the sign-in screen into the same mail
    // field before anything is sent.
    assertEquals("leilani@example.com", ((EditText) view("mail")).getText().toString());
    click("send_forgot");
    app.settle(2000);
    assertTrue(dialogTexts(), dialogTexts().contains("We sent a link to reset your password to leilani@example.com."));
  }

  /** My profile shows who I am, my counts and my checked-off and want-to-do places. */
  @Test
  public void myProfileShowsMyListsFromTheServer() {
    toJoinScreen();
    signIn("leilani@example.com", "aloha123");
    click("profile_name");
    String profile = app.texts();
    assertTrue(profile, profile.contains("Leilani Kahale") && profile.contains("Hiker and volcano fan from Hilo."));
    click("check_off");
    assertTrue(app.texts(), app.texts().contains("Kilauea Overlook"));
    click("want_to_do");
    assertTrue(app.texts(), app.texts().contains("Akaka Falls"));
  }

  /** Edit my profile; the server keeps the new text and the profile shows it. */
  @Test
  public void editProfileSavesOnTheServer() {
    String mail = signUpFresh();
    click("profile_name");
    click("edit_profile");
    type("aboutme_edit", "Lava lover from " + mail);
    click("save_icon");
    app.settle(2000);
    // serverGet reads the stored profile with the app's own session cookie, so this checks the
    // server's copy and not the screen.
    assertTrue(serverGet("user_profile").contains("Lava lover from " + mail));
  }

  /** Hide my e-mail in the personal settings; the server stores it when I go back. */
  @Test
  public void privacySettingsHideMyEmailOnTheServer() {
    signUpFresh();
    // This precondition shows that a new account starts with the e-mail visible, so the later true
    // can only come from the toggle.
    assertTrue(serverGet("user_profile").contains("\"hide_email\":false"));
    openPreferences();
    clickText("Personal settings");
    click("show_my_email");
    click("menu_back_button");
    app.settle(2000);
    assertTrue(serverGet("user_profile"), serverGet("user_profile").contains("\"hide_email\":true"));
  }

  /** Delete my account; I am signed out and the account can no longer sign in. */
  @Test
  public void deleteAccountSignsOutAndRemovesTheAccount() {
    String mail = signUpFresh();
    click("profile_name");
    click("edit_profile");
    click("delete_account_btn");
    clickInDialog("delete_button");
    app.settle(2000);
    assertTrue(!TBSession.getInstance(app.current()).isLoggedIn());
    // The raw login POST carries no session; getting the server's refusal text for the old
    // credentials shows that the account is gone.
    assertTrue(serverPost("login", "email=" + mail + "&password=secret99").contains("Wrong e-mail or password."));
  }

  /** Log out from my profile; the app forgets the session and the server ends it. */
  @Test
  public void logOutEndsTheSession() {
    toJoinScreen();
    signIn("demo@example.com", "demo1234");
    // The id is saved before logout because afterwards the app holds no session; the later call
    // with this old id shows that the server ended it too.
    String session = TBSession.getInstance(app.current()).getSessionId();
    click("profile_name");
    click("logout_ic");
    app.settle(2000);
    assertTrue(!TBSession.getInstance(app.current()).isLoggedIn());
    // get with the saved id is used here, because serverGet would read the app's current session,
    // which is now empty.
    assertTrue(get("user_profile", session).contains("You are not logged in."));
  }

  /** From my profile's friends, a friend's profile opens with what they wrote about themselves. */
  @Test
  public void friendsProfileOpensFromMyFriends() {
    toJoinScreen();
    signIn("leilani@example.com", "aloha123");
    click("profile_name");
    click("friend");
    clickText("Noah Palakiko");
    app.settle(1500);
    assertTrue(app.texts(), app.texts().contains("Noah Palakiko") && app.texts().contains("Snorkeler, coffee drinker."));
  }

  /** Find a user by name and add them; the server lists them among my friends. */
  @Test
  public void findAndAddAFriend() {
    signUpFresh();
    assertTrue(!serverGet("friends").contains("Leilani"));
    click("profile_name");
    click("friend");
    click("list_add_friend_section");
    ((SearchView) view("search")).setQuery("Leilani", true);
    // setQuery with submit true fires the search at once, as if the user pressed the search key.
    app.settle(2000);
    clickText("Leilani Kahale");
    clickInDialog("send_invitation_btn");
    app.settle(1500);
    assertTrue(serverGet("friends"), serverGet("friends").contains("Leilani"));
  }

  /** Remove a friend through the friend's menu on my profile; the server drops the friendship. */
  @Test
  public void unfriendRemovesTheFriendship() {
    signUpFresh();
    // The friendship is made directly on the server with the new user's session, so the friends
    // list starts with exactly one known friend without any UI steps.
    request("POST", "add_friend", TBSession.getInstance(app.current()).getSessionId(), "user_id=2003");
    assertTrue(serverGet("friends").contains("Maya"));
    click("profile_name");
    click("friend");
    // view returns the last visible match; with a single friend that is that friend's menu button.
    click("dots");
    clickInDialog("remove_user_id");
    app.settle(1500);
    assertTrue(serverGet("friends"), !serverGet("friends").contains("Maya"));
  }

  /** The friends' activity page tells what my friends did, in the app's words. */
  @Test
  @Config(qualifiers = "w411dp-h3000dp")
  public void friendsActivityShowsWhatFriendsDid() {
    toJoinScreen();
    signIn("leilani@example.com", "aloha123");
    click("profile_name");
    click("friend");
    // Index 0 picks the first "Show all" on the page, whereas clickText's default of -1 would pick
    // the last.
    clickText("Show all", 0);
    app.settle(2000);
    assertTrue(app.texts(), app.texts().contains("Noah Palakiko vote Tour Kona Coffee Farm"));
  }

  /**
   * A new conversation with a friend opens, takes a message, and saved unchanged
   * from its edit page keeps both people; the server stores it.
   */
  @Test
  public void newConversationSendsAndKeepsItsPeople() {
    toJoinScreen();
    signIn("leilani@example.com", "aloha123");
    String session = TBSession.getInstance(app.current()).getSessionId();
    menu("melrorel://convo_list");
    click("conversation_add");
    clickText("noah@example.com");
    click("save_icon");
    app.settle(1500);
    String text = "Manta night tonight? " + System.nanoTime();
    type("message", text);
    click("send_message");
    app.settle(2000);
    assertTrue(app.texts(), app.texts().contains(text));
    // The edit page is opened and saved without any change; the server check below then confirms
    // that both participants are still in the conversation.
    click("conversation_edit");
    click("save_icon");
    app.settle(2000);
    String chats = request("GET", CONVERSATIONS, session, null);
    // The list must hold the sent message and the other participant's user id.
    assertTrue(chats, chats.contains(text) && chats.contains("\"user_id\":2002"));
  }

  /** Open a group conversation from my list and rename it; the server keeps the new title. */
  @Test
  public void renameAGroupConversation() {
    toJoinScreen();
    signIn("noah@example.com", "aloha123");
    String session = TBSession.getInstance(app.current()).getSessionId();
    String title = "Coffee run " + System.nanoTime();
    // The JSON body makes request send it as application/json; the nanoTime in the title lets
    // clickText find only this run's conversation, and the final check uses it to prove that the
    // old title is gone.
    request("POST", CONVERSATIONS, session, "{\"users\": [2001, 2003], \"title\": \"" + title + "\"}");
    menu("melrorel://convo_list");
    clickText(title);
    app.settle(1500);
    click("conversation_edit");
    app.settle(1500);
    type("name", "Night swim crew");
    click("save_icon");
    app.settle(2000);
    String chats = request("GET", CONVERSATIONS, session, null);
    assertTrue(chats, chats.contains("Night swim crew") && !chats.contains(title));
  }

  /** In a group conversation's edit page, back from adding people, a person removed and saved leaves the conversation on the server. */
  @Test
  public void participantRemovedAfterAddingPeopleLeavesTheConversation() {
    toJoinScreen();
    signIn("noah@example.com", "aloha123");
    String session = TBSession.getInstance(app.current()).getSessionId();
    String title = "Reef walk " + System.nanoTime();
    String made = request("POST", CONVERSATIONS, session, "{\"users\": [2001, 2003], \"title\": \"" + title + "\"}");
    // The regex keeps only the digits after a leading {"id": and (?s) lets .* run across line
    // breaks; for {"id":57,"title":"x"} the result is "57". If the body does not start that way,
    // replaceFirst returns it unchanged.
    String id = made.replaceFirst("(?s)^\\{\"id\":(\\d+).*", "$1");
    menu("melrorel://convo_list");
    clickText(title);
    app.settle(1500);
    click("conversation_edit");
    app.settle(1500);
    androidx.recyclerview.widget.RecyclerView people = (androidx.recyclerview.widget.RecyclerView) view("participants_list");
    people.findViewHolderForAdapterPosition(0).itemView.performClick(); // the add tile
    app.settle(2000);
    click("save_icon"); // back with the same people
    app.settle(1500);
    // The list is looked up again after returning from the add page, so the views checked are the
    // ones now showing.
    people = (androidx.recyclerview.widget.RecyclerView) view("participants_list");
    // findContainingItemView climbs from the participant's name text to its row, so the delete
    // button below is taken from that row only.
    View maya = people.findContainingItemView(app.text(people, "Maya"));
    maya.findViewById(app.current().getResources().getIdentifier("delete", "id", app.current().getPackageName())).performClick();
    app.settle(500);
    click("save_icon");
    app.settle(2000);
    String chat = request("GET", Service.getHost() + "/api/v2/conversations/" + id + "/?companion=BIGISLAND", session, null);
    assertTrue(chat, chat.contains("\"user_id\":2001") && !chat.contains("\"user_id\":2003"));
  }

  /** Choose Celsius and kilometres in the units preferences; other screens read them. */
  @Test
  public void unitPreferencesAreStored() {
    toJoinScreen();
    click("join_skip_btn");
    openPreferences();
    clickText("Units");
    clickText("Celsius (°C)");
    clickText("Kilometres");
    // Each choice is stored as 1, and 0 is the getInt default here, so a key that was never
    // written fails the assertEquals.
    SharedPreferences prefs = app.current().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
    assertEquals(1, prefs.getInt("setWeather", 0));
    assertEquals(1, prefs.getInt("setDistance", 0));
  }

  // --- helpers

  private void toJoinScreen() {
    app.start();
    // The wait allows up to 30000 ms for the splash screen to hand over to MainActivity; the
    // message names whatever activity was reached instead.
    assertTrue("reached " + app.current(), app.waitFor(MainActivity.class, 30000));
    app.settle(2000);
    // The continue and permission-skip steps lead to the join screen, which every test uses as its
    // starting point.
    app.find("button_continue").performClick();
    app.settle(1500);
    app.find("permission_skip_btn").performClick();
    app.settle(1500);
  }

  /** Signs up a new user through the join screen (the app then signs in); returns the e-mail. */
  private String signUpFresh() {
    toJoinScreen();
    click("join_join_btn");
    String mail = "user" + System.nanoTime() + "@example.com";
    type("first_name", "Kai");
    type("last_name", "Newman");
    type("email", mail);
    type("password", "secret99");
    type("confirm_password", "secret99");
    click("sign_up_btn");
    app.settle(3000);
    // Sign-up is expected to leave the app signed in, so callers can go straight on to profile or
    // server checks.
    assertTrue(TBSession.getInstance(app.current()).isLoggedIn());
    return mail;
  }

  /** More's Preferences row, near the end of its list (scrolled to first). */
  private void openPreferences() {
    menu("melrorel://more");
    androidx.recyclerview.widget.RecyclerView more = (androidx.recyclerview.widget.RecyclerView) app.find("more_list");
    // Scrolling to the last adapter position makes the RecyclerView lay out the rows near the end,
    // where the Preferences row is.
    more.scrollToPosition(more.getAdapter().getItemCount() - 1);
    app.settle(500);
    clickText("Preferences");
  }

  /** The menu key opens the side menu; then a tap on its row for this link (the row's id is the link's, DeeplinkEntity.getId). */
  private void menu(String link) {
    // onKeyDown is called on the current activity directly, which avoids needing key dispatch from
    // a real window.
    app.current().onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
    app.settle(500);
    app.current().findViewById(new DeeplinkEntity(link).getId()).performClick();
    app.settle(2000);
  }

  private void clickText(String text) {
    clickText(text, -1);
  }

  /** Clicks the nth (from 0; -1: the last, on the page on top) visible view with this text, or the clickable view that holds it. */
  private void clickText(String text, int nth) {
    List<View> all = new ArrayList<>();
    withText(app.current().getWindow().getDecorView(), text, all);
    // For example, nth -1 with three matches gives i = 2; with no matches i becomes -1, v stays
    // null and the error lists the view tree.
    int i = nth < 0 ? all.size() - 1 : nth;
    View v = i >= 0 && i < all.size() ? all.get(i) : null;
    if (v == null) {
      throw new IllegalArgumentException("no visible text " + text + "\n" + app.tree());
    }
    // The walk climbs from the text to its nearest clickable ancestor; if none is clickable, it
    // stops at the root and clicks that.
    while (!v.isClickable() && v.getParent() instanceof View) {
      v = (View) v.getParent();
    }
    v.performClick();
    app.settle(1500);
  }

  private static void withText(View v, String text, List<View> found) {
    // A hidden view prunes its whole subtree, so text inside a gone or invisible container is
    // never matched.
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    // contentEquals compares the exact characters of the CharSequence, so partial matches and case
    // differences do not count.
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      found.add(v);
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        withText(((ViewGroup) v).getChildAt(i), text, found);
      }
    }
  }

  private void clickInDialog(String id) {
    Dialog d = ShadowDialog.getLatestDialog();
    d.findViewById(app.current().getResources().getIdentifier(id, "id", app.current().getPackageName())).performClick();
    app.settle(1500);
  }

  /** A fresh request to the server with the app's current session. */
  private String serverGet(String key) {
    return get(key, TBSession.getInstance(app.current()).getSessionId());
  }

  private static String get(String key, String session) {
    return request("GET", key, session, null);
  }

  private static String serverPost(String key, String form) {
    return request("POST", key, null, form);
  }

  private static String request(String method, String key, String session, String form) {
    try {
      // Short keys such as "friends" become full API URLs through Service.buildURL with the fixed
      // companion query.
      String url = key.startsWith("http") ? key : Service.buildURL(key, "companion=BIGISLAND", "compapi", "1.0");
      HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
      c.setRequestMethod(method);
      if (session != null) {
        c.setRequestProperty("Cookie", "sessionid=" + session);
      }
      if (form != null) {
        c.setDoOutput(true);
        // A body that starts with { is sent as JSON, and any other body as a URL-encoded form.
        c.setRequestProperty("Content-Type", form.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
      }
      // For status 400 and above the error stream is read, so refusal bodies such as a failed
      // login come back as text instead of as an exception.
      try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    } catch (IOException e) {
      // The IOException is wrapped as unchecked, so tests and helpers need no throws clause and a
      // network failure fails the test.
      throw new UncheckedIOException(e);
    }
  }

  private void signIn(String mail, String password) {
    // The first click opens the sign-in form from the join screen, and the second, after typing,
    // submits it.
    click("sign_in_btn");
    type("mail", mail);
    type("pass", password);
    click("sign_in_btn");
    app.settle(3000);
  }

  private void click(String id) {
    view(id).performClick();
    app.settle(1500);
  }

  private void type(String id, String text) {
    ((EditText) view(id, EditText.class)).setText(text);
  }

  /** The last visible view with this id (the page on top when pages are stacked). */
  private View view(String id) {
    return view(id, View.class);
  }

  private View view(String id, Class<? extends View> type) {
    int rid = app.current().getResources().getIdentifier(id, "id", app.current().getPackageName());
    // A one-element array lets the recursive walk report a match without a return value.
    View[] found = new View[1];
    walk(app.current().getWindow().getDecorView(), rid, type, found);
    if (found[0] == null) {
      throw new IllegalArgumentException("no visible " + id + "\n" + app.tree());
    }
    return found[0];
  }

  private static void walk(View v, int id, Class<? extends View> type, View[] found) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    // found[0] is overwritten at each match, so the last visible match in depth-first order wins;
    // the type filter lets type() accept only an EditText.
    if (v.getId() == id && type.isInstance(v)) {
      found[0] = v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        walk(((ViewGroup) v).getChildAt(i), id, type, found);
      }
    }
  }

  private static String dialogTexts() {
    Dialog d = ShadowDialog.getLatestDialog();
    StringBuilder sb = new StringBuilder();
    // A dismissed or absent dialog gives an empty string, so contains checks on it fail.
    if (d != null && d.isShowing()) {
      texts(d.getWindow().getDecorView(), sb);
    }
    return sb.toString();
  }

  private static void texts(View v, StringBuilder sb) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    // Empty text views are left out, and each text ends with a newline, so separate texts are not
    // joined into a false match.
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      sb.append(((TextView) v).getText()).append('\n');
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        texts(((ViewGroup) v).getChildAt(i), sb);
      }
    }
  }
}
