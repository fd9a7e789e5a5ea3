package navargs;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/** Hands a @Streaming response body over as it is, unread. Retrofit's own is package-private. */
public final class StreamingBodyConverter implements Converter<ResponseBody, ResponseBody> {
    public static final StreamingBodyConverter INSTANCE = new StreamingBodyConverter();

    @Override
    public ResponseBody convert(ResponseBody value) {
        return value;
    }
}
