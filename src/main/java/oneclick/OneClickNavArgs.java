package oneclick;

import com.valdano.simulator_offline.ui.obdaTec.fragment.oneClickPayment.OneClickPaymentArgs;

/** The one-click payment screen's argument, under "oneClickPaymentArgs" (SharedDefaults.oneClickArgsFrom reads it). */
public final class OneClickNavArgs {
    public final OneClickPaymentArgs initArgs;

    public OneClickNavArgs(OneClickPaymentArgs initArgs) {
        this.initArgs = initArgs;
    }
}
