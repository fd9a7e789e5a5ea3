package app.collect.model;

import com.valdano.simulator_offline.ui.collect.CollectReqInitArgs;

/**
 * One page of the collect-request pager: the requesting merchant's logo, name and amount.
 * transactionId is the merchant transaction id (Pay finds the request by it), merchantId the
 * merchant's (Decline needs both).
 */
public final class CollectRequestItem {
  public final String avatarUrl;
  public final String title;
  public final String description;
  public final String transactionId;
  public final String merchantId;

  public CollectRequestItem(String avatarUrl, String title, String description, String transactionId,
      String merchantId) {
    this.avatarUrl = avatarUrl;
    this.title = title;
    this.description = description;
    this.transactionId = transactionId;
    this.merchantId = merchantId;
  }

  /** The page for a request; the logo is looked up by the part of the merchant id before '@'. */
  public static CollectRequestItem of(CollectReqInitArgs request) {
    String merchantCode = request.getMerchantId().split("@", -1)[0];
    return new CollectRequestItem(
        "https://img.payments.example/images/merchants/64/64/" + merchantCode + ".png",
        request.getMerchantName(), "\u20b9" + request.getAmount(), request.getMerchantTransactionId(),
        request.getMerchantId());
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof CollectRequestItem)) {
      return false;
    }
    CollectRequestItem item = (CollectRequestItem) other;
    return java.util.Objects.equals(avatarUrl, item.avatarUrl) && java.util.Objects.equals(title, item.title)
        && java.util.Objects.equals(description, item.description)
        && java.util.Objects.equals(transactionId, item.transactionId)
        && java.util.Objects.equals(merchantId, item.merchantId);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(avatarUrl, title, description, transactionId, merchantId);
  }
}
