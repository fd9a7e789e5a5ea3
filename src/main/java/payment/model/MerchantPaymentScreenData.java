/*
 * Groups five observable string fields for a merchant payment screen, each starting as an empty
 * string. equals, hashCode and toString work on the MutableLiveData holders themselves rather than
 * on the values they hold.
 */
package payment.model;

import androidx.lifecycle.MutableLiveData;

import checks.ArgumentChecks;

public final class MerchantPaymentScreenData {

    /**
     * The fields are final and never null, so hashCode can call hashCode on each one without a
     * null check.
     */
    public final MutableLiveData<String> merchantName = new MutableLiveData<>("");
    public final MutableLiveData<String> merchantVpa = new MutableLiveData<>("");
    public final MutableLiveData<String> amount = new MutableLiveData<>("");
    public final MutableLiveData<String> merchantImageURL = new MutableLiveData<>("");
    public final MutableLiveData<String> message = new MutableLiveData<>("");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MerchantPaymentScreenData)) {
            return false;
        }
        MerchantPaymentScreenData other = (MerchantPaymentScreenData) obj;
        // Compares the holder objects, not their getValue() results, so two instances holding the
        // same strings in different holders need not be equal.
        return ArgumentChecks.areEqual(this.merchantName, other.merchantName)
                && ArgumentChecks.areEqual(this.merchantVpa, other.merchantVpa)
                && ArgumentChecks.areEqual(this.amount, other.amount)
                && ArgumentChecks.areEqual(this.merchantImageURL, other.merchantImageURL)
                && ArgumentChecks.areEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier combination over the five holders in declaration order,
        // the same fields equals compares, so equal instances give equal hashes.
        int result = this.merchantName.hashCode();
        result = result * 31 + this.merchantVpa.hashCode();
        result = result * 31 + this.amount.hashCode();
        result = result * 31 + this.merchantImageURL.hashCode();
        return result * 31 + this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Appends each holder's own string form rather than reading its current value.
        return "MerchantPaymentScreenData(merchantName=" + this.merchantName + ", merchantVpa=" + this.merchantVpa
                + ", amount=" + this.amount + ", merchantImageURL=" + this.merchantImageURL
                + ", message=" + this.message + ")";
    }

}
