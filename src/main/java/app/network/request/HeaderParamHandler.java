/*
 * Adds one named header per request, taking the header value from the argument's toString() via
 * SharedDefaults.unitConverter.
 */
package app.network.request;

import java.util.Objects;
import java.io.IOException;

import retrofit2.Converter;

public final class HeaderParamHandler extends params.ParameterHandler {
    public final Converter converter;
    public final String headerName;

    public HeaderParamHandler(String name) {
        Converter toStringConverter = SharedDefaults.unitConverter;
        Objects.requireNonNull(name, "name == null");
        this.headerName = name;
        this.converter = toStringConverter;
    }

    @Override
    public final void apply(RequestBuilder builder, Object obj) throws IOException {
        // Null arguments and null converted values are skipped, so the header is left out rather
        // than sent empty.
        if (obj == null) {
            return;
        }
        String value = (String) this.converter.convert(obj);
        if (value == null) {
            return;
        }
        builder.addHeader(this.headerName, value);
    }
}
