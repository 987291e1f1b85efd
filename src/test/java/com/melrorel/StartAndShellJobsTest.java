package com.melrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.melrorel.activity.MainActivity;
import com.melrorel.activity.SplashActivity;
import com.melrorel.component.SlidingLayout;
import com.melrorel.dialog.EmergencyMessageDialog;
import com.melrorel.utils.TBSession;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The "Start and shell" jobs: deep links; side menu and More page; offline and emergency message. */
@RunWith(RobolectricTestRunner.class)
public class StartAndShellJobsTest {
  private final AppDriver app = new AppDriver();
  private final Locale locale = Locale.getDefault();

  @After
  public void restoreLocale() {
    Locale.setDefault(locale);
    TBSession.getInstance(RuntimeEnvironment.getApplication()).changeLanguage("en");
  }

  /** The description of the dream page, scrolled into view (the page lays out only the rows on screen). */
  private View descriptionRow() {
    RecyclerView rows = (RecyclerView) app.find("view_recycler");
    for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
      rows.scrollToPosition(i);
      app.settle(100);
      for (View v : textViews(rows)) {
        if (((TextView) v).getText().toString().contains("Black sand")) {
          return v;
        }
      }
    }
    throw new AssertionError("no description row\n" + app.tree());
  }

  private static java.util.List<View> textViews(View v) {
    java.util.List<View> out = new java.util.ArrayList<>();
    if (v instanceof TextView) {
      out.add(v);
    } else if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        out.addAll(textViews(g.getChildAt(i)));
      }
    }
    return out;
  }

  /** A shared melrorel://dream?id=N link opens that dream's page over the home page (Back leads home). */
  @Test
  public void sharedDreamLinkOpensTheDreamPage() {
    home();
    openFromOutside(new Intent(Intent.ACTION_VIEW, Uri.parse("melrorel://dream?id=103")), MainActivity.class);
    assertTrue(app.texts(), waitForText("Punaluu Black Sand Beach", 8000));
    assertTrue(((TextView) descriptionRow()).getText().toString().contains("Black sand and basking green sea turtles."));
    assertFalse(app.texts().contains("Ranger Talk: Living Volcano"));
    app.current().onBackPressed();
    app.settle(1000);
    assertTrue("Back leads to home\n" + app.texts(), app.texts().contains("Ranger Talk: Living Volcano"));
  }

  /** Links from a browser (to the activity the manifest's VIEW filter names) and a push's deeplink open an event, a trail, a package and a news item. */
  @Test
  public void deepLinksOpenEventTrailPackageAndNews() throws ClassNotFoundException {
    home();
    String[][] links = {
        {"melrorel://event/502", "Manta Night Festival"},
        {"melrorel://trail/601", "From the overlook to the lodge along the crater rim."},
        {"melrorel://package/901", "Volcano Weekend"},
        {"melrorel://news/301", "Rangers report a bright glow from the summit crater after a quiet month."},
    };
    for (int i = 0; i < links.length; i++) {
      Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(links[i][0]));
      ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
      if (i < 2) {
        openFromOutside(view, Class.forName(handler.activityInfo.name).asSubclass(Activity.class));
      } else {
        openFromOutside(new Intent(Intent.ACTION_MAIN).putExtra("deeplink", links[i][0]), SplashActivity.class);
      }
      assertTrue(links[i][0] + " showed\n" + app.texts(), waitForText(links[i][1], 8000));
    }
  }

  /** A link to a package the server no longer has says that it failed. */
  @Test
  public void linkToAGonePackageSaysItFailed() {
    home();
    openFromOutside(new Intent(Intent.ACTION_MAIN).putExtra("deeplink", "melrorel://package/999"), SplashActivity.class);
    long end = System.currentTimeMillis() + 8000;
    while (app.dialog() == null && System.currentTimeMillis() < end) {
      app.settle(200);
    }
    assertTrue(app.dialogTree(), app.dialogTree().contains("Something went wrong"));
  }

  /** The side menu lists the server's sections (logged-off rows hidden) and opens the More grid. */
  @Test
  public void sideMenuOpensTheMorePageWithTheServersSections() {
    home();
    String menu = app.texts();
    assertTrue(menu, menu.contains("Search") && !menu.contains("My List"));
    SlidingLayout pane = (SlidingLayout) app.find("slidingpanelayout");
    app.find("menu_back_button").performClick();
    assertTrue(pane.isOpen());
    app.current().onBackPressed();
    assertFalse("Back closes the menu", pane.isOpen());
    openMore();
    String more = app.texts();
    assertTrue(more, more.contains("Helpful Info") && more.contains("Feed") && more.contains("Rate"));
    assertFalse("logged-off items are hidden\n" + more, more.contains("My Trips") || more.contains("Friends"));
  }

  /** More, About shows the destination's about text and its social links. */
  @Test
  public void moreOpensAboutWithTheDestinationsText() {
    home();
    openMore();
    click(moreItem("About"));
    WebView about = (WebView) app.find("about");
    String html = shadowOf(about).getLastLoadDataWithBaseURL().data;
    assertTrue(html, html.contains("A made-up guide to the Big Island of Hawaii."));
    assertEquals(2, ((RecyclerView) app.find("icon_container")).getAdapter().getItemCount());
  }

  /** More, Terms and Privacy open the companion's pages in the browser. */
  @Test
  public void moreOpensTermsAndPrivacyInTheBrowser() {
    home();
    openMore();
    moreItem("Terms").performClick();
    assertBrowserOpened("http://www.travelco.example/terms");
    app.settle(300);
    moreItem("Privacy").performClick();
    assertBrowserOpened("http://www.travelco.example/privacy");
  }

  /** More, Rate opens the app's store page. */
  @Test
  public void rateTheAppOpensTheStorePage() {
    home();
    openMore();
    app.find("rate").performClick();
    assertBrowserOpened("market://details?id=" + app.current().getPackageName());
  }

  /** More, Language: the chosen language is stored and the app switches to it. */
  @Test
  public void changingTheLanguageStoresItAndSwitchesTheApp() {
    home();
    openMore();
    click(moreItem("Language"));
    Dialog picker = ShadowDialog.getLatestDialog();
    ListView list = picker.findViewById(id("list"));
    int spanish = 1;
    list.performItemClick(list.getAdapter().getView(spanish, null, list), spanish, spanish);
    picker.findViewById(id("translate")).performClick();
    app.settle(2000);
    assertEquals("es", prefs().getString("tb_app_language", null));
    assertEquals("es", Locale.getDefault().getLanguage());
    assertEquals("es", app.current().getBaseContext().getResources().getConfiguration().locale.getLanguage());
  }

  /** Back on the root page asks "Exit application?", and Yes closes the app. */
  @Test
  public void backOnTheHomePageAsksToExitAndYesCloses() {
    home();
    Activity main = app.current();
    main.onBackPressed();
    app.settle(300);
    Dialog ask = ShadowDialog.getLatestDialog();
    assertTrue(dialogTexts(ask), dialogTexts(ask).contains("Exit application?"));
    assertFalse(main.isFinishing());
    ask.findViewById(id("confirm_button")).performClick();
    app.settle(300);
    assertTrue(main.isFinishing());
  }

  /** The emergency message shows at home; "don't show again" keeps it away next time. */
  @Test
  public void emergencyMessageShowsAndDontShowAgainIsKept() {
    home();
    Dialog notice = ShadowDialog.getLatestDialog();
    assertTrue(String.valueOf(notice), notice instanceof EmergencyMessageDialog && notice.isShowing());
    assertTrue(dialogTexts(notice), dialogTexts(notice).contains("Vog advisory")
        && dialogTexts(notice).contains("Light volcanic haze near the park today."));
    notice.findViewById(id("dont_show_again")).performClick();
    notice.findViewById(id("ok_button")).performClick();
    assertFalse(notice.isShowing());
    assertEquals(1797206400L, prefs().getLong("emergency_message_date", 0));
    // The next start reaches home again without the notice.
    openFromOutside(new Intent(Intent.ACTION_MAIN), SplashActivity.class);
    assertTrue(app.texts(), waitForText("Ranger Talk: Living Volcano", 8000));
    long notices = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof EmergencyMessageDialog).count();
    assertEquals(1, notices);
  }

  /** With no downloaded content, the home's offline switch stays online and offers the offline manager. */
  @Test
  public void offlineSwitchWithoutDownloadedContentOffersTheManager() {
    home();
    ShadowDialog.getLatestDialog().dismiss();
    app.find("offline_switch").performClick();
    app.settle(500);
    Dialog prompt = ShadowDialog.getLatestDialog();
    assertTrue(dialogTexts(prompt), dialogTexts(prompt).contains("Download BIGISLAND for offline use in the offline manager."));
    assertFalse(prefs().getBoolean("offLinePref", false));
    prompt.findViewById(id("confirm_button")).performClick();
    app.settle(2000);
    String manager = app.texts();
    assertTrue(manager, manager.contains("Offline Manager") && manager.contains("Big Island Guide"));
  }

  /** A link to a page the app doesn't know lands on the home page. */
  @Test
  public void unknownDeepLinkFallsBackToHome() {
    home();
    openFromOutside(new Intent(Intent.ACTION_MAIN).putExtra("deeplink", "melrorel://somewhere/7"), SplashActivity.class);
    assertTrue(app.texts(), waitForText("Ranger Talk: Living Volcano", 8000));
    assertNoPlayServicesDialog();
  }

  /** The device turns while the splash loads: the new splash leads to the home screen, and the one it replaced opens no second one. */
  @Test
  public void turningTheDeviceOnTheSplashOpensTheAppOnce() {
    int[] homes = new int[1];
    RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle state) {
        homes[0] += activity instanceof MainActivity ? 1 : 0;
      }

      @Override
      public void onActivityStarted(Activity activity) {}

      @Override
      public void onActivityResumed(Activity activity) {}

      @Override
      public void onActivityPaused(Activity activity) {}

      @Override
      public void onActivityStopped(Activity activity) {}

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle state) {}

      @Override
      public void onActivityDestroyed(Activity activity) {}
    });
    Activity splash = app.start();
    app.settle(500);
    splash.recreate();
    assertTrue("reached " + app.current(), app.waitFor(MainActivity.class, 30000));
    app.settle(12000);
    assertEquals("home screens opened", 1, homes[0]);
  }

  /** From the launcher through the first run (what's new, permissions, join) to the home screen. */
  private void home() {
    app.start();
    assertTrue("reached " + app.current(), app.waitFor(MainActivity.class, 30000));
    app.settle(1500);
    app.find("button_continue").performClick();
    app.settle(1000);
    app.find("permission_skip_btn").performClick();
    app.settle(1000);
    app.find("join_skip_btn").performClick();
    app.settle(3000);
  }

  /** While the app runs, another app (browser, notification, launcher) starts one of its activities; waits for the MainActivity it leads to. */
  private void openFromOutside(Intent intent, Class<? extends Activity> target) {
    Context context = RuntimeEnvironment.getApplication();
    Activity before = app.current();
    context.startActivity(intent.setClass(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    long end = System.currentTimeMillis() + 15000;
    while (!(app.current() instanceof MainActivity && app.current() != before) && System.currentTimeMillis() < end) {
      app.settle(100);
    }
    assertTrue("reached " + app.current(), app.current() instanceof MainActivity && app.current() != before);
  }

  /** The splash found Play services on the device: it showed no dialog about them. */
  private static void assertNoPlayServicesDialog() {
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      assertFalse(dialogTexts(d), dialogTexts(d).contains("Google Play services"));
    }
  }

  private boolean waitForText(String text, long maxMillis) {
    long end = System.currentTimeMillis() + maxMillis;
    while (!app.texts().contains(text) && System.currentTimeMillis() < end) {
      app.settle(200);
    }
    return app.texts().contains(text);
  }

  private void openMore() {
    app.find("menu_back_button").performClick();
    app.settle(500);
    app.find("app_more").performClick();
    app.settle(1500);
  }

  private void click(View v) {
    v.performClick();
    app.settle(1500);
  }

  /** The cell of the More grid that shows the given name, scrolled into view. */
  private View moreItem(String name) {
    RecyclerView list = (RecyclerView) app.find("more_list");
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      app.settle(60);
      for (int c = 0; c < list.getChildCount(); c++) {
        TextView label = list.getChildAt(c).findViewById(id("cell_name"));
        if (label != null && name.contentEquals(label.getText())) {
          return list.getChildAt(c);
        }
      }
    }
    throw new AssertionError("no More item " + name + " in\n" + app.texts());
  }

  /** The app asked the system to view the url (browser or store), outside the app. */
  private void assertBrowserOpened(String url) {
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    assertNotNull("nothing started", next);
    assertEquals(Intent.ACTION_VIEW, next.getAction());
    assertEquals(url, String.valueOf(next.getData()));
  }

  private int id(String name) {
    Context c = RuntimeEnvironment.getApplication();
    return c.getResources().getIdentifier(name, "id", c.getPackageName());
  }

  private SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);
  }

  private static String dialogTexts(Dialog d) {
    StringBuilder sb = new StringBuilder();
    collect(d.getWindow().getDecorView(), sb);
    return sb.toString();
  }

  private static void collect(View v, StringBuilder sb) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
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
