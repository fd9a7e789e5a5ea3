package navargs;

import android.os.Bundle;
import android.os.Parcelable;

import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs;
import com.valdano.simulator_offline.ui.obdaTec.fragment.oneClickPayment.OneClickPaymentArgs;

import app.network.request.SharedDefaults;

/**
 * Reads the arguments of the payment screens that a pay intent leads to: the MPIN screen's
 * "paymentInfo" and the one-click screen's "oneClickPaymentArgs".
 */
public final class UpiIntentArgsParser {
    private UpiIntentArgsParser() {
    }

    public static Parsed<MpinInitArgs> fromBundleMpin(Bundle bundle) {
        return new Parsed<>(SharedDefaults.mpinArgsFrom(bundle).paymentInfo);
    }

    public static Parsed<OneClickPaymentArgs> fromBundleOneClick(Bundle bundle) {
        return new Parsed<>(SharedDefaults.oneClickArgsFrom(bundle).initArgs);
    }

    /** One screen's argument. */
    public static final class Parsed<T extends Parcelable> {
        public final T args;

        Parsed(T args) {
            this.args = args;
        }
    }
}
