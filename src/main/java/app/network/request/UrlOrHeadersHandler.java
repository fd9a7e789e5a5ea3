/*
 * Applies either a whole Headers argument (kind 0) or the @Url argument (any other kind) to the
 * request builder. A null argument is reported as an error tied to the method and the parameter
 * index.
 */
package app.network.request;

import java.lang.reflect.Method;

public final class UrlOrHeadersHandler extends params.ParameterHandler {
    public final int index;
    public final int kind;
    public final Method method;

    public UrlOrHeadersHandler(Method method, int index, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.method = method;
                this.index = index;
                return;
            default:
                this.method = method;
                this.index = index;
                return;
        }
    }

    @Override
    public final void apply(RequestBuilder builder, Object obj) {
        switch (this.kind) {
            case 0:
                okhttp3.Headers headers = (okhttp3.Headers) obj;
                if (headers == null) {
                    throw parameterError(this.method, this.index, "Headers parameter must not be null.");
                }
                okhttp3.Headers.Builder headersBuilder = builder.headersBuilder;
                // Throws NullPointerException if the builder has no headers builder, before any
                // header is copied.
                headersBuilder.getClass();
                int length = headers.size();
                // Copies the name/value pairs by position, so repeated names stay as separate
                // entries in their original order.
                for (int i = 0; i < length; i++) {
                    headersBuilder.add(headers.name(i), headers.value(i));
                }
                return;
            default:
                if (obj == null) {
                    throw parameterError(this.method, this.index, "@Url parameter is null.");
                }
                // The URL is stored as its toString() text, overwriting any relative URL set
                // earlier.
                builder.relativeUrl = obj.toString();
                return;
        }
    }
}
