/*
 * Holds the dialog's single navigation argument, the collect-request info. It compares, hashes and
 * prints itself by that wrapped object.
 */
package app.ui.paymentdialog;

import checks.ArgumentChecks;

import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs;

public final class PaymentInstrumentDialogArgs {
    public final CollectReqInitArgs paymentInfo;

    public PaymentInstrumentDialogArgs(CollectReqInitArgs collectReqInitArgs) {
        this.paymentInfo = collectReqInitArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentInstrumentDialogArgs)) {
            return false;
        }
        // Two args objects are equal when their paymentInfo values compare equal.
        return ArgumentChecks.areEqual(this.paymentInfo, ((PaymentInstrumentDialogArgs) obj).paymentInfo);
    }

    @Override
    public final int hashCode() {
        // Hashing goes straight to paymentInfo, so equal args give equal hashes. A null
        // paymentInfo throws NullPointerException here.
        return this.paymentInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentInstrumentDialogFragmentArgs(paymentInfo=" + this.paymentInfo + ')';
    }
}
