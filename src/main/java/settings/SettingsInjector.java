package settings;

import com.valdano.simulator_offline.ui.SettingsFragment;

/** Injects SettingsFragment (its generatedComponent() is cast to this). */
public interface SettingsInjector {
    void injectSettingsFragment(SettingsFragment fragment);
}
