package com.melrorel;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * "Start the app" outside a test run: boots Robolectric (through its JUnit runner, the only public
 * way to build its sandbox) and hands control to {@link AppSession}; with native graphics where
 * Robolectric's native runtime exists for this machine (its 1.0.19 build has no Linux arm64 one).
 * Run: see README.
 */
public final class StartApp {
  private StartApp() {
  }

  public static void main(String[] args) {
    HostDefaults.install();
    boolean nativeGraphics = !"aarch64".equals(System.getProperty("os.arch"));
    Class<?> session = nativeGraphics ? AppSession.WithScreenshots.class : AppSession.class;
    // Only the session's "run" method runs, through JUnit, which builds the sandbox.
    Result result = new JUnitCore().run(Request.method(session, "run"));
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    // The exit code is 0 only on success, so a calling script can test it. Failure traces go to
    // stderr first.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
