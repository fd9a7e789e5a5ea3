package strings;

/** String concatenation as the Kotlin compiler emits it for {@code "text" + value}. */
public final class StringConcat {
  private StringConcat() {
  }

  public static String concat(String text, Object value) {
    return text + value;
  }

  public static String concatThree(String text, Object first, Object second) {
    return text + first + second;
  }
}
