package com.melrorel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (surefire does not pick it up: no *Test name): the Robolectric host in which
 * {@link StartApp} runs the app from its launcher activity with the backend stand-in running,
 * prints each screen it reaches, then (with -Dapp.interactive=true) reads commands from stdin:
 *   tree | click ID | tap TEXT | type ID TEXT | key ID | scroll ID DY | swipe TEXT DX | touch X Y | back
 *   | dialog | locate LAT LNG | allow | wait MILLIS | shot FILE | pick FILE | facebook | quit
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppSession {
  private final AppDriver app = new AppDriver();
  private Activity shown;

  /** The same session with Robolectric's native graphics, so that screenshots show the screen. */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class WithScreenshots extends AppSession {
  }

  @Test
  public void run() throws IOException {
    app.start();
    app.settle(Long.getLong("app.startMillis", 8000));
    print();
    if (!Boolean.getBoolean("app.interactive")) {
      return;
    }
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    prompt();
    for (String line; (line = in.readLine()) != null; prompt()) {
      // The limit of 3 keeps everything after the second word whole in w[2], so "type ID TEXT"
      // keeps the spaces in TEXT. A blank line splits to [""] and falls to the empty case.
      String[] w = line.trim().split("\\s+", 3);
      // Everything after the command word, for the commands whose argument is a label that may
      // hold spaces (tap, swipe).
      String rest = line.trim().substring(w[0].length()).trim();
      try {
        switch (w[0]) {
          case "tree": System.out.print(app.tree()); break;
          case "click": app.click(app.reach(app.find(w[1]))); print(); break;
          case "tap": app.reach(app.text(rest)); app.tap(rest); print(); break;
          case "key": app.key(app.reach(app.find(w[1]))); print(); break;
          // The value is negated because scrolling the content down by DY means dragging the
          // finger up by DY.
          case "scroll": app.drag(app.reach(app.find(w[1])), 0, -Float.parseFloat(w[2])); print(); break;
          // The last word is DX and the words before it are the label. A line with no space after
          // the label throws here and only prints an error.
          case "swipe": app.drag(app.reach(app.text(rest.substring(0, rest.lastIndexOf(' ')))),
              Float.parseFloat(rest.substring(rest.lastIndexOf(' ') + 1)), 0); print(); break;
          case "touch": app.touch(Float.parseFloat(w[1]), Float.parseFloat(w[2]), 0, 0); print(); break;
          case "dialog": System.out.print(app.dialogTree()); break;
          case "locate": app.locate(Double.parseDouble(w[1]), Double.parseDouble(w[2])); print(); break;
          case "allow": app.allow(); print(); break;
          // This prints nothing because setting text does not change the activity. The settle lets
          // text watchers and their posted work run.
          case "type": ((EditText) app.find(w[1])).setText(w.length > 2 ? w[2] : ""); app.settle(300); break;
          case "back": app.back(); print(); break;
          case "wait": app.settle(Long.parseLong(w[1])); print(); break;
          case "shot": shot(new File(w[1])); break;
          case "pick": app.pick(new File(w[1])); break;
          case "facebook": app.facebook(); print(); break;
          case "quit": return;
          case "": break;
          default: System.out.println("commands: tree | click ID | tap TEXT | type ID TEXT | key ID | scroll ID DY"
              + " | swipe TEXT DX | touch X Y | back | dialog"
              + " | locate LAT LNG | allow | wait MS | shot FILE | pick FILE | facebook | quit");
        }
      } catch (RuntimeException | AssertionError e) {
        // Failed lookups and assertions are printed and the loop goes on, so one bad command does
        // not end the session.
        System.out.println("error: " + e);
      }
      // This runs after every command, even a failed one. It starts the queued services, then
      // draws the screen and any dialog so that self-animating views advance.
      runStartedServices();
      for (View root : new View[] {app.current() == null ? null : app.current().getWindow().getDecorView().getRootView(),
          app.dialog() == null ? null : app.dialog().getWindow().getDecorView()}) {
        // A window that has not been laid out has width 0, and a zero-sized bitmap cannot be
        // created.
        if (root != null && root.getWidth() > 0) {
          frames(root, new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
      }
    }
  }

  /**
   * Draws a window (the screen's, a showing dialog's) as a device does between touches: views that
   * animate by invalidating themselves from onDraw (privacy circles, which take taps only once drawn)
   * move a step a frame, and frames are drawn until the window stops asking for one (at most 200).
   */
  private static void frames(View root, Canvas canvas) {
    // The cap stops views that invalidate on every draw from looping forever.
    for (int frame = 0; frame < 200; frame++) {
      root.draw(canvas);
      if (!root.isDirty()) {
        break;
      }
    }
  }

  /** Runs the services the app started, as Android does (the tests run the ones they need). */
  private static void runStartedServices() {
    // This drains the queue. A service that starts another service in onCreate or onStartCommand
    // is run in the same loop.
    for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
      try {
        // Each intent gets a fresh service instance, started with flags 0 and startId 1.
        Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i).create().startCommand(0, 1);
      } catch (ClassNotFoundException | RuntimeException e) {
        System.out.println("service " + i.getComponent() + ": " + e);
      }
    }
  }

  private static void prompt() {
    System.out.print("> ");
    System.out.flush();
  }

  /** Prints the whole screen when another activity came up, else nothing (tree shows it again). */
  private void print() {
    // The check compares instances, so a new instance of the same activity class also prints.
    if (app.current() != shown) {
      shown = app.current();
      System.out.print(app.tree());
    }
  }

  private void shot(File out) throws IOException {
    // Only the subclass runs with native graphics. Without it the bitmap would not show the
    // screen.
    if (!(this instanceof WithScreenshots)) {
      System.out.println("no screenshot: Robolectric's native graphics don't load on this machine");
      return;
    }
    View root = app.current().getWindow().getDecorView().getRootView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    frames(root, canvas);
    if (app.dialog() != null) {
      // the dialog's window over the screen, where its gravity puts it, on the dimmed screen
      android.view.Window w = app.dialog().getWindow();
      View d = w.getDecorView();
      if ((w.getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
        // The dim amount becomes an alpha: a dimAmount of 0.6 gives a black wash with alpha 153.
        canvas.drawColor(android.graphics.Color.argb((int) (255 * w.getAttributes().dimAmount), 0, 0, 0));
      }
      android.graphics.Rect at = new android.graphics.Rect();
      // This places the dialog's size within the screen rect by its gravity, offset by x and y.
      // For example, a CENTER dialog of 600x400 on the 822x1462 px screen (411x731 dp at xhdpi)
      // lands at left 111, top 531.
      android.view.Gravity.apply(w.getAttributes().gravity, d.getWidth(), d.getHeight(),
          new android.graphics.Rect(0, 0, root.getWidth(), root.getHeight()), w.getAttributes().x, w.getAttributes().y, at);
      canvas.translate(at.left, at.top);
      d.draw(canvas);
    }
    // The path is made absolute so that a bare file name still has a parent directory to create.
    out.getAbsoluteFile().getParentFile().mkdirs();
    try (FileOutputStream fos = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }
    System.out.println("screenshot: " + out.getAbsolutePath());
  }
}
