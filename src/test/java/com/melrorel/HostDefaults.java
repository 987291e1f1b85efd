package com.melrorel;

import org.junit.runner.notification.RunListener;

/**
 * What Android's runtime gives every app process before the app starts, and a plain JVM lacks: a
 * default handler for uncaught exceptions, which Crashlytics hands each crash on to (with none it
 * ends the JVM). Here it reports the crash. Registered as a surefire listener and by StartApp, so
 * that it is in place before Robolectric creates the application.
 */
public class HostDefaults extends RunListener {
  public HostDefaults() {
    // Surefire creates its listeners before any test runs, so building one installs the handler
    // early enough.
    install();
  }

  public static void install() {
    // This replaces any default handler already set. A crashing thread ends, while the JVM and the
    // other tests go on.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
      System.err.println("FATAL EXCEPTION in " + thread.getName());
      e.printStackTrace();
    });
  }
}
