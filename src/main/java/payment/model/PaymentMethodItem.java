/*
 * A value type for one payment-method row, which equals and hashCode both compare by all four
 * fields.
 */
package payment.model;

/** One account to pay from, as a payment-method row shows it; id is the account id. */
public final class PaymentMethodItem {
  public final String id;
  public final String title;
  public final String subtitle;
  public final String iconUrl;

  public PaymentMethodItem(String id, String title, String subtitle, String iconUrl) {
    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
    this.iconUrl = iconUrl;
  }

  @Override
  public boolean equals(Object other) {
    // instanceof also rejects null, and because the class is final, equality stays symmetric.
    if (!(other instanceof PaymentMethodItem)) {
      return false;
    }
    PaymentMethodItem item = (PaymentMethodItem) other;
    // Objects.equals counts two null fields as equal, so items that both lack an icon still match.
    return java.util.Objects.equals(id, item.id) && java.util.Objects.equals(title, item.title)
        && java.util.Objects.equals(subtitle, item.subtitle) && java.util.Objects.equals(iconUrl, item.iconUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal items give equal hashes.
    return java.util.Objects.hash(id, title, subtitle, iconUrl);
  }
}
