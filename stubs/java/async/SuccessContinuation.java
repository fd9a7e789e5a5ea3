/* Stand-in for Play services' SuccessContinuation: run with a result's value when it succeeds. */
package async;

public interface SuccessContinuation {
  AsyncResult then(Object value) throws Exception;
}
