package com.melrorel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.MapView;
import com.melrorel.activity.SplashActivity;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import stubhosts.StubLocation;
import stubhosts.ShadowMapView;
import stubserver.StubServer;

/**
 * Runs the app the way a user starts it: the backend stand-in on this machine, then the launcher
 * activity, following every activity the app starts (and dropping the ones it finishes) while
 * the main looper and the app's background requests run.
 */
public class AppDriver {
  private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
  private static StubServer server;
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  /** The permission prompts the app has shown and the user has not answered yet: activity, request. */
  private final List<Object[]> asked = new ArrayList<>();
  /** Activities started for a result that have not come up yet. */
  private final List<Intent> forResult = new ArrayList<>();

  public static synchronized void startServer() {
    if (server == null) {
      server = StubServer.start(Integer.getInteger("stub.port", 80));
      // As on Android: https URLs open with the platform's own HttpURLConnection (android-all's okhttp).
      URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new com.android.okhttp.HttpsHandler() : null);
    }
  }

  public Activity start() {
    startServer();
    // Android grants the manifest's install-time INTERNET permission (Facebook's login checks it).
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
    // Android installs the content providers of the manifest when the app's process starts;
    // Robolectric leaves that to the test. Facebook's initialises its SDK.
    Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
        "com.melrorel.bigisland.FacebookInitProvider");
    Robolectric.setupContentProvider(com.android.providers.media.MediaProvider.class, MediaStore.AUTHORITY);
    // The device has a camera and OpenGL ES 3.0 (what AR needs, besides its downloaded assets).
    android.app.Application a = RuntimeEnvironment.getApplication();
    shadowOf(a.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
    android.content.pm.ConfigurationInfo gl = new android.content.pm.ConfigurationInfo();
    gl.reqGlEsVersion = 0x30000;
    shadowOf((android.app.ActivityManager) a.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
    stack.push(Robolectric.buildActivity(SplashActivity.class).setup());
    settle(300);
    return current();
  }

  public Activity current() {
    return stack.isEmpty() ? null : stack.peek().get();
  }

  /** Lets the app run for about millis of real time (its requests answer meanwhile) and as much of its clock. */
  public void settle(long millis) {
    long end = System.currentTimeMillis() + millis;
    do {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      follow();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    } while (System.currentTimeMillis() < end);
  }

  /** Settles while recording what the driver reports the app handed to other apps. */
  public String settleWatchingHost(long millis) {
    PrintStream out = System.out;
    ByteArrayOutputStream seen = new ByteArrayOutputStream();
    System.setOut(new PrintStream(seen, true));
    try {
      settle(millis);
    } finally {
      System.setOut(out);
    }
    return seen.toString();
  }

  /** Settles until the current activity is of the given class, for at most maxMillis. */
  public boolean waitFor(Class<? extends Activity> type, long maxMillis) {
    long end = System.currentTimeMillis() + maxMillis;
    while (!type.isInstance(current()) && System.currentTimeMillis() < end) {
      settle(100);
    }
    return type.isInstance(current());
  }

  /** The host's gallery hands the image the user picked there back to the app's pending pick request. */
  public void pick(java.io.File image) {
    shadowOf(current()).receiveResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
        Activity.RESULT_OK, new Intent().setData(com.android.providers.media.MediaProvider.add(image)));
    settle(1000);
  }

  /** In the app's Add Photo dialog: a new picture picked in the host's gallery, its caption, Next, then Add photo. */
  public void addPhoto(Dialog dialog, String caption) throws IOException {
    dialog.findViewById(com.melrorel.bigisland.R.id.choose_a_photo).performClick();
    java.io.File image = java.io.File.createTempFile("picked", ".png");
    android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(image));
    pick(image);
    ((TextView) dialog.findViewById(com.melrorel.bigisland.R.id.caption)).setText(caption);
    dialog.findViewById(com.melrorel.bigisland.R.id.detail_next).performClick();
    settle(500);
    dialog.findViewById(com.melrorel.bigisland.R.id.add_photo).performClick();
    settle(3000);
  }

  /** On the join page: Sign in, then this account's e-mail and password, as a user types them. */
  public void signIn(String mail, String password) {
    last("sign_in_btn").performClick();
    settle(1500);
    ((android.widget.EditText) last("mail")).setText(mail);
    ((android.widget.EditText) last("pass")).setText(password);
    last("sign_in_btn").performClick();
    settle(4000);
  }

  /** The back key: a showing dialog takes it first, else the activity's own onBackPressed. */
  public void back() {
    Dialog d = dialog();
    if (d != null) {
      d.onBackPressed();
    } else {
      current().onBackPressed();
    }
    settle(300);
  }

  /** The dialog showing over the current screen, or null (a finishing activity's dialogs go with its windows). */
  public Dialog dialog() {
    Dialog d = ShadowDialog.getLatestDialog();
    android.content.Context c = d == null ? null : d.getContext();
    while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
      c = ((android.content.ContextWrapper) c).getBaseContext();
    }
    return d != null && d.isShowing() && !(c instanceof Activity && ((Activity) c).isFinishing()) ? d : null;
  }

  /** The user taps Allow on every permission prompt the app has shown; the app gets the answers. */
  public void allow() {
    List<Object[]> prompts = new ArrayList<>(asked);
    asked.clear();
    for (Object[] a : prompts) {
      Intent request = (Intent) a[1];
      String[] permissions = request.getStringArrayExtra(PERMISSION_NAMES);
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
      System.out.println("(allowed " + String.join(", ", permissions) + ")");
      Intent answer = new Intent().putExtra(PERMISSION_NAMES, permissions)
          .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[permissions.length]);
      shadowOf((Activity) a[0]).receiveResult(request, Activity.RESULT_OK, answer);
    }
    settle(500);
  }

  /** On Facebook's login screen (the SDK's web dialog) the user signs in: its page redirects back to the app. */
  public void facebook() {
    WebView web = (WebView) (dialog() == null ? List.<View>of() : all(dialog().getWindow().getDecorView())).stream()
        .filter(v -> v instanceof WebView).findFirst().orElseThrow(() -> new IllegalStateException("no login screen"));
    try {
      HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
      page.setInstanceFollowRedirects(false);
      String next = page.getHeaderField("Location");
      if (next == null) {
        throw new IllegalStateException("the login page answered " + page.getResponseCode());
      }
      shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    settle(4000);
  }

  /** The device is at this position (the fused location provider answers with it). */
  public void locate(double lat, double lng) {
    StubLocation.set(lat, lng);
    settle(500);
  }

  @SuppressWarnings("unchecked")
  private void follow() {
    for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      for (ShadowActivity.IntentForResult r; (r = shadowOf(current()).getNextStartedActivityForResult()) != null; ) {
        forResult.add(r.intent);
      }
      Intent started = next;
      boolean wantsResult = forResult.removeIf(i -> i.filterEquals(started));
      ActivityInfo info = null;
      if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
        // the system's permission prompt: the user answers it (allow)
        asked.add(new Object[] {current(), next});
        System.out.println("(the app asks for " + String.join(", ", next.getStringArrayExtra(PERMISSION_NAMES)) + ")");
        continue;
      }
      if (next.getComponent() == null) {
        // As Android does: an intent that the app's manifest takes opens in the app.
        ResolveInfo r = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
        if (r == null || !r.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
          System.out.println("(outside the app) " + next);
          continue;
        }
        info = r.activityInfo;
        next.setComponent(new ComponentName(info.packageName, info.name));
      }
      try {
        if (info == null) {
          info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(next.getComponent(), 0);
        }
        Class<? extends Activity> type =
            (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, next);
        if (wantsResult) {
          // as Android does: an activity started for a result knows its caller
          shadowOf(c.get()).setCallingActivity(current().getComponentName());
        }
        stack.push(c.setup());
      } catch (PackageManager.NameNotFoundException e) {
        System.out.println("no such activity: " + next.getComponent());
      } catch (ClassNotFoundException e) {
        System.out.println("no such activity: " + next.getComponent());
      }
    }
    while (stack.size() > 1 && stack.peek().get().isFinishing()) {
      Activity done = stack.pop().pause().stop().destroy().get();
      try {
        shadowOf(stack.peek().get()).receiveResult(done.getIntent(),
            shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
      } catch (NullPointerException notForResult) {
        // started without startActivityForResult: no result goes back
      }
      stack.peek().resume();
    }
  }

  public View find(String idName) {
    Activity a = current();
    int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
    View v = id == 0 || dialog() == null ? null : dialog().findViewById(id);
    v = v != null || id == 0 ? v : a.findViewById(id);
    if (v == null) {
      throw new IllegalArgumentException("no view with id " + idName);
    }
    return v;
  }

  /** Every visible text on the current screen, one per line. */
  public String texts() {
    StringBuilder sb = new StringBuilder();
    collect(current().getWindow().getDecorView(), sb, -1);
    return sb.toString();
  }

  /** The visible views of the current screen with their ids and texts, indented by depth. */
  public String tree() {
    StringBuilder sb = new StringBuilder("== " + current().getClass().getSimpleName() + "\n");
    collect(current().getWindow().getDecorView(), sb, 0);
    return sb.toString();
  }

  private static void collect(View v, StringBuilder sb, int depth) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
    if (depth < 0) {
      if (!text.isEmpty()) {
        sb.append(text).append('\n');
      }
    } else {
      sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
      if (v.getId() != View.NO_ID) {
        try {
          sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
        } catch (RuntimeException ignored) {
          // an id without a name
        }
      }
      if (!text.isEmpty()) {
        sb.append(" \"").append(text).append('"');
      }
      int[] at = new int[2];
      v.getLocationInWindow(at);
      sb.append(" [").append(at[0]).append(',').append(at[1]).append("][").append(at[0] + v.getWidth())
          .append(',').append(at[1] + v.getHeight()).append(']');
      sb.append('\n');
      if (v instanceof MapView && ShadowMapView.of((MapView) v) != null) {
        sb.append(ShadowMapView.of((MapView) v).describe("  ".repeat(depth + 1)));
      }
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        collect(g.getChildAt(i), sb, depth < 0 ? -1 : depth + 1);
      }
    }
  }
  /** The last shown view with this id (the top page's, where pages stack). */
  public View last(String idName) {
    int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
    View found = null;
    for (View v : all(current().getWindow().getDecorView())) {
      if (v.getId() == id && v.isShown()) {
        found = v;
      }
    }
    if (found == null) {
      throw new AssertionError("no view " + idName + "\n" + tree());
    }
    return found;
  }

  /** The dialog's views as tree() shows the screen's. */
  public String dialogTree() {
    Dialog d = dialog();
    StringBuilder sb = new StringBuilder("== " + (d == null ? "no dialog" : d.getClass().getSimpleName()) + "\n");
    if (d != null) {
      collect(d.getWindow().getDecorView(), sb, 0);
    }
    return sb.toString();
  }

  /** The last shown text view with exactly this text, in the showing dialog first. */
  public View text(String text) {
    Dialog d = dialog();
    View found = d == null ? null : find(d.getWindow().getDecorView(), text);
    return found != null ? found : text(current().getWindow().getDecorView(), text);
  }

  public View text(View root, String text) {
    View found = find(root, text);
    if (found == null) {
      throw new AssertionError("no text " + text + "\n" + tree());
    }
    return found;
  }

  private static View find(View root, String text) {
    View found = null;
    View uncovered = null;
    for (View v : all(root)) {
      if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
        found = v;
        uncovered = covered(v) ? uncovered : v;
      }
    }
    return uncovered != null ? uncovered : found;
  }

  /** Whether v's centre is off the window, or a shown clickable view drawn above v (the side menu's cover, a progress) takes a finger there. */
  private static boolean covered(View v) {
    int[] at = new int[2];
    v.getLocationOnScreen(at);
    int x = at[0] + v.getWidth() / 2;
    int y = at[1] + v.getHeight() / 2;
    android.graphics.Rect window = new android.graphics.Rect();
    if (!v.getRootView().getGlobalVisibleRect(window) || !window.contains(x, y)) {
      return true;
    }
    for (View c = v; c.getParent() instanceof ViewGroup; c = (View) c.getParent()) {
      ViewGroup g = (ViewGroup) c.getParent();
      for (int i = g.indexOfChild(c) + 1; i < g.getChildCount(); i++) {
        View above = g.getChildAt(i);
        android.graphics.Rect r = new android.graphics.Rect();
        if (above.isShown() && above.isClickable() && above.getGlobalVisibleRect(r) && r.contains(x, y)) {
          return true;
        }
      }
    }
    return false;
  }

  /** Taps the view showing this text: the view or its nearest clickable ancestor, else its list row. */
  public void tap(String text) {
    View v = text(text);
    for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
      if (c.getParent() instanceof RecyclerView) {
        // a finger on the list at the text: the row's own views (swipe cells, buttons) take it as on a device
        RecyclerView rv = (RecyclerView) c.getParent();
        int[] at = new int[2];
        int[] list = new int[2];
        v.getLocationOnScreen(at);
        rv.getLocationOnScreen(list);
        touch(rv, at[0] - list[0] + v.getWidth() / 2f, at[1] - list[1] + v.getHeight() / 2f, 0, 0);
        return;
      }
      if (c.isClickable()) {
        break;
      }
      if (c.getParent() instanceof AbsListView) {
        AbsListView list = (AbsListView) c.getParent();
        int position = list.getPositionForView(c);
        list.performItemClick(c, position, list.getItemIdAtPosition(position));
        settle(2500);
        return;
      }
    }
    click(v);
  }

  /** Clicks v, or its nearest clickable ancestor, as a finger would. */
  public void click(View v) {
    View c = v;
    while (c != null && !c.isClickable()) {
      c = c.getParent() instanceof View ? (View) c.getParent() : null;
    }
    (c == null ? v : c).performClick();
    settle(2500);
  }

  public void tapRow(View v) {
    View row = v;
    while (!(row.getParent() instanceof RecyclerView)) {
      row = (View) row.getParent();
    }
    RecyclerView rv = (RecyclerView) row.getParent();
    touch(rv, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f, 0, 0);
  }

  /** A finger down at (x, y) of v, moved by (dx, dy) in steps and held there (so no fling), then up. */
  private void touch(View v, float x, float y, float dx, float dy) {
    long t = android.os.SystemClock.uptimeMillis();
    boolean moves = dx != 0 || dy != 0;
    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; moves && i <= 11; i++) {
      float f = Math.min(i, 10) / 10f;
      v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + (i > 10 ? 500 : 20 * i), android.view.MotionEvent.ACTION_MOVE, x + dx * f, y + dy * f, 0));
    }
    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + (moves ? 500 : 50), android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    settle(2500);
  }

  /** A finger on the top window (the showing dialog, else the screen) at its point (x, y), moved by (dx, dy). */
  public void touch(float x, float y, float dx, float dy) {
    touch(dialog() != null ? dialog().getWindow().getDecorView() : current().getWindow().getDecorView(), x, y, dx, dy);
  }

  /** A finger on v's centre, moved by (dx, dy): a swipe of a row, a scroll of a list or page. */
  public void drag(View v, float dx, float dy) {
    int[] at = new int[2];
    v.getLocationInWindow(at);
    touch(at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, dx, dy);
  }

  /** The keyboard's action key (search, done, go) on this field: its editor action, as the keyboard sends it. */
  public void key(View field) {
    android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
    if (!(field instanceof TextView) || field.onCreateInputConnection(info) == null) {
      throw new IllegalArgumentException("not a field a keyboard types in");
    }
    ((TextView) field).onEditorAction(info.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
    settle(2500);
  }

  /** v, if a finger reaches it: in the showing dialog while one shows, and what it presses enabled. */
  public View reach(View v) {
    Dialog d = dialog();
    if (d != null && v.getRootView() != d.getWindow().getDecorView()) {
      throw new IllegalStateException("under the dialog (dialog lists what it shows)");
    }
    View c = v;
    while (c.getParent() instanceof View && !c.isClickable()) {
      c = (View) c.getParent();
    }
    if (!(c.isClickable() ? c : v).isEnabled()) {
      throw new IllegalStateException("disabled: nothing happens");
    }
    return v;
  }

  public static List<View> all(View root) {
    List<View> out = new ArrayList<>();
    out.add(root);
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        out.addAll(all(((ViewGroup) root).getChildAt(i)));
      }
    }
    return out;
  }
}
