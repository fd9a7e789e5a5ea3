package app.util;

/** The data classes' shared hash step: (accumulated + value's hash) * multiplier. */
public final class Hashing {
  private Hashing() {
  }

  public static int mix(Object value, int accumulated, int multiplier) {
    return (accumulated + value.hashCode()) * multiplier;
  }
}
