package util;

/** String concatenation as the Kotlin compiler emits it for {@code "text" + value}. */
public final class Strings {
  private Strings() {
  }

  public static String concat(String text, Object value) {
    return text + value;
  }
}
