/*
 * Robolectric tests of home's template menu against the SandboxServer. @Before starts the server,
 * points the environment preference at it, turns delays off, launches MainActivity and taps
 * "Templates". The tests enter a merchant id and save it to load that merchant's flows, open a
 * flow's templates, set one, or filter them by typing. The local waitFor and waitWithout poll
 * Screens.visibleText, which idles the main looper on each call, with short sleeps until the
 * expected change shows.
 */
package com.valdano.simulator_offline.template;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.valdano.simulator_offline.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sandbox.SandboxServer;

/** Home's template menu against the stand-in backend: a merchant's flows, and setting a template. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
  private SandboxServer server;
  private MainActivity activity;

  @Before
  public void start() throws Exception {
    server = SandboxServer.start();
    keystore.AndroidKeyStoreProvider.install();
    Context context = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString(context.getString(R.string.pref_key_environment), server.baseUrl())
        .putBoolean(context.getString(R.string.pref_key_delay), false)
        .commit();
    // The activity is kept so tests can press back and look up fields in its window.
    activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    Screens.tap("Templates");
  }

  @After
  public void stop() {
    server.stop();
  }

  @Test
  public void aMerchantSetsAnotherTemplateForAFlowAndSeesIt() {
    merchantIdField().setText("merchant1");
    Screens.tap("Save");
    String flows = waitFor("Template: Classic");
    assertTrue(flows, flows.contains("Flow: Payment page") && flows.contains("Flow: Result page"));
    // Each flow shows its template: one flow starts with "Classic", and the other shows that no
    // template is set.
    assertTrue(flows, flows.contains("No template selected"));

    Screens.tap("Flow: Result page");
    waitFor("Status and transaction id");
    Screens.tap("Plain");
    // Choosing a template first asks for confirmation, and only "Yes" applies it.
    assertTrue(Screens.visibleText().contains("Are you sure you want to set Plain as the template?"));
    Screens.tap("Yes");
    waitFor("Template: Plain");

    // After going back, the flow list shows Plain for the result page and Classic for the payment
    // page, and no flow is left without a template.
    activity.getOnBackPressedDispatcher().onBackPressed();
    String after = waitFor("Template: Plain");
    assertTrue(after, after.contains("Template: Classic"));
    assertFalse(after, after.contains("No template selected"));
  }

  @Test
  public void typingFiltersTheFlowsTemplatesAndANoMatchSaysSo() {
    // The upper-case id loads the same flows as "merchant1" in the test above.
    merchantIdField().setText("MERCHANT1");
    Screens.tap("Save");
    waitFor("Template: Classic");
    Screens.tap("Flow: Payment page");
    String all = waitFor("One account card and a pay button");
    assertTrue(all, all.contains("Accounts listed with the amount on top"));

    searchField().setText("compact");
    // The list is filtered off the main thread, so this waits for the unmatched description to go
    // away rather than reading the screen right after typing.
    String filtered = waitWithout("Accounts listed with the amount on top");
    assertTrue(filtered, filtered.contains("Compact"));
    assertFalse(filtered, filtered.contains("Accounts listed with the amount on top"));

    searchField().setText("nothing like it");
    // Text that matches nothing shows the toast "No template found" and empties the list, so
    // "Compact" also disappears.
    assertEquals("No template found", ShadowToast.getTextOfLatestToast());
    String emptied = waitWithout("Compact");
    assertFalse(emptied, emptied.contains("Compact"));
  }

  @Test
  public void withoutASavedMerchantIdTheFieldAsksForOne() {
    EditText field = merchantIdField();
    // With no merchant id saved, the field shows this error and no flows are listed.
    assertEquals("Please enter merchant ID", String.valueOf(field.getError()));
    assertFalse(Screens.visibleText().contains("Flow:"));
  }

  private EditText merchantIdField() {
    shadowOf(getMainLooper()).idle();
    // Returns the first shown EditText in the activity's decor view, which on this screen is the
    // merchant id field.
    return firstEditText(activity.getWindow().getDecorView());
  }

  private EditText searchField() {
    shadowOf(getMainLooper()).idle();
    return activity.findViewById(R.id.searchEditTxt);
  }

  private static EditText firstEditText(View view) {
    // Depth-first and in child order. A hidden ViewGroup is still searched, but its descendants
    // are not shown either, so none of them can match.
    if (view instanceof EditText && view.isShown()) {
      return (EditText) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The visible text once {@code text} is gone (the list's diff runs off the main thread). */
  static String waitWithout(String text) {
    String shown = Screens.visibleText();
    // Up to 100 rounds of 20 ms, about 2 s. The text is returned even if it still contains the
    // given text, and the caller's assertion reports that case.
    for (int i = 0; i < 100 && shown.contains(text); i++) {
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      shown = Screens.visibleText();
    }
    return shown;
  }

  /** The visible text once it shows {@code text} (the backend answers on its own threads). */
  static String waitFor(String text) {
    String shown = "";
    // Up to 100 rounds of 50 ms, about 5 s plus reading time, before failing with the last text
    // read.
    for (int i = 0; i < 100; i++) {
      shown = Screens.visibleText();
      if (shown.contains(text)) {
        return shown;
      }
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    throw new AssertionError("no \"" + text + "\" in:\n" + shown);
  }
}
