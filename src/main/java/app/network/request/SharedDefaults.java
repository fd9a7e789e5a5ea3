/*
 * Gathers many small interface implementations and static helpers in one class. These include
 * readers that turn a Bundle into typed fragment argument objects, list index checks, a fixed
 * settings factory, host lookup, card padding updates, JSON encoder registration and mostly
 * trivial bitmap, logging and cache callbacks. The request handlers in this package take
 * unitConverter for its convert method. Most Bundle readers follow one sequence: reject a null
 * bundle, set the class loader, require the key, then reject a null value.
 */
package app.network.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.x6_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.valdano.simulator_offline.ui.staticQrPayment.model.StaticQRPaymentArgs;
import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs;
import com.valdano.simulator_offline.ui.obdaTec.fragment.oneClickPayment.OneClickPaymentArgs;
import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.ObdaTecFragmentArgs;

import app.coroutines.context.ContextKey;
import app.nav.mpin.MpinFragmentArgs;
import app.navargs.NavArgsParser;
import app.nav.resolve.ResolveIntentFragmentArgs;

import retrofit2.Converter;

import checks.ArgumentChecks;
import support.FlagRegistry;
import support.ValueSource;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SharedDefaults implements Converter, names.NameProvider, components.ComponentCreator, navargs.ValueParser, tasks.ResultCallback, analytics.EventSink, bitmaps.BitmapSource, settings.SettingsParser, ContextKey, ValueSource, http.RequestAuthenticator, http.HostResolver, decode.ResourceTransformation, pool.BitmapPool, transcode.Transcoder, memory.MemoryListener {

    /**
     * The class has no instance state, so every instance behaves identically; these fields differ
     * only by identity.
     */
    public static final SharedDefaults unitConverter = new SharedDefaults();
    public static final SharedDefaults shared = new SharedDefaults();
    public static final SharedDefaults common = new SharedDefaults();
    public static final SharedDefaults standard = new SharedDefaults();
    public static final SharedDefaults basic = new SharedDefaults();
    public static final SharedDefaults plain = new SharedDefaults();
    public static final SharedDefaults simple = new SharedDefaults();
    public static final SharedDefaults neutral = new SharedDefaults();
    public static final SharedDefaults generic = new SharedDefaults();
    public static final SharedDefaults stock = new SharedDefaults();
    public static SharedDefaults cached;
    public static SharedDefaults active;

    public SharedDefaults(int kind) {
    }

    /**
     * Reads the required "oneClickPaymentArgs" entry and wraps it. Setting the class loader first
     * lets the Bundle rebuild the custom argument class when it is unparcelled. A missing key or a
     * null value throws IllegalArgumentException. The Parcelable/Serializable test is made on the
     * declared class, so it gives the same answer on every call.
     */
    public static oneclick.OneClickNavArgs oneClickArgsFrom(Bundle bundle) {
        ArgumentChecks.checkParameter("bundle", bundle);
        bundle.setClassLoader(oneclick.OneClickNavArgs.class.getClassLoader());
        if (!bundle.containsKey("oneClickPaymentArgs")) {
            throw new IllegalArgumentException("Required argument \"oneClickPaymentArgs\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(OneClickPaymentArgs.class) || Serializable.class.isAssignableFrom(OneClickPaymentArgs.class)) {
            OneClickPaymentArgs oneClickPaymentArgs = (OneClickPaymentArgs) bundle.get("oneClickPaymentArgs");
            if (oneClickPaymentArgs != null) {
                return new oneclick.OneClickNavArgs(oneClickPaymentArgs);
            }
            throw new IllegalArgumentException("Argument \"oneClickPaymentArgs\" is marked as non-null but was passed a null value.");
        }
        // Reached only if the argument class implements neither interface.
        throw new UnsupportedOperationException(OneClickPaymentArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    /**
     * Same contract as oneClickArgsFrom, with the key "obdaTecFragmentArgs".
     */
    public static obdatec.ObdaTecNavArgs obdaTecArgsFrom(Bundle bundle) {
        ArgumentChecks.checkParameter("bundle", bundle);
        bundle.setClassLoader(obdatec.ObdaTecNavArgs.class.getClassLoader());
        if (!bundle.containsKey("obdaTecFragmentArgs")) {
            throw new IllegalArgumentException("Required argument \"obdaTecFragmentArgs\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(ObdaTecFragmentArgs.class) || Serializable.class.isAssignableFrom(ObdaTecFragmentArgs.class)) {
            // bundle.get returns the stored object untyped; if a value of another type is stored
            // under the key, this cast throws ClassCastException.
            ObdaTecFragmentArgs obdaTecFragmentArgs = (ObdaTecFragmentArgs) bundle.get("obdaTecFragmentArgs");
            if (obdaTecFragmentArgs != null) {
                return new obdatec.ObdaTecNavArgs(obdaTecFragmentArgs);
            }
            throw new IllegalArgumentException("Argument \"obdaTecFragmentArgs\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(ObdaTecFragmentArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    /**
     * Accepts 0 through size - 1, the positions of existing elements; for size 3, an index of 3 or
     * -1 throws IndexOutOfBoundsException naming both values.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(text.Strings.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Accepts 0 through size inclusive, so an index equal to size is allowed as the slot after the
     * last element; for size 3, index 3 passes while 4 or -1 throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(text.Strings.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Builds the same settings on every call. Only the expiry changes: it is one hour (3600000 ms)
     * after the current time, so a result made at time t expires at t + 3600000. The limit, flag
     * and numeric values are fixed constants.
     */
    public static settings.Settings createRetryConfig(NavArgsParser timeProvider) {
        limits.LimitSettings limitSettings = new limits.LimitSettings(8, 4, 1);
        settings.FeatureFlags featureFlags = new settings.FeatureFlags(true, false);
        // Calling getClass() forces a NullPointerException for a null timeProvider; the expiry
        // time itself comes from System.currentTimeMillis().
        timeProvider.getClass();
        return new settings.Settings(System.currentTimeMillis() + 3600000, limitSettings, featureFlags, 10.0d, 1.2d, 60);
    }

    /**
     * Unlike intentArgsFrom, both entries are optional: a missing intentUrl becomes "0" and a
     * missing isIntentFlow becomes true, so an empty bundle yields ("0", true). An intentUrl key
     * that is present but holds null still throws IllegalArgumentException.
     */
    public static ResolveIntentFragmentArgs optionalIntentArgsFrom(Bundle bundle) {
        ArgumentChecks.checkParameter("bundle", bundle);
        bundle.setClassLoader(ResolveIntentFragmentArgs.class.getClassLoader());
        String string = bundle.containsKey("intentUrl") ? bundle.getString("intentUrl") : "0";
        if (string != null) {
            return new ResolveIntentFragmentArgs(string, bundle.containsKey("isIntentFlow") ? bundle.getBoolean("isIntentFlow") : true);
        }
        throw new IllegalArgumentException("Argument \"intentUrl\" is marked as non-null but was passed a null value.");
    }

    /**
     * Same sequence for the required "staticQRPaymentArgs" entry; Bundle keys are case-sensitive,
     * so the capital QR in the key must match exactly.
     */
    public static staticqr.StaticQrNavArgs staticQrArgsFrom(Bundle bundle) {
        ArgumentChecks.checkParameter("bundle", bundle);
        bundle.setClassLoader(staticqr.StaticQrNavArgs.class.getClassLoader());
        if (!bundle.containsKey("staticQRPaymentArgs")) {
            throw new IllegalArgumentException("Required argument \"staticQRPaymentArgs\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(StaticQRPaymentArgs.class) || Serializable.class.isAssignableFrom(StaticQRPaymentArgs.class)) {
            StaticQRPaymentArgs staticQRPaymentArgs = (StaticQRPaymentArgs) bundle.get("staticQRPaymentArgs");
            if (staticQRPaymentArgs != null) {
                return new staticqr.StaticQrNavArgs(staticQRPaymentArgs);
            }
            throw new IllegalArgumentException("Argument \"staticQRPaymentArgs\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(StaticQRPaymentArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    /**
     * The intentUrl key is required here, while isIntentFlow still defaults to true when absent.
     * getString returns null both for a stored null and for a non-String value under the key, and
     * either case throws IllegalArgumentException.
     */
    public static mandate.IntentNavArgs intentArgsFrom(Bundle bundle) {
        ArgumentChecks.checkParameter("bundle", bundle);
        bundle.setClassLoader(mandate.IntentNavArgs.class.getClassLoader());
        if (!bundle.containsKey("intentUrl")) {
            throw new IllegalArgumentException("Required argument \"intentUrl\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("intentUrl");
        if (string != null) {
            return new mandate.IntentNavArgs(string, bundle.containsKey("isIntentFlow") ? bundle.getBoolean("isIntentFlow") : true);
        }
        throw new IllegalArgumentException("Argument \"intentUrl\" is marked as non-null but was passed a null value.");
    }

    /**
     * Reads the required "paymentInfo" entry as MpinInitArgs; the key does not follow the argument
     * class name, so callers must store the value under "paymentInfo".
     */
    public static MpinFragmentArgs mpinArgsFrom(Bundle bundle) {
        ArgumentChecks.checkParameter("bundle", bundle);
        bundle.setClassLoader(MpinFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("paymentInfo")) {
            throw new IllegalArgumentException("Required argument \"paymentInfo\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(MpinInitArgs.class) || Serializable.class.isAssignableFrom(MpinInitArgs.class)) {
            MpinInitArgs mpinInitArgs = (MpinInitArgs) bundle.get("paymentInfo");
            if (mpinInitArgs != null) {
                return new MpinFragmentArgs(mpinInitArgs);
            }
            throw new IllegalArgumentException("Argument \"paymentInfo\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(MpinInitArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    public static payment.model.Resource createResource() {
        return new payment.model.Resource(3, null, null);
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    // Looks up every address of the host; a NullPointerException from the platform becomes an UnknownHostException.
    public List resolveHost(String hostname) {
        try {
            ArgumentChecks.checkParameter("hostname", hostname);
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                ArgumentChecks.checkValue("getAllByName(hostname)", allByName);
                int length = allByName.length;
                // Chooses the list by count: no addresses gives the shared empty list, one address
                // a single-element list, and two or more a mutable ArrayList copy in lookup order.
                return length != 0 ? length != 1 ? new ArrayList(java.util.Arrays.asList(allByName)) : kotlin.collections.CollectionsKt.listOf(allByName[0]) : kotlin.collections.EmptyList.INSTANCE;
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException(ArgumentChecks.concat("Broken system behaviour for dns lookup of ", hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Syncs the card background with the given elevation and the card's current flags, then sets
     * the content padding. The background is changed, re-bounded and redrawn only when at least
     * one of the three values differs, which avoids needless layout and redraw work.
     */
    public void applyCardRadius(m3_2 card, float elevation) {
        cardview.CardBackgroundDrawable background = (cardview.CardBackgroundDrawable) ((Drawable) card.s);
        boolean useCompatPadding = ((CardView) card.t).getUseCompatPadding();
        boolean preventOverlap = card.w();
        if (elevation != background.elevation || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventOverlap) {
            background.elevation = elevation;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // When compat padding is off, zeros are passed for all four sides. Otherwise the padding
        // computed from the background's current elevation and radius is rounded up, so 2.1
        // becomes 3, and passed as horizontal, vertical, horizontal, vertical.
        if (!((CardView) card.t).getUseCompatPadding()) {
            card.I(0, 0, 0, 0);
            return;
        }
        cardview.CardBackgroundDrawable current = (cardview.CardBackgroundDrawable) ((Drawable) card.s);
        float currentElevation = current.elevation;
        float radius = current.radius;
        int horizontal = (int) Math.ceil(cardview.PaddingCalculator.horizontalPadding(currentElevation, radius, card.w()));
        int vertical = (int) Math.ceil(cardview.PaddingCalculator.verticalPadding(currentElevation, radius, card.w()));
        card.I(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public loading.DecodedResource transform(loading.DecodedResource resource, decode.DecodeOptions options) {
        // Returns the input unchanged, so applying this transformation leaves the decoded resource
        // as it was.
        return resource;
    }

    @Override
    public void onLevel(int level) {
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // After recycle the bitmap's pixel memory is released, and the bitmap must not be drawn or
        // read again.
        bitmap.recycle();
    }

    @Override
    public Object readCacheExpiration() {
        List flags = FlagRegistry.flags;
        ((x6_2) v6_2.s.a()).getClass();
        // Unboxes the stored Long, so a null value there throws NullPointerException; the value is
        // then reboxed as the Object result.
        return ((Long) x6_2.v.b()).longValue();
    }

    @Override
    public Object readNumber(parsing.TokenReader reader, float scale) throws parsing.ParseException {
        // Scales the parsed number: for example, a token of 1.5 with scale 2 yields 3.0.
        return navargs.JsonValues.readFloat(reader) * scale;
    }

    @Override
    public void reset() {
    }

    @Override
    public Object convert(Object obj) {
        // A null value throws NullPointerException; the parameter handlers in this package check
        // for null before calling.
        return obj.toString();
    }

    @Override
    public void flush() {
    }

    @Override
    public settings.Settings parseConfig(NavArgsParser timeProvider, JSONObject json) {
        // Settings come from createRetryConfig, so each call gets an expiry one hour after that
        // call.
        return createRetryConfig(timeProvider);
    }

    @Override
    public void updateDigest(byte[] keyBytes, Object value, MessageDigest digest) {
    }

    // Registers each model type together with the JSON encoder that writes it.
    public void registerEncoders(encoding.EncoderSetup encoderSetup) {
        // The cast fails with ClassCastException for any other EncoderSetup. Each encoder is
        // registered for both a model class and its matching Value class, so either form of an
        // object goes to the same encoder.
        logging.BatchEncoder batchEncoder = logging.BatchEncoder.INSTANCE;
        jsonencoding.JsonEncoderRegistry registry = (jsonencoding.JsonEncoderRegistry) encoderSetup;
        registry.register(logging.Batch.class, batchEncoder);
        registry.register(logging.BatchValue.class, batchEncoder);
        logging.LogRequestEncoder logRequestEncoder = logging.LogRequestEncoder.INSTANCE;
        registry.register(logging.LogRequest.class, logRequestEncoder);
        registry.register(logging.LogRequestValue.class, logRequestEncoder);
        logging.ClientEncoder clientEncoder = logging.ClientEncoder.INSTANCE;
        registry.register(logging.Client.class, clientEncoder);
        registry.register(logging.ClientValue.class, clientEncoder);
        logging.DeviceEncoder deviceEncoder = logging.DeviceEncoder.INSTANCE;
        registry.register(logging.Device.class, deviceEncoder);
        registry.register(logging.DeviceValue.class, deviceEncoder);
        logging.EventEncoder eventEncoder = logging.EventEncoder.INSTANCE;
        registry.register(logging.Event.class, eventEncoder);
        registry.register(logging.EventValue.class, eventEncoder);
        logging.ConnectionEncoder connectionEncoder = logging.ConnectionEncoder.INSTANCE;
        registry.register(logging.Connection.class, connectionEncoder);
        registry.register(logging.ConnectionValue.class, connectionEncoder);
    }

    @Override
    public Object onSuccess(tasks.AsyncResult task) {
        // Only a failed task is logged, with its exception attached; the result is null in both
        // cases.
        if (!task.succeeded()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.failure());
        }
        return null;
    }

    @Override
    public void logSkippedEvent(Bundle bundle) {
        // The message is written only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public void logValue(String name, long value) {
    }

    @Override
    public Object registerComponents(components.DependencyContainer container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public Bitmap createEmptyBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public String getDefaultName() {
        return null;
    }

    public SharedDefaults(text.Strings strings) {
    }

    public SharedDefaults() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is rethrown as it is.
        // The RuntimeException return type lets call sites write throw sneakyThrow(...), although
        // the method never returns normally.
        throw (T) thrown;
    }
}
