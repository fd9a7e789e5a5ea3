package body;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 * Response-body converters. BUFFERED reads the whole body into memory and closes the original, so
 * the result can be used after the connection is gone.
 */
public final class BodyConverters {
    public static final Converter<ResponseBody, ResponseBody> BUFFERED = value -> {
        try (ResponseBody body = value) {
            Buffer buffer = new Buffer();
            body.source().readAll(buffer);
            return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
        }
    };

    private BodyConverters() {
    }
}
