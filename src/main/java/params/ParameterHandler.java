package params;

import app.network.request.RequestBuilder;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Applies one argument of a service-method call to the request being built. Retrofit keeps its
 * own class of this kind package-private, so the app's handlers extend this one.
 */
public abstract class ParameterHandler {

    public abstract void apply(RequestBuilder builder, Object value) throws IOException;

    /** The error for a bad argument, naming the parameter (counted from 1) and the method. */
    public static RuntimeException parameterError(Method method, int index, String message) {
        return new IllegalArgumentException(message + " (parameter #" + (index + 1) + ")\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }
}
