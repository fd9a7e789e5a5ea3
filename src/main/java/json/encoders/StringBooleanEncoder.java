/*
 * ValueEncoder that writes obj as a string when built with type 0 and as a boolean for any other
 * type; obj must be of the matching class or the cast throws ClassCastException.
 */
package json.encoders;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class StringBooleanEncoder implements ValueEncoder {
    public final int type;

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        switch (type) {
            case 0:
                ((ValueEncoderContext) context).add((String) obj);
                return;
            default:
                ((ValueEncoderContext) context).add((Boolean) obj);
                return;
        }
    }

    public StringBooleanEncoder(int type) {
        this.type = type;
    }
}
