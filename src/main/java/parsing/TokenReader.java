package parsing;

import com.airbnb.lottie.parser.moshi.JsonReader;

/** Lottie's JSON reader as SharedDefaults' value parser takes it. */
public final class TokenReader {
    public final JsonReader reader;

    public TokenReader(JsonReader reader) {
        this.reader = reader;
    }
}
