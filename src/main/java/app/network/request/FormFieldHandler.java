/*
 * Binds one request parameter to either a URL query parameter (kind 0) or a form field (any other
 * kind). The value is turned into text by SharedDefaults.unitConverter, whose convert returns
 * toString(). The constructor fixes the name, converter and encoded flag, and apply is then called
 * once per request with that argument's value.
 */
package app.network.request;

import java.util.Objects;
import java.io.IOException;

import retrofit2.Converter;

public final class FormFieldHandler extends params.ParameterHandler {
    public final Converter converter;
    public final boolean encoded;
    public final String fieldName;
    public final int kind;

    /**
     * A null name fails here, at construction, with NullPointerException "name == null"; kind is
     * kept only to choose the target in apply.
     */
    public FormFieldHandler(String name, boolean encoded, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Converter toStringConverter = SharedDefaults.unitConverter;
                Objects.requireNonNull(name, "name == null");
                this.fieldName = name;
                this.converter = toStringConverter;
                this.encoded = encoded;
                return;
            default:
                Converter fallbackConverter = SharedDefaults.unitConverter;
                Objects.requireNonNull(name, "name == null");
                this.fieldName = name;
                this.converter = fallbackConverter;
                this.encoded = encoded;
                return;
        }
    }

    @Override
    public final void apply(RequestBuilder builder, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                // A null argument, or one whose converted text is null, adds nothing, so an absent
                // optional parameter is simply omitted.
                if (obj == null) {
                    return;
                }
                String queryName = this.fieldName;
                String queryValue = (String) this.converter.convert(obj);
                if (queryValue == null) {
                    return;
                }
                builder.addQueryParam(queryName, queryValue, this.encoded);
                return;
            default:
                // The form branch follows the same null rules as the query branch; only the
                // builder call differs.
                if (obj == null) {
                    return;
                }
                String formName = this.fieldName;
                String formValue = (String) this.converter.convert(obj);
                if (formValue == null) {
                    return;
                }
                builder.addFormField(formName, formValue, this.encoded);
                return;
        }
    }
}
