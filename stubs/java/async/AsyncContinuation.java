/* Stand-in for Play services' Continuation that gives a Task: run when a result completes either way. */
package async;

public interface AsyncContinuation {
  AsyncResult then(AsyncResult completed) throws Exception;
}
