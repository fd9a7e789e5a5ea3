/*
 * Immutable value holding the four strings of a collect request: amount, merchant id, transaction
 * id and merchant transaction id. The constructor passes each argument to ArgumentChecks before
 * storing it, and equals, hashCode and toString each read all four fields.
 */
package app.collect.checkcollectreq;

import checks.ArgumentChecks;
import app.text.StringBuilders;
import app.util.Hashing;

public final class CollectReqData {
    public final String amount;
    public final String merchantId;
    public final String merchantTransactionId;
    public final String transactionId;

    /**
     * Arguments come in the order amount, merchantId, transactionId, merchantTransactionId, which
     * differs from the field declaration order. All four are Strings, so swapping the last two
     * still compiles.
     */
    public CollectReqData(String amount, String merchantId, String transactionId, String merchantTransactionId) {
        ArgumentChecks.checkParameterNotNull("amount", amount);
        ArgumentChecks.checkParameterNotNull("merchantId", merchantId);
        ArgumentChecks.checkParameterNotNull("transactionId", transactionId);
        ArgumentChecks.checkParameterNotNull("merchantTransactionId", merchantTransactionId);
        this.amount = amount;
        this.merchantId = merchantId;
        this.transactionId = transactionId;
        this.merchantTransactionId = merchantTransactionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectReqData)) {
            return false;
        }
        CollectReqData collectReqData = (CollectReqData) obj;
        if (ArgumentChecks.areEqual(this.amount, collectReqData.amount) && ArgumentChecks.areEqual(this.merchantId, collectReqData.merchantId) && ArgumentChecks.areEqual(this.transactionId, collectReqData.transactionId) && ArgumentChecks.areEqual(this.merchantTransactionId, collectReqData.merchantTransactionId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Calls hashCode on amount and merchantTransactionId directly, relying on the
        // constructor's checks. The amount hash times 31 seeds the Hashing.mix chain, and the
        // merchantTransactionId hash is added last.
        return this.merchantTransactionId.hashCode() + Hashing.mix(this.transactionId, Hashing.mix(this.merchantId, this.amount.hashCode() * 31, 31), 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CollectReqData(amount=");
        builder.append(this.amount);
        builder.append(", merchantId=");
        builder.append(this.merchantId);
        builder.append(", transactionId=");
        builder.append(this.transactionId);
        builder.append(", merchantTransactionId=");
        return StringBuilders.finish(builder, this.merchantTransactionId, ")");
    }
}
