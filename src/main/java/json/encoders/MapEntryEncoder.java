package json.encoders;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import t6.f_2;

/**
 * Type 1 writes a Map.Entry as two fields; any other type rejects the object.
 */
public final class MapEntryEncoder implements q6.c_2 {
    public final int type;

    @Override
    public final void a(Object obj, Object context) throws IOException {
        switch (type) {
            case 0:
                // Type 0 and unknown types fail naming the object's class, so obj must be non-null
                // here.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                q6.d_2 encoderContext = (q6.d_2) context;
                Charset charset = f_2.f;
                Object key = entry.getKey();
                encoderContext.f(f_2.g, key);
                encoderContext.f(f_2.h, entry.getValue());
                return;
            }
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }

    public MapEntryEncoder(int type) {
        this.type = type;
    }
}
