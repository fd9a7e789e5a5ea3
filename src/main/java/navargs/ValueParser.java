package navargs;

/** Lottie's value parser (package-private in Lottie) as SharedDefaults implements it: one scaled value. */
public interface ValueParser {
    Object readNumber(parsing.TokenReader reader, float scale) throws parsing.ParseException;
}
