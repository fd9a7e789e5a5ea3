/*
 * Stand-in: firebase-encoders-json's JsonDataEncoderBuilder (not on the registries this build
 * reaches), under the name SharedDefaults casts to: keeps each registered class's encoder.
 */
package jsonencoding;

import java.util.HashMap;
import java.util.Map;

public final class JsonEncoderRegistry implements encoding.EncoderSetup {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    @Override
    public JsonEncoderRegistry register(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
