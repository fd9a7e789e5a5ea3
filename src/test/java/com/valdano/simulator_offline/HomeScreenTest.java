/*
 * Builds the launcher activity and checks that its main menu recycler holds exactly four items,
 * each with an expected label on screen.
 */
package com.valdano.simulator_offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.valdano.simulator_offline.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

  @Test
  public void launcherShowsTheFourHomeMenus() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    String text = Screens.visibleText();
    RecyclerView menu = activity.findViewById(R.id.rv_main_menu);
    // Counting through the adapter also catches extra rows, which the text checks below would not
    // notice.
    assertEquals(4, menu.getAdapter().getItemCount());
    for (String item : new String[] {"Collect Requests", "Settings", "Templates", "Scan QR"}) {
      assertTrue(item + " in " + text, text.contains(item));
    }
  }
}
