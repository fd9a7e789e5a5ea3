package text;

/** String concatenation as the Kotlin compiler emits it for {@code "a$b c"}. */
public final class MessageBuilder {
  private MessageBuilder() {
  }

  public static String concat(String first, Object second, String third) {
    return first + second + third;
  }
}
