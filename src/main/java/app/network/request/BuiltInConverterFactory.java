/*
 * Supplies Retrofit converters for a few body types, matched by exact type or by supertype, and
 * returns null for every other type so Retrofit moves on to the next registered factory. Response
 * types are checked in order: ResponseBody, then Void, then kotlin.Unit. The enabled flag records
 * whether the Unit check can still run.
 */
package app.network.request;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class BuiltInConverterFactory extends Converter.Factory {
    /**
     * Cleared the first time referencing kotlin.Unit throws NoClassDefFoundError, so later lookups
     * skip the check instead of failing again.
     */
    public boolean enabled = true;

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Class<?> cls = getRawType(type);
        if (okhttp3.RequestBody.class.isAssignableFrom(cls)) {
            return app.navargs.NavArgsParser.INSTANCE;
        }
        return null;
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] framework, Retrofit retrofit) {
        if (type == okhttp3.ResponseBody.class) {
            // With @Streaming among the method annotations the streaming converter is chosen;
            // otherwise the buffered one.
            return isAnnotationPresent(framework, retrofit2.http.Streaming.class) ? navargs.StreamingBodyConverter.INSTANCE : body.BodyConverters.BUFFERED;
        }
        if (type == Void.class) {
            return navargs.VoidConverter.INSTANCE;
        } else {
            if (enabled) {
                try {
                    if (type == kotlin.Unit.class) {
                        return navargs.UnitConverter.INSTANCE;
                    }
                } catch (NoClassDefFoundError unused) {
                    enabled = false;
                }
            }
            return null;
        }
    }

    private static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
