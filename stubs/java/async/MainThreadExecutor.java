/* Stand-in for Play services' main-thread executor: posts each task to the main looper. */
package async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
  @Override
  public void execute(Runnable task) {
    new Handler(Looper.getMainLooper()).post(task);
  }
}
