package parsing;

import java.io.IOException;

/** A value that Lottie's JSON reader could not read. */
public class ParseException extends IOException {
    public ParseException(Throwable cause) {
        super(cause);
    }
}
