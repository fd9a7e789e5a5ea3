/* Stand-in for Play services' OnCompleteListener: told of a result once it completes. */
package async;

public interface CompletionListener {
  void onComplete(AsyncResult result);
}
