package hashing;

/** One step of a data class's hashCode, as the compiler writes it: (hash + field's hash) * factor. */
public final class HashCodes {
  private HashCodes() {
  }

  public static int combine(String field, int hash, int factor) {
    return (hash + field.hashCode()) * factor;
  }
}
