/*
 * Holds the outcome of a payment confirmation as an immutable value: a required state and two
 * optional identifiers, with equals, hashCode and toString all built from the same three fields.
 */
package app.model.payment;

import checks.ArgumentChecks;

public final class ConfirmPayment {
    public final String state;
    public final String transactionId;
    public final String upiTransactionId;

    public ConfirmPayment(String state, String transactionId, String upiTransactionId) {
        // Only state goes through checkNotNullParameter; both ids may be null, and hashCode allows
        // for that.
        ArgumentChecks.checkNotNullParameter("state", state);
        this.state = state;
        this.transactionId = transactionId;
        this.upiTransactionId = upiTransactionId;
    }

    public String toString() {
        return "ConfirmPayment(state=" + this.state + ", transactionId=" + this.transactionId + ", upiTransactionId=" + this.upiTransactionId + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmPayment)) {
            return false;
        }
        ConfirmPayment confirmPayment = (ConfirmPayment) obj;
        if (!ArgumentChecks.areEqual(this.state, confirmPayment.state) || !ArgumentChecks.areEqual(this.transactionId, confirmPayment.transactionId) || !ArgumentChecks.areEqual(this.upiTransactionId, confirmPayment.upiTransactionId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null id counts as 0;
        // with both ids null the result is state.hashCode() * 961.
        int hashCode = this.state.hashCode() * 31;
        String transactionId = this.transactionId;
        int hashCode2 = (hashCode + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
        String upiTransactionId = this.upiTransactionId;
        return hashCode2 + (upiTransactionId != null ? upiTransactionId.hashCode() : 0);
    }
}
