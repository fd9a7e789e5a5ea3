/*
 * Stand-in for Play services' Task, as far as the Remote Config stand-in and ForceUpdateChecker use
 * it: a result that completes once, with a value or an exception. AsyncResultImpl implements it.
 */
package async;

import java.util.concurrent.Executor;

public abstract class AsyncResult {
  public abstract boolean isSuccessful();

  /** The value; throws IllegalStateException when the result is incomplete or failed. */
  public abstract Object getResult();

  public abstract Exception getException();

  /** The result of the result that continuation gives when this one completes, run on executor. */
  public abstract AsyncResultImpl continueWithAsync(Executor executor, AsyncContinuation continuation);
}
