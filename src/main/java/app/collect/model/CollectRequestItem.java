package app.collect.model;

/** One row of the collect-request pager; transactionId is the merchant transaction id. */
public final class CollectRequestItem {
  public final String avatarUrl;
  public final String title;
  public final String description;
  public final String transactionId;

  public CollectRequestItem(String avatarUrl, String title, String description, String transactionId) {
    this.avatarUrl = avatarUrl;
    this.title = title;
    this.description = description;
    this.transactionId = transactionId;
  }
}
