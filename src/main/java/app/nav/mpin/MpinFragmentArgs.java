/*
 * Wraps the MPIN screen's payment info as a navigation argument whose equality and hash are those
 * of the wrapped MpinInitArgs.
 */
package app.nav.mpin;

import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs;

import checks.ArgumentChecks;

public final class MpinFragmentArgs {
    public final MpinInitArgs paymentInfo;

    public MpinFragmentArgs(MpinInitArgs paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MpinFragmentArgs)) {
            return false;
        }
        if (ArgumentChecks.areEqual(this.paymentInfo, ((MpinFragmentArgs) obj).paymentInfo)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The constructor does not check paymentInfo for null, so a null value makes this throw
        // NullPointerException.
        return this.paymentInfo.hashCode();
    }

    public String toString() {
        return "MpinFragmentArgs(paymentInfo=" + this.paymentInfo + ")";
    }
}
