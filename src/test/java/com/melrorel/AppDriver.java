package com.melrorel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.melrorel.activity.SplashActivity;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/**
 * Runs the app the way a user starts it: the backend stand-in on this machine, then the launcher
 * activity, following every activity the app starts (and dropping the ones it finishes) while
 * the main looper and the app's background requests run.
 */
public class AppDriver {
  private static StubServer server;
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

  public static synchronized void startServer() {
    if (server == null) {
      server = StubServer.start(Integer.getInteger("stub.port", 80));
    }
  }

  public Activity start() {
    startServer();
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

  public void back() {
    Activity a = current();
    if (a instanceof androidx.activity.ComponentActivity) {
      ((androidx.activity.ComponentActivity) a).getOnBackPressedDispatcher().onBackPressed();
    } else if (a != null) {
      a.onBackPressed();
    }
    settle(300);
  }

  @SuppressWarnings("unchecked")
  private void follow() {
    for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      if (next.getComponent() == null) {
        System.out.println("(outside the app) " + next);
        continue;
      }
      try {
        Class<? extends Activity> type =
            (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(type, next).setup());
      } catch (ClassNotFoundException e) {
        System.out.println("no such activity: " + next.getComponent());
      }
    }
    while (stack.size() > 1 && stack.peek().get().isFinishing()) {
      stack.pop().pause().stop().destroy();
      stack.peek().resume();
    }
  }

  public View find(String idName) {
    Activity a = current();
    int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
    View v = id == 0 ? null : a.findViewById(id);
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
      sb.append('\n');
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

  /** The last shown text view with exactly this text. */
  public View text(String text) {
    return text(current().getWindow().getDecorView(), text);
  }

  public View text(View root, String text) {
    View found = null;
    for (View v : all(root)) {
      if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
        found = v;
      }
    }
    if (found == null) {
      throw new AssertionError("no text " + text + "\n" + tree());
    }
    return found;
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
    float x = row.getLeft() + row.getWidth() / 2f;
    float y = row.getTop() + row.getHeight() / 2f;
    long t = android.os.SystemClock.uptimeMillis();
    rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    settle(2500);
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
