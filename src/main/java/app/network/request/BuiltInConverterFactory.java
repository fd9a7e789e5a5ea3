package app.network.request;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class BuiltInConverterFactory extends ConverterFactory {
    /**
     * Cleared after the first NoClassDefFoundError, so the failing type check is not tried again.
     */
    public boolean enabled = true;

    @Override
    public final Converter responseBodyConverter(Type type) {
        Class<?> cls = com.bumptech.glide.c_2.r(type);
        if (http.RequestBody.class.isAssignableFrom(cls)) {
            return app.navargs.NavArgsParser.featureParser;
        }
        return null;
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] framework, RestClient retrofit) {
        // Bodies annotated Streamed get the streaming converter; all others are buffered.
        if (type == http.ResponseBody.class) {
            return com.bumptech.glide.c_2.u(framework, annotations.Streamed.class) ? navargs.StreamingBodyConverter.INSTANCE : body.BodyConverters.BUFFERED;
        }
        if (type == Void.class) {
            return navargs.VoidConverter.INSTANCE;
        } else {
            if (enabled) {
                try {
                    if (type == lang.UnitValue.class) {
                        return navargs.UnitConverter.INSTANCE;
                    }
                } catch (NoClassDefFoundError unused) {
                    enabled = false;
                }
            }
            // Null means this factory has no converter for the type.
            return null;
        }
    }
}
