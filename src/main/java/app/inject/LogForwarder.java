package app.inject;

import android.util.Log;

import checks.ArgumentChecks;

import java.util.Arrays;

import timber.log.Timber;

/** Mode 1 forwards every call to each tree in {@link Timber#forest()}; any other mode logs directly. */
public final class LogForwarder extends Timber.Tree {
  /**
   * Read on every call, so changing it takes effect from the next log call.
   */
  public int mode;

  /**
   * The no-argument form selects forwarding mode.
   */
  public LogForwarder() {
    this(1);
  }

  public LogForwarder(int mode) {
    this.mode = mode;
  }

  @Override
  public void d(String msg, Object... args) {
    switch (mode) {
      case 1:
        // args must be non-null even with no format arguments; a null array throws before any tree
        // is called.
        ArgumentChecks.checkParameterNotNull("args", args);
        // An instance in mode 1 must not itself be planted in Timber, or each call recurses back
        // into it.
        for (Timber.Tree tree : Timber.forest()) {
          // Each tree gets its own copy of args, so one tree changing its array cannot affect the
          // next.
          tree.d(msg, Arrays.copyOf(args, args.length));
        }
        return;
      default:
        ArgumentChecks.checkParameterNotNull("args", args);
        // No throwable on the message path; the exception methods below pass the exception with a
        // null message instead.
        log(Log.DEBUG, null, msg, Arrays.copyOf(args, args.length));
        return;
    }
  }

  @Override
  public void i(String msg, Object... args) {
    switch (mode) {
      case 1:
        ArgumentChecks.checkParameterNotNull("args", args);
        for (Timber.Tree tree : Timber.forest()) {
          tree.i(msg, Arrays.copyOf(args, args.length));
        }
        return;
      default:
        ArgumentChecks.checkParameterNotNull("args", args);
        log(Log.INFO, null, msg, Arrays.copyOf(args, args.length));
        return;
    }
  }

  @Override
  public void w(String msg, Object... args) {
    switch (mode) {
      case 1:
        ArgumentChecks.checkParameterNotNull("args", args);
        for (Timber.Tree tree : Timber.forest()) {
          tree.w(msg, Arrays.copyOf(args, args.length));
        }
        return;
      default:
        ArgumentChecks.checkParameterNotNull("args", args);
        log(Log.WARN, null, msg, Arrays.copyOf(args, args.length));
        return;
    }
  }

  @Override
  public void e(String msg, Object... args) {
    switch (mode) {
      case 1:
        ArgumentChecks.checkParameterNotNull("args", args);
        for (Timber.Tree tree : Timber.forest()) {
          tree.e(msg, Arrays.copyOf(args, args.length));
        }
        return;
      default:
        ArgumentChecks.checkParameterNotNull("args", args);
        log(Log.ERROR, null, msg, Arrays.copyOf(args, args.length));
        return;
    }
  }

  @Override
  public void d(Throwable e) {
    switch (mode) {
      case 1:
        // There are no arguments to check here; e is passed on as given.
        for (Timber.Tree tree : Timber.forest()) {
          tree.d(e);
        }
        return;
      default:
        log(Log.DEBUG, e, null, new Object[0]);
        return;
    }
  }

  @Override
  public void e(Throwable e) {
    switch (mode) {
      case 1:
        for (Timber.Tree tree : Timber.forest()) {
          tree.e(e);
        }
        return;
      default:
        log(Log.ERROR, e, null, new Object[0]);
        return;
    }
  }

  /** {@link #i}, under the name the payment instrument sheet calls. */
  public void info(String msg, Object... args) {
    i(msg, args);
  }

  /** {@link #w}, under the name the payment instrument sheet calls. */
  public void warn(String msg, Object... args) {
    w(msg, args);
  }

  // Mode 0's output: each message goes to logcat under the caller's tag.
  @Override
  protected void log(int priority, String tag, String message, Throwable t) {
    Log.println(priority, tag == null ? "Simulator" : tag, message);
  }
}
