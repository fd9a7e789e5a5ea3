/*
 * Launches the main activity with a required version placed in the local settings store, then
 * checks whether the launcher blocks with an update dialog. Each test sets the value before the
 * activity is built, because setup() runs the launch lifecycle in which the check reads it. The
 * @After reset clears both the value and the failing flag, so no test leaks settings into the
 * next.
 */
package com.valdano.simulator_offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.valdano.simulator_offline.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import remotesettings.LocalSettings;
import update.ForceUpdateListener;

/** The launcher's update check, against the app's version 1.0.0, with the remote settings set locally. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest {

  @After
  public void resetSettings() {
    // Runs after every test, including the one that turns on failing mode, so the next launch
    // starts from a fresh store.
    LocalSettings.reset();
  }

  private static MainActivity launchRequiring(String version) {
    // Must come before buildActivity, since the check already happens during setup(); setting it
    // later would have no effect on this launch.
    LocalSettings.set(ForceUpdateListener.KEY_REQUIRED_VERSION, version);
    return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
  }

  @Test
  public void aHigherRequiredVersionBlocksTheAppUntilTheUserGoesToTheUpdate() {
    MainActivity activity = launchRequiring("1.0.10");
    String text = Screens.visibleText();
    assertTrue(text, text.contains("Update required") && text.contains("Install version 1.0.10"));
    Dialog dialog = ShadowDialog.getLatestDialog();
    // A back press on the dialog must not dismiss it; the final assertion checks that it is still
    // showing.
    dialog.onBackPressed();
    Screens.tap("Update");
    // Tapping Update starts a view intent to the app's store page rather than closing the dialog.
    Intent update = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, update.getAction());
    assertEquals("market://details?id=com.valdano.simulator_offline", update.getDataString());
    // The dialog survives both the back press and the Update tap, so the app stays blocked until
    // it is updated.
    assertTrue(dialog.isShowing());
  }

  @Test
  public void anEqualVersionShowsNothing() {
    launchRequiring("1.0.0");
    assertFalse(Screens.visibleText().contains("Update required"));
    // Checks that no dialog was ever created, not just that one is hidden.
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void aFailedFetchShowsNothing() {
    // With the fetch failing, even a higher required version shows nothing, so a failed check lets
    // the app open normally.
    LocalSettings.setFailing(true);
    launchRequiring("2.0.0");
    assertFalse(Screens.visibleText().contains("Update required"));
    assertNull(ShadowDialog.getLatestDialog());
  }
}
