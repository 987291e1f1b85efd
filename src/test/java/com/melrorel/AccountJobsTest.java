package com.melrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.melrorel.activity.MainActivity;
import com.melrorel.utils.TBSession;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Account and social jobs (U1-U5), run from the splash screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
  private final AppDriver app = new AppDriver();

  /** The app's session object outlives a test in this JVM (a static); each test starts signed out. */
  @Before
  public void signedOut() {
    TBSession.getInstance(RuntimeEnvironment.getApplication()).logout();
  }

  /** U1 (J01, J02): from the join screen, sign in with e-mail and password and reach home signed in. */
  @Test
  public void signInWithEmailReachesHomeSignedIn() {
    toJoinScreen();
    signIn("demo@example.com", "demo1234");
    assertTrue(TBSession.getInstance(app.current()).isLoggedIn());
    String screen = app.texts();
    assertTrue(screen, screen.contains("Demo Traveller") && screen.contains("Kilauea Overlook"));
  }

  /** U1 (J02): a wrong password is refused with the server's message and nobody is signed in. */
  @Test
  public void wrongPasswordIsRefused() {
    toJoinScreen();
    click("sign_in_btn");
    type("mail", "demo@example.com");
    type("pass", "wrong-password");
    click("sign_in_btn");
    app.settle(2000);
    assertTrue(dialogTexts(), dialogTexts().contains("Wrong e-mail or password."));
    assertTrue(!TBSession.getInstance(app.current()).isLoggedIn());
  }

  /** U1 (J03): create an account; the app signs the new user in and shows their name. */
  @Test
  public void signUpCreatesAnAccountAndSignsIn() {
    toJoinScreen();
    click("join_join_btn");
    String mail = "tess" + System.nanoTime() + "@example.com";
    type("first_name", "Tess");
    type("last_name", "Tester");
    type("email", mail);
    type("password", "secret99");
    type("confirm_password", "secret99");
    click("sign_up_btn");
    app.settle(4000);
    assertTrue(TBSession.getInstance(app.current()).isLoggedIn());
    assertEquals(mail, TBSession.getInstance(app.current()).getUsername());
    assertTrue(app.texts(), app.texts().contains("Tess Tester"));
  }

  /** U1 (J04): ask for a password reset for the address typed on the sign-in screen. */
  @Test
  public void forgotPasswordSendsAResetLink() {
    toJoinScreen();
    click("sign_in_btn");
    type("mail", "leilani@example.com");
    click("forgot_btn");
    assertEquals("leilani@example.com", ((EditText) view("mail")).getText().toString());
    click("send_forgot");
    app.settle(2000);
    assertTrue(dialogTexts(), dialogTexts().contains("We sent a link to reset your password to leilani@example.com."));
  }

  // --- helpers

  private void toJoinScreen() {
    app.start();
    assertTrue("reached " + app.current(), app.waitFor(MainActivity.class, 30000));
    app.settle(2000);
    app.find("button_continue").performClick();
    app.settle(1500);
    app.find("permission_skip_btn").performClick();
    app.settle(1500);
  }

  private void signIn(String mail, String password) {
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
    ((EditText) view(id)).setText(text);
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

  private static String dialogTexts() {
    Dialog d = ShadowDialog.getLatestDialog();
    StringBuilder sb = new StringBuilder();
    if (d != null && d.isShowing()) {
      texts(d.getWindow().getDecorView(), sb);
    }
    return sb.toString();
  }

  private static void texts(View v, StringBuilder sb) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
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
