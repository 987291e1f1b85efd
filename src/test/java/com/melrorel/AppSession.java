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
 *   tree | click ID | tap TEXT | type ID TEXT | back | dialog | locate LAT LNG | allow | wait MILLIS
 *   | shot FILE | pick FILE | facebook | quit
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
      String[] w = line.trim().split("\\s+", 3);
      try {
        switch (w[0]) {
          case "tree": System.out.print(app.tree()); break;
          case "click": app.click(app.find(w[1])); print(); break;
          case "tap": app.tap(line.trim().substring(4).trim()); print(); break;
          case "dialog": System.out.print(app.dialogTree()); break;
          case "locate": app.locate(Double.parseDouble(w[1]), Double.parseDouble(w[2])); print(); break;
          case "allow": app.allow(); print(); break;
          case "type": ((EditText) app.find(w[1])).setText(w.length > 2 ? w[2] : ""); app.settle(300); break;
          case "back": app.back(); print(); break;
          case "wait": app.settle(Long.parseLong(w[1])); print(); break;
          case "shot": shot(new File(w[1])); break;
          case "pick": app.pick(new File(w[1])); break;
          case "facebook": app.facebook(); print(); break;
          case "quit": return;
          case "": break;
          default: System.out.println("commands: tree | click ID | tap TEXT | type ID TEXT | back | dialog"
              + " | locate LAT LNG | allow | wait MS | shot FILE | pick FILE | facebook | quit");
        }
      } catch (RuntimeException | AssertionError e) {
        System.out.println("error: " + e);
      }
      runStartedServices();
    }
  }

  /** Runs the services the app started, as Android does (the tests run the ones they need). */
  private static void runStartedServices() {
    for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
      try {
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
    if (app.current() != shown) {
      shown = app.current();
      System.out.print(app.tree());
    }
  }

  private void shot(File out) throws IOException {
    if (!(this instanceof WithScreenshots)) {
      System.out.println("no screenshot: Robolectric's native graphics don't load on this machine");
      return;
    }
    View root = app.current().getWindow().getDecorView().getRootView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // Views that animate by invalidating themselves from onDraw (the privacy circles) move a step
    // a frame, as on a device: frames are drawn until the screen stops asking for one (at most 200).
    for (int frame = 0; frame < 200; frame++) {
      root.draw(canvas);
      if (!root.isDirty()) {
        break;
      }
    }
    out.getAbsoluteFile().getParentFile().mkdirs();
    try (FileOutputStream fos = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }
    System.out.println("screenshot: " + out.getAbsolutePath());
  }
}
