package navargs;

import java.io.IOException;

/** Lottie's number reading as SharedDefaults calls it; the same reading as app.navargs.JsonUtils. */
public final class JsonValues {
    private JsonValues() {
    }

    public static float readFloat(parsing.TokenReader reader) throws parsing.ParseException {
        try {
            return app.navargs.JsonUtils.readScaledValue(reader.reader, 1f);
        } catch (parsing.ParseException e) {
            throw e;
        } catch (IOException e) {
            throw new parsing.ParseException(e);
        }
    }
}
