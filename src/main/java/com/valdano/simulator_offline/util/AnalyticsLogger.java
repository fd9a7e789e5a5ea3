package com.valdano.simulator_offline.util;

import app.inject.LogForwarder;

/**
 * The app's logger: every name below forwards to each tree planted in Timber (the Application
 * plants a LogForwarder that writes to logcat).
 */
public final class AnalyticsLogger {
  public static final LogForwarder forwarder = new LogForwarder(1);
  public static final LogForwarder logger = forwarder;
  public static final LogForwarder instance = forwarder;

  private AnalyticsLogger() {
  }

  public static void d(String message, Object... args) {
    forwarder.d(message, args);
  }

  public static void log(String message, Object... args) {
    forwarder.d(message, args);
  }

  public static void logException(Throwable e) {
    forwarder.d(e);
  }

  public static void logError(Throwable e) {
    forwarder.e(e);
  }
}
