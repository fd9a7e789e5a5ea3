/*
 * Describes the terms of a mandate as four immutable strings, each passed to
 * checkNotNullParameter, with value equality over all four.
 */
package app.model.payment;

import checks.ArgumentChecks;
import hashing.HashCodes;

public final class MandateMetadata {
    public final String amount;
    public final String frequency;
    public final String maxAmount;
    public final String merchantId;

    /**
     * Parameter order is merchantId, amount, frequency, maxAmount, which differs from the
     * alphabetical field declarations; all are Strings, so a misordered call still compiles.
     */
    public MandateMetadata(String merchantId, String amount, String frequency, String maxAmount) {
        ArgumentChecks.checkNotNullParameter("merchantId", merchantId);
        ArgumentChecks.checkNotNullParameter("amount", amount);
        ArgumentChecks.checkNotNullParameter("frequency", frequency);
        ArgumentChecks.checkNotNullParameter("maxAmount", maxAmount);
        this.merchantId = merchantId;
        this.amount = amount;
        this.frequency = frequency;
        this.maxAmount = maxAmount;
    }

    public int hashCode() {
        // merchantId.hashCode() * 31 seeds the chain, and HashCodes.combine with multiplier 31
        // folds in amount and then frequency. maxAmount's hash is added last, and the result feeds
        // MandateResolveIntent's hash.
        return this.maxAmount.hashCode() + HashCodes.combine(this.frequency, HashCodes.combine(this.amount, this.merchantId.hashCode() * 31, 31), 31);
    }

    public String toString() {
        return "MandateMetadata(merchantId=" + this.merchantId + ", amount=" + this.amount + ", frequency=" + this.frequency + ", maxAmount=" + this.maxAmount + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MandateMetadata)) {
            return false;
        }
        MandateMetadata mandateMetadata = (MandateMetadata) obj;
        if (!ArgumentChecks.areEqual(this.merchantId, mandateMetadata.merchantId) || !ArgumentChecks.areEqual(this.amount, mandateMetadata.amount) || !ArgumentChecks.areEqual(this.frequency, mandateMetadata.frequency) || !ArgumentChecks.areEqual(this.maxAmount, mandateMetadata.maxAmount)) {
            return false;
        }
        return true;
    }
}
