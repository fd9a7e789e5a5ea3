/*
 * Reads the mandate detail screen's argument from a navigation Bundle under "mandateDetail" and
 * wraps it.
 */
package k9;

import android.os.Bundle;

import com.valdano.simulator_offline.ui.mandate.fragment.mandateDetail.MandateDetailArgs;

/** The mandate detail screen's argument: the mandate to show. */
public final class MandateDetailFragmentArgs {
    public final MandateDetailArgs mandateDetailArgs;

    public MandateDetailFragmentArgs(MandateDetailArgs mandateDetailArgs) {
        this.mandateDetailArgs = mandateDetailArgs;
    }

    public static MandateDetailFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before getParcelable so that MandateDetailArgs can be
        // unmarshalled.
        bundle.setClassLoader(MandateDetailFragmentArgs.class.getClassLoader());
        MandateDetailArgs mandateDetail = bundle.getParcelable("mandateDetail");
        // A missing key and a null value both arrive here as null, so both raise the same error.
        if (mandateDetail == null) {
            throw new IllegalArgumentException("Required argument \"mandateDetail\" is missing or null.");
        }
        return new MandateDetailFragmentArgs(mandateDetail);
    }
}
