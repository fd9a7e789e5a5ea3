/*
 * Stand-in for Remote Config's success steps, switched by their int as the minifier merged them; only
 * case 26, the activate step of fetch-and-activate, is created: it activates the fetched values.
 */
package chaining;

import async.AsyncResult;
import async.SuccessContinuation;
import remotesettings.RemoteSettings;

public final class SuccessStep implements SuccessContinuation {
  public SuccessStep(int kind) {
    if (kind != 26) {
      throw new IllegalArgumentException("Only the activate step (26) is served");
    }
  }

  @Override
  public AsyncResult then(Object fetched) {
    return ((RemoteSettings) fetched).activate();
  }
}
