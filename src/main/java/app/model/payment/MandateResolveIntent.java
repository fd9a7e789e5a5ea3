/*
 * Pairs mandate terms with a chosen debit option as one immutable value compared by both parts.
 */
package app.model.payment;

import com.valdano.simulator_offline.model.DebitOption;

import checks.ArgumentChecks;

public final class MandateResolveIntent {
    public final MandateMetadata mandateMetadata;
    public final DebitOption debitOption;

    /**
     * Neither argument is checked for null, yet hashCode dereferences both, so a null here makes
     * hashCode throw NullPointerException.
     */
    public MandateResolveIntent(MandateMetadata mandateMetadata, DebitOption debitOption) {
        this.mandateMetadata = mandateMetadata;
        this.debitOption = debitOption;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MandateResolveIntent)) {
            return false;
        }
        MandateResolveIntent mandateResolveIntent = (MandateResolveIntent) obj;
        if (!ArgumentChecks.areEqual(this.mandateMetadata, mandateResolveIntent.mandateMetadata) || !ArgumentChecks.areEqual(this.debitOption, mandateResolveIntent.debitOption)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The metadata hash times 31 plus the debit option hash; for example, hashes 2 and 5 give
        // 2 * 31 + 5 = 67.
        return this.debitOption.hashCode() + (this.mandateMetadata.hashCode() * 31);
    }

    public String toString() {
        return "MandateResolveIntent(mandateMetadata=" + this.mandateMetadata + ", debitOption=" + this.debitOption + ")";
    }
}
