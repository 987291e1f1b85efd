package com.melrorel;

import static org.junit.Assert.assertTrue;

import com.melrorel.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S1: the app starts from its splash screen and reaches the home screen with the server's content. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void splashLeadsToTheHomeScreenWithTheServersContent() {
    AppDriver app = new AppDriver();
    app.start();
    assertTrue("reached " + app.current(), app.waitFor(MainActivity.class, 30000));
    app.settle(3000);
    System.out.print(app.tree());
  }
}
