/*
 * Two device helpers backed by Android shared preferences. The first is a suspending wait,
 * measured in seconds, that a preference read through the settings provider can switch off. The
 * second is a device id, generated once and then read back from the separate store held by
 * deviceIdStore.
 */
package app.device;

import com.valdano.simulator_offline.util.AnalyticsLogger;

import android.content.Context;

import kotlin.coroutines.Continuation;

import checks.ArgumentChecks;

import com.valdano.simulator_offline.R;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.UUID;

import kotlin.Unit;

import android.content.SharedPreferences;

import prefs.DeviceIdStore;
import com.valdano.simulator_offline.data.prefs.SharedPrefProvider;

public final class DeviceInfoProvider {

    public final Context context;
    public final SharedPrefProvider settings;
    public final DeviceIdStore deviceIdStore;

    public DeviceInfoProvider(Context context, SharedPrefProvider settings, DeviceIdStore deviceIdStore) {
        this.context = context;
        this.settings = settings;
        this.deviceIdStore = deviceIdStore;
    }

    // Waits the given number of seconds unless the delay preference is switched off.
    public final Object waitForDelay(long seconds, Continuation continuation) {
        // This only logs a warning, and large values still proceed; for example, 3000 meant as
        // milliseconds would wait 3000 seconds.
        if (seconds > 5) {
            AnalyticsLogger.logger.w("are you sure you want to add " + seconds + " delay ? Function expects parameter in seconds, not millisec");
        }
        String delayKey = this.context.getString(R.string.pref_key_delay);
        ArgumentChecks.checkNotNullExpressionValue("context.getString(R.string.pref_key_delay)", delayKey);
        // The delay is on by default, because a missing preference reads as true.
        if (this.settings.preferences.getBoolean(delayKey, true)) {
            Object delay = ArgumentChecks.delay(1000L * seconds, continuation);
            // If the delay suspends, the suspended marker is passed up so the coroutine resumes
            // later; otherwise Unit signals that the wait has already completed.
            return delay == CoroutineSingletons.COROUTINE_SUSPENDED ? delay : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the stored id, or on first use creates a random UUID string, saves it and returns
     * it.
     */
    public final String getDeviceId() {
        AnalyticsLogger.logger.d("getting device id");
        SharedPreferences prefs = this.deviceIdStore.prefs;
        // The id is stored under the key "0"; a null result means no id has been saved yet.
        String deviceId = prefs.getString("0", null);
        if (deviceId == null) {
            AnalyticsLogger.logger.d("generating new device id");
            deviceId = UUID.randomUUID().toString();
            ArgumentChecks.checkNotNullExpressionValue("randomUUID().toString()", deviceId);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("0", deviceId);
            // apply writes in the background, so the new id is returned at once, before the write
            // necessarily reaches storage.
            editor.apply();
        }
        return deviceId;
    }
}
