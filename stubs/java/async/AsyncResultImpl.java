/*
 * Stand-in for Play services' Task implementation: completes once; listenerQueue holds the listeners
 * that flushIfComplete hands the result to, each on its own executor, once it is complete.
 */
package async;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public final class AsyncResultImpl extends AsyncResult {
  private static final Executor IN_PLACE = Runnable::run;

  public final Queue<CompletionListenerEntry> listenerQueue = new ConcurrentLinkedQueue<>();
  private boolean complete;
  private Object result;
  private Exception exception;

  public static AsyncResultImpl completed(Object value) {
    AsyncResultImpl done = new AsyncResultImpl();
    done.finish(value, null);
    return done;
  }

  public static AsyncResultImpl failed(Exception error) {
    AsyncResultImpl done = new AsyncResultImpl();
    done.finish(null, error);
    return done;
  }

  private void finish(Object value, Exception error) {
    synchronized (this) {
      if (complete) {
        throw new IllegalStateException("Result already complete");
      }
      complete = true;
      result = value;
      exception = error;
    }
    flushIfComplete();
  }

  @Override
  public synchronized boolean isSuccessful() {
    return complete && exception == null;
  }

  @Override
  public synchronized Object getResult() {
    if (!isSuccessful()) {
      throw new IllegalStateException("No value: " + (complete ? exception : "incomplete"), exception);
    }
    return result;
  }

  @Override
  public synchronized Exception getException() {
    return exception;
  }

  /** Hands this result to every queued listener, if it is complete; later listeners need another call. */
  public void flushIfComplete() {
    synchronized (this) {
      if (!complete) {
        return;
      }
    }
    CompletionListenerEntry entry;
    while ((entry = listenerQueue.poll()) != null) {
      entry.dispatch(this);
    }
  }

  @Override
  public AsyncResultImpl continueWithAsync(Executor executor, AsyncContinuation continuation) {
    AsyncResultImpl next = new AsyncResultImpl();
    listenerQueue.add(new CompletionListenerEntry(executor, done -> {
      try {
        next.follow(continuation.then(done));
      } catch (Exception e) {
        next.finish(null, e);
      }
    }));
    flushIfComplete();
    return next;
  }

  /** The result of the result that step gives with this one's value; a failure passes on as it is. */
  public AsyncResultImpl onSuccessAsync(SuccessContinuation step) {
    AsyncResultImpl next = new AsyncResultImpl();
    listenerQueue.add(new CompletionListenerEntry(IN_PLACE, done -> {
      if (!done.isSuccessful()) {
        next.finish(null, done.getException());
        return;
      }
      try {
        next.follow(step.then(done.getResult()));
      } catch (Exception e) {
        next.finish(null, e);
      }
    }));
    flushIfComplete();
    return next;
  }

  private void follow(AsyncResult produced) {
    AsyncResultImpl source = (AsyncResultImpl) produced;
    source.listenerQueue.add(new CompletionListenerEntry(IN_PLACE,
        done -> finish(done.isSuccessful() ? done.getResult() : null, done.getException())));
    source.flushIfComplete();
  }
}
