/*
 * Serializes arbitrary Java objects to JSON through an Android JsonWriter, serving both as the
 * object context that named fields go into and as the value context that single values go into.
 * encode picks the form by runtime type, in this order: null, numbers, byte arrays as Base64 text,
 * other arrays and collections as JSON arrays, String-keyed maps as objects, then per-class object
 * encoders, per-class value encoders, enum names, and finally the fallback encoder. Registered
 * encoders receive this writer and call back into add or encodeField, so nested values recurse
 * through encode. Many writes first call checkOpen, and those calls throw once open is false.
 */
package json.encoders;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.firebase.encoders.ValueEncoderContext;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter writer;
    /**
     * Maps a concrete Class to its ObjectEncoder; lookup uses obj.getClass() exactly, so a
     * subclass without its own entry does not pick up its parent's encoder.
     */
    public final Map objectEncoders;
    /**
     * Same exact-class lookup as objectEncoders, consulted only when no object encoder matched.
     */
    public final Map valueEncoders;
    /**
     * Handles any object no earlier branch of encode claims; whatever it adds is wrapped in a JSON
     * object.
     */
    public final ObjectEncoder fallbackEncoder;
    // When set, fields with null values are skipped instead of written as null.
    public final boolean ignoreNullValues;
    /**
     * Flag read by checkOpen; the constructor sets it to true.
     */
    public boolean open;

    /**
     * Wraps the given Writer in a new JsonWriter and keeps references to the passed encoder maps.
     */
    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    /**
     * Writes obj as the next JSON value using the first branch that matches, and the order
     * matters: a Map subclass registered in objectEncoders is still written by the Map branch, and
     * an enum with a ValueEncoder uses that encoder rather than its name.
     */
    public final JsonValueWriter encode(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        // Null is written as JSON null whatever ignoreNullValues says; that flag applies only to
        // named fields in encodeField.
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        boolean isArray = obj.getClass().isArray();
        int index = 0;
        if (isArray) {
            // A byte[] becomes one JSON string rather than an array of numbers, e.g. bytes {1, 2,
            // 3} are written as "AQID".
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkOpen();
                // 2 is Base64.NO_WRAP
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            jsonWriter.beginArray();
            // Primitive arrays cannot be cast to Object[], so each element type gets its own loop
            // writing values directly.
            if (obj instanceof int[]) {
                int[] ints = (int[]) obj;
                int length = ints.length;
                for (; index < length; index++) {
                    jsonWriter.value(ints[index]);
                }
            } else if (obj instanceof long[]) {
                long[] longs = (long[]) obj;
                int length = longs.length;
                for (; index < length; index++) {
                    long item = longs[index];
                    checkOpen();
                    jsonWriter.value(item);
                }
            } else if (obj instanceof double[]) {
                double[] doubles = (double[]) obj;
                int length = doubles.length;
                for (; index < length; index++) {
                    jsonWriter.value(doubles[index]);
                }
            } else if (obj instanceof boolean[]) {
                boolean[] booleans = (boolean[]) obj;
                int length = booleans.length;
                for (; index < length; index++) {
                    jsonWriter.value(booleans[index]);
                }
            } else if (obj instanceof Number[]) {
                Number[] numbers = (Number[]) obj;
                int length = numbers.length;
                for (; index < length; index++) {
                    encode(numbers[index]);
                }
            } else {
                Object[] objects = (Object[]) obj;
                int length = objects.length;
                for (; index < length; index++) {
                    encode(objects[index]);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        // Elements are written in the collection's iteration order.
        if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            jsonWriter.beginArray();
            for (Object item : collection) {
                encode(item);
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            jsonWriter.beginObject();
            // Each entry becomes a field through encodeField, so ignoreNullValues also drops null
            // map values.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeField((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // A matching object encoder writes its fields between beginObject and endObject.
        ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        // A value encoder writes one bare value with no object wrapper.
        ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return this;
        }
        if (obj instanceof Enum) {
            // Enums are written by name(), not toString().
            String name = ((Enum) obj).name();
            checkOpen();
            jsonWriter.value(name);
            return this;
        }
        jsonWriter.beginObject();
        fallbackEncoder.encode(obj, this);
        jsonWriter.endObject();
        return this;
    }

    /**
     * Writes one named member. With ignoreNullValues set, a null value writes neither name nor
     * value; otherwise a null value gives "name": null. Non-null values go through encode, so they
     * may be objects or arrays.
     */
    public final JsonValueWriter encodeField(String name, Object value) throws IOException {
        JsonValueWriter result;
        if (this.ignoreNullValues) {
            if (value != null) {
                checkOpen();
                this.writer.name(name);
                result = encode(value);
            } else {
                result = this;
            }
        } else {
            checkOpen();
            this.writer.name(name);
            if (value == null) {
                this.writer.nullValue();
                result = this;
            } else {
                result = encode(value);
            }
        }
        return result;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        // The primitive overloads write the name and value directly without passing through
        // encode.
        String name = descriptor.getName();
        checkOpen();
        this.writer.name(name);
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        String name = descriptor.getName();
        checkOpen();
        this.writer.name(name);
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
        String name = descriptor.getName();
        checkOpen();
        this.writer.name(name);
        checkOpen();
        this.writer.value(value);
        return this;
    }

    /**
     * Delegates to encodeField, so Object fields obey ignoreNullValues while the primitive
     * overloads always write.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object value) throws IOException {
        return encodeField(descriptor.getName(), value);
    }

    /**
     * Throws IllegalStateException when open is false and does nothing otherwise.
     */
    public final void checkOpen() {
        if (this.open) {
        } else {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
