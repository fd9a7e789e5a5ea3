package preconditions;

import dagger.hilt.internal.Preconditions;

/** Hilt's Preconditions.checkState, as the instrument sheet names it. */
public final class StateChecks {
  private StateChecks() {
  }

  public static void checkState(boolean expression, String message) {
    Preconditions.checkState(expression, message);
  }
}
