package app.inject;

import android.util.Log;

import checks.ArgumentChecks;

import java.util.Arrays;

import log.LogTree;
import log.Logger;

/** Mode 1 forwards every call to each tree in {@link Logger#trees}; any other mode logs directly. */
public final class LogForwarder extends LogTree {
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
  public void debug(String msg, Object... args) {
    switch (mode) {
      case 1:
        // args must be non-null even with no format arguments; a null array throws before any tree
        // is called.
        ArgumentChecks.checkParameterNotNull("args", args);
        // An instance in mode 1 must not itself be in Logger.trees, or each call recurses back
        // into it.
        for (LogTree tree : Logger.trees) {
          // Each tree gets its own copy of args, so one tree changing its array cannot affect the
          // next.
          tree.debug(msg, Arrays.copyOf(args, args.length));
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
  public void info(String msg, Object... args) {
    switch (mode) {
      case 1:
        ArgumentChecks.checkParameterNotNull("args", args);
        for (LogTree tree : Logger.trees) {
          tree.info(msg, Arrays.copyOf(args, args.length));
        }
        return;
      default:
        ArgumentChecks.checkParameterNotNull("args", args);
        log(Log.INFO, null, msg, Arrays.copyOf(args, args.length));
        return;
    }
  }

  @Override
  public void warn(String msg, Object... args) {
    switch (mode) {
      case 1:
        ArgumentChecks.checkParameterNotNull("args", args);
        for (LogTree tree : Logger.trees) {
          tree.warn(msg, Arrays.copyOf(args, args.length));
        }
        return;
      default:
        ArgumentChecks.checkParameterNotNull("args", args);
        log(Log.WARN, null, msg, Arrays.copyOf(args, args.length));
        return;
    }
  }

  @Override
  public void error(String msg, Object... args) {
    switch (mode) {
      case 1:
        ArgumentChecks.checkParameterNotNull("args", args);
        for (LogTree tree : Logger.trees) {
          tree.error(msg, Arrays.copyOf(args, args.length));
        }
        return;
      default:
        ArgumentChecks.checkParameterNotNull("args", args);
        log(Log.ERROR, null, msg, Arrays.copyOf(args, args.length));
        return;
    }
  }

  @Override
  public void debugException(Exception e) {
    switch (mode) {
      case 1:
        // There are no arguments to check here; e is passed on as given.
        for (LogTree tree : Logger.trees) {
          tree.debugException(e);
        }
        return;
      default:
        log(Log.DEBUG, e, null);
        return;
    }
  }

  @Override
  public void errorException(Exception e) {
    switch (mode) {
      case 1:
        for (LogTree tree : Logger.trees) {
          tree.errorException(e);
        }
        return;
      default:
        log(Log.ERROR, e, null);
        return;
    }
  }
}
