package app.text;

/** The data classes' shared toString tail: appends the last value and the suffix. */
public final class StringBuilders {
  private StringBuilders() {
  }

  public static String finish(StringBuilder builder, String value, String suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }
}
