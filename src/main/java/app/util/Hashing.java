package app.util;

/** The data classes' hash step, as R8 outlined it: (accumulated + value's hash) * multiplier. */
public final class Hashing {
  private Hashing() {
  }

  public static int mix(Object value, int accumulated, int multiplier) {
    return (accumulated + value.hashCode()) * multiplier;
  }
}
