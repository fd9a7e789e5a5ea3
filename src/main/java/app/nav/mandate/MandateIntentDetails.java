package app.nav.mandate;

import androidx.lifecycle.MutableLiveData;

/**
 * What the mandate intent screen shows of a resolved mandate, one live value per text. data is
 * null until the details are set, then these details (the view model maps it to loading).
 */
public final class MandateIntentDetails {
    public final MutableLiveData<MandateIntentDetails> data = new MutableLiveData<>(null);
    /** The amount of each debit (also the first debit's, in the note). */
    public final MutableLiveData<String> title = new MutableLiveData<>();
    /** The merchant that asks for the mandate. */
    public final MutableLiveData<String> status = new MutableLiveData<>();
    /** The type of the debit account. */
    public final MutableLiveData<String> account = new MutableLiveData<>();
    public final MutableLiveData<String> date = new MutableLiveData<>();
    public final MutableLiveData<String> maxAmount = new MutableLiveData<>();
    public final MutableLiveData<String> frequency = new MutableLiveData<>();
    public final MutableLiveData<String> bankName = new MutableLiveData<>();
    /** The URL of the debit bank's logo. */
    public final MutableLiveData<String> bankLogo = new MutableLiveData<>();

    public final void setMandateDetails(String amount, String merchantId, String frequency,
            String bankName, String type, String bankCode, String maxAmount) {
        title.postValue(amount);
        status.postValue(merchantId);
        this.frequency.postValue(frequency);
        this.bankName.postValue(bankName);
        account.postValue(type);
        bankLogo.postValue("https://img.bank-logos.example/images/banks/64/64/" + bankCode + ".png");
        this.maxAmount.postValue(maxAmount);
        data.postValue(this);
    }
}
