/*
 * Robolectric tests of home's settings screen, opened in @Before by tapping "Settings". They check
 * that the version shows and the environment entry stays hidden at first. Repeated taps on
 * "Version" reveal that entry only if they are close together in time, and a 1.1 s pause starts
 * the count again. The last test fetches the delay helper from the Hilt component and calls its
 * suspend function from Java, to check that the delay switch turns its wait into an immediate
 * return.
 */
package com.valdano.simulator_offline.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.device.DeviceInfoProvider;
import app.inject.SingletonComponent;

import com.valdano.simulator_offline.Screens;
import com.valdano.simulator_offline.ui.MainActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home's settings menu: the version, the hidden environment entry and the delay switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  private static final String ENVIRONMENT = "Environment (UAT or a base URL)";

  @Before
  public void openSettings() {
    keystore.AndroidKeyStoreProvider.install();
    Robolectric.buildActivity(MainActivity.class).setup().visible();
    Screens.tap("Settings");
  }

  @Test
  public void theVersionShowsWithoutLettersAndTheEnvironmentIsHidden() {
    String shown = Screens.visibleText();
    // The preference's title and summary are separate TextViews, so they appear as consecutive
    // lines.
    assertTrue(shown, shown.contains("Version\n1.0.0"));
    assertFalse(shown, shown.contains(ENVIRONMENT));
  }

  @Test
  public void threeQuickTapsRevealTheEnvironment() throws InterruptedException {
    // As slowTapsStartTheCountAgain shows, a 1.1 s pause restarts the count, so this sleep makes
    // the first tap below count as the first. After three taps the entry is still hidden, and the
    // fourth reveals it.
    Thread.sleep(1100);
    Screens.tap("Version");
    Screens.tap("Version");
    Screens.tap("Version");
    assertFalse(Screens.visibleText().contains(ENVIRONMENT));
    Screens.tap("Version");
    assertTrue(Screens.visibleText().contains(ENVIRONMENT));
  }

  @Test
  public void slowTapsStartTheCountAgain() throws InterruptedException {
    Thread.sleep(1100);
    Screens.tap("Version");
    // This pause resets the count, so only the three taps that follow it count, and those do not
    // reveal the entry.
    Thread.sleep(1100);
    Screens.tap("Version");
    Screens.tap("Version");
    Screens.tap("Version");
    assertFalse(Screens.visibleText().contains(ENVIRONMENT));
  }

  @Test
  public void theDelaySwitchTurnsTheWaitsOff() {
    Application app = RuntimeEnvironment.getApplication();
    // The helper comes from the application's Hilt-generated singleton component through its
    // commonUtils provider.
    DeviceInfoProvider delays = (DeviceInfoProvider)
        ((SingletonComponent) ((GeneratedComponentManagerHolder) app).generatedComponent()).commonUtils.get();
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Called from Java, a Kotlin suspend function returns COROUTINE_SUSPENDED when it really
    // waits. With delays on, waitForDelay(3, …) suspends; after the switch is tapped it returns at
    // once with some other value.
    assertSame(suspended, delays.waitForDelay(3, new Ignored()));
    Screens.tap("Simulated delays");
    assertNotSame(suspended, delays.waitForDelay(3, new Ignored()));
  }

  /** A caller that ignores being resumed. */
  private static final class Ignored implements Continuation<Object> {
    @Override
    public CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Doing nothing here means a wait that completes later resumes no code in the test.
     */
    @Override
    public void resumeWith(Object result) {
    }
  }
}
