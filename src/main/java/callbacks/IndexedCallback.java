package callbacks;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

/** The app's small callbacks, chosen by index: 27 logs the HTTP log lines through Timber. */
public final class IndexedCallback implements HttpLoggingInterceptor.Logger {
  public final int index;

  public IndexedCallback(int index) {
    this.index = index;
  }

  @Override
  public void log(String message) {
    switch (index) {
      case 27:
        Timber.d(message);
        return;
      default:
        throw new AssertionError(index);
    }
  }
}
