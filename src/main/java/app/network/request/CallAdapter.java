package app.network.request;

import java.lang.reflect.Type;

/**
 * Adapts a {@link retrofit2.Call} into another object for later use.
 */
public interface CallAdapter {
    Type responseType();
    /**
     * Called with the call to wrap; what it returns depends on the adapter.
     */
    Object adapt(retrofit2.Call call);
}
