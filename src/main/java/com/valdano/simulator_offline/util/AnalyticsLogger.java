package com.valdano.simulator_offline.util;

import app.inject.LogForwarder;

/** The app's logger: forwards to every tree planted in Timber. */
public final class AnalyticsLogger {
  public static final LogForwarder forwarder = new LogForwarder(1);

  private AnalyticsLogger() {
  }

  public static void d(String message, Object... args) {
    forwarder.d(message, args);
  }
}
