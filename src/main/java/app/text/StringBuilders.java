package app.text;

/** The data classes' toString tail, as R8 outlined it: appends the last value and the suffix. */
public final class StringBuilders {
  private StringBuilders() {
  }

  public static String finish(StringBuilder builder, String value, String suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }
}
