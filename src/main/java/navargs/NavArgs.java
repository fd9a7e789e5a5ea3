package navargs;

import android.os.Bundle;
import android.os.Parcelable;

import com.valdano.simulator_offline.ui.staticQrPayment.model.StaticQRPaymentArgs;

/** The static-QR amount screen's argument, under "staticQRPaymentArgs". */
public class NavArgs {
    public final StaticQRPaymentArgs initArgs;

    public NavArgs(StaticQRPaymentArgs initArgs) {
        this.initArgs = initArgs;
    }

    public static NavArgs fromBundle(Bundle bundle) {
        return app.network.request.SharedDefaults.staticQrArgsFrom(bundle);
    }

    /** The parcelable under {@code key}; a missing or null one is refused, as Safe Args does. */
    @SuppressWarnings({"deprecation", "unchecked"})
    public static <T extends Parcelable> T required(Bundle bundle, String key, Class<T> type) {
        bundle.setClassLoader(type.getClassLoader());
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
        }
        T value = (T) bundle.getParcelable(key);
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }
}
