/*
 * Robolectric test of home's collect requests when no VPA is saved and no server runs. Tapping
 * "Collect Requests" opens a dialog that asks for a UPI ID. The dialog must reject "asha@1" with
 * an error on the field and save nothing. It must accept "asha@sim", store it under the preference
 * key "VPA" and close.
 */
package com.valdano.simulator_offline.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.Screens;
import com.valdano.simulator_offline.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Home's collect requests without a saved VPA: the VPA dialog asks for one and checks it. */
@RunWith(RobolectricTestRunner.class)
public class VpaDialogTest {
  private SharedPreferences prefs;

  @Before
  public void setUp() {
    keystore.AndroidKeyStoreProvider.install();
    Context context = RuntimeEnvironment.getApplication();
    prefs = PreferenceManager.getDefaultSharedPreferences(context);
  }

  @Test
  public void withoutVpaTheDialogAsksForOneAndRejectsAnInvalidOne() {
    // No VPA has been saved, so the tap below opens the dialog instead of the request list.
    Robolectric.buildActivity(MainActivity.class).setup().visible();
    Screens.tap("Collect Requests");
    assertTrue(Screens.visibleText().contains("Enter your UPI ID"));

    // The dialog is the topmost window, the last one in Screens.windows(), and the input field is
    // found in its view tree.
    EditText input = Screens.windows().get(Screens.windows().size() - 1).findViewById(R.id.vpaInput);
    input.setText("asha@1");
    Screens.tap("Submit");
    // The error text is read from the field itself. The VPA preference must still be unset.
    assertEquals("Please, enter Valid VPA", String.valueOf(input.getError()));
    assertNull(prefs.getString("VPA", null));

    input.setText("asha@sim");
    Screens.tap("Submit");
    assertEquals("asha@sim", prefs.getString("VPA", null));
    // A valid VPA is saved, and the dialog is gone from every shown window.
    assertFalse(Screens.visibleText().contains("Enter your UPI ID"));
  }
}
