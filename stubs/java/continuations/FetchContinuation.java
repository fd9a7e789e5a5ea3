/*
 * Stand-in for Remote Config's fetch step (the lambda that ConfigFetchHandler.fetch chains on the
 * cached load), switched by its int as the minifier merged it; only case 2 is created. The minimum
 * interval the code passes is 0, so every check fetches anew.
 */
package continuations;

import async.AsyncContinuation;
import async.AsyncResult;
import remotesettingsfetch.SettingsFetcher;

public final class FetchContinuation implements AsyncContinuation {
  private final SettingsFetcher fetcher;

  public FetchContinuation(int kind, long minimumIntervalSeconds, SettingsFetcher fetcher) {
    if (kind != 2 || minimumIntervalSeconds != 0L) {
      throw new IllegalArgumentException("Only the fetch with no minimum interval (2, 0) is served");
    }
    this.fetcher = fetcher;
  }

  @Override
  public AsyncResult then(AsyncResult cached) {
    return fetcher.fetch();
  }
}
