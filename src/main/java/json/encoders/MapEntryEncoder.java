/*
 * ObjectEncoder whose behavior is picked by the constructor's type: type 1 writes a Map.Entry as
 * two fields, the key under MAP_KEY_DESC and the value under MAP_VALUE_DESC, while every other
 * type throws EncodingException naming the object's class. JsonValueWriter takes an instance of it
 * as its fallback encoder.
 */
package json.encoders;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int type;

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        switch (type) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
                Charset charset = ProtobufDataEncoderContext.UTF_8;
                Object key = entry.getKey();
                // Both fields use the Object overload of add, so in JsonValueWriter a null key or
                // value follows ignoreNullValues.
                encoderContext.add(ProtobufDataEncoderContext.MAP_KEY_DESC, key);
                encoderContext.add(ProtobufDataEncoderContext.MAP_VALUE_DESC, entry.getValue());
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
