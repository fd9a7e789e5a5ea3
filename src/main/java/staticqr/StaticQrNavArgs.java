package staticqr;

import com.valdano.simulator_offline.ui.staticQrPayment.model.StaticQRPaymentArgs;

/** The static-QR amount screen's argument as SharedDefaults.staticQrArgsFrom reads it; the same as navargs.NavArgs. */
public final class StaticQrNavArgs extends navargs.NavArgs {
    public StaticQrNavArgs(StaticQRPaymentArgs initArgs) {
        super(initArgs);
    }
}
