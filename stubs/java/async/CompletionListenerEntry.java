/* Stand-in for the Task's queued listener: a CompletionListener and the executor it runs on. */
package async;

import java.util.concurrent.Executor;

public final class CompletionListenerEntry {
  private final Executor executor;
  private final CompletionListener listener;

  public CompletionListenerEntry(Executor executor, CompletionListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  void dispatch(AsyncResult completed) {
    executor.execute(() -> listener.onComplete(completed));
  }
}
