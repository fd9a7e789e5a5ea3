/* Stand-in for Play services' TaskExecutors: the main-thread executor. */
package async;

public final class AsyncExecutors {
  public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();

  private AsyncExecutors() {
  }
}
