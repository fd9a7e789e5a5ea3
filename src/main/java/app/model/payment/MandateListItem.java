/*
 * Carries one row of a mandate listing as ten immutable strings, each passed through
 * checkNotNullParameter on construction. The constructor, toString and equals all use the order
 * amount, date, frequency, merchantId, merchantTransactionId, state, bankCode, bankName,
 * maskedAccountNo, maxAmount, while the fields are declared alphabetically. hashCode walks the
 * same sequence, so all four members agree on which ten fields define an item.
 */
package app.model.payment;

import checks.ArgumentChecks;
import hashing.HashCodes;

public final class MandateListItem {
    public final String amount;
    public final String bankCode;
    public final String bankName;
    public final String date;
    public final String frequency;
    public final String maskedAccountNo;
    public final String maxAmount;
    public final String merchantId;
    public final String merchantTransactionId;
    public final String state;

    /**
     * Every parameter is a String, so callers building items positionally must follow this order
     * exactly; swapping, say, bankCode and bankName still compiles and stores the values in the
     * wrong fields.
     */
    public MandateListItem(String amount, String date, String frequency, String merchantId, String merchantTransactionId, String state, String bankCode, String bankName, String maskedAccountNo, String maxAmount) {
        ArgumentChecks.checkNotNullParameter("amount", amount);
        ArgumentChecks.checkNotNullParameter("date", date);
        ArgumentChecks.checkNotNullParameter("frequency", frequency);
        ArgumentChecks.checkNotNullParameter("merchantId", merchantId);
        ArgumentChecks.checkNotNullParameter("merchantTransactionId", merchantTransactionId);
        ArgumentChecks.checkNotNullParameter("state", state);
        ArgumentChecks.checkNotNullParameter("bankCode", bankCode);
        ArgumentChecks.checkNotNullParameter("bankName", bankName);
        ArgumentChecks.checkNotNullParameter("maskedAccountNo", maskedAccountNo);
        ArgumentChecks.checkNotNullParameter("maxAmount", maxAmount);
        this.amount = amount;
        this.date = date;
        this.frequency = frequency;
        this.merchantId = merchantId;
        this.merchantTransactionId = merchantTransactionId;
        this.state = state;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.maskedAccountNo = maskedAccountNo;
        this.maxAmount = maxAmount;
    }

    public int hashCode() {
        // Read from the innermost call outward: amount.hashCode() * 31 seeds the chain, and each
        // HashCodes.combine call with multiplier 31 folds in date, frequency, merchantId,
        // merchantTransactionId, state, bankCode, bankName and maskedAccountNo in turn.
        // maxAmount's hash is added last with no multiplier. Fields are dereferenced directly,
        // relying on the constructor's checks.
        return this.maxAmount.hashCode() + HashCodes.combine(this.maskedAccountNo, HashCodes.combine(this.bankName, HashCodes.combine(this.bankCode, HashCodes.combine(this.state, HashCodes.combine(this.merchantTransactionId, HashCodes.combine(this.merchantId, HashCodes.combine(this.frequency, HashCodes.combine(this.date, this.amount.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        return "MandateListItem(amount=" + this.amount + ", date=" + this.date + ", frequency=" + this.frequency + ", merchantId=" + this.merchantId + ", merchantTransactionId=" + this.merchantTransactionId + ", state=" + this.state + ", bankCode=" + this.bankCode + ", bankName=" + this.bankName + ", maskedAccountNo=" + this.maskedAccountNo + ", maxAmount=" + this.maxAmount + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MandateListItem)) {
            return false;
        }
        MandateListItem mandateListItem = (MandateListItem) obj;
        // Compares field by field in constructor order and stops at the first mismatch.
        if (!ArgumentChecks.areEqual(this.amount, mandateListItem.amount) || !ArgumentChecks.areEqual(this.date, mandateListItem.date) || !ArgumentChecks.areEqual(this.frequency, mandateListItem.frequency) || !ArgumentChecks.areEqual(this.merchantId, mandateListItem.merchantId) || !ArgumentChecks.areEqual(this.merchantTransactionId, mandateListItem.merchantTransactionId) || !ArgumentChecks.areEqual(this.state, mandateListItem.state) || !ArgumentChecks.areEqual(this.bankCode, mandateListItem.bankCode) || !ArgumentChecks.areEqual(this.bankName, mandateListItem.bankName) || !ArgumentChecks.areEqual(this.maskedAccountNo, mandateListItem.maskedAccountNo) || !ArgumentChecks.areEqual(this.maxAmount, mandateListItem.maxAmount)) {
            return false;
        }
        return true;
    }
}
