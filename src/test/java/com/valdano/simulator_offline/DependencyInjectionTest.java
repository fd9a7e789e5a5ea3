/*
 * Robolectric tests check that the application component gives one device info provider with a
 * stable id, and that a dialog shown in a running activity receives the component's shared
 * preferences.
 */
package com.valdano.simulator_offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.device.DeviceInfoProvider;
import app.inject.SingletonComponent;

import com.valdano.simulator_offline.ui.MainActivity;
import com.valdano.simulator_offline.ui.vpa.VPADialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DependencyInjectionTest {

  /**
   * MasterKey keeps its key in the Android keystore, which the test JVM lacks, so a provider is
   * installed before each test.
   */
  @Before
  public void installKeyStore() {
    keystore.AndroidKeyStoreProvider.install();
  }

  private static SingletonComponent component() {
    return (SingletonComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication())
        .generatedComponent();
  }

  @Test
  public void applicationComponentKeepsOneDeviceId() {
    DeviceInfoProvider provider = (DeviceInfoProvider) component().commonUtils.get();
    // assertSame shows a scoped binding: both gets yield one instance, and the id stays the same
    // across reads.
    assertSame(provider, component().commonUtils.get());
    assertEquals(provider.getDeviceId(), provider.getDeviceId());
  }

  @Test
  public void fragmentInARunningActivityGetsItsDependencies() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    VPADialogFragment dialog = new VPADialogFragment();
    dialog.show(activity.getSupportFragmentManager(), "vpa");
    // show only commits the transaction; executing it runs attach and injection before the field
    // is read.
    activity.getSupportFragmentManager().executePendingTransactions();
    assertSame(component().defaultSharedPrefs.get(), dialog.sharedPrefProvider);
  }
}
