/*
 * Stand-in: firebase-encoders is not on the registries this build reaches. Only the members that
 * the json/encoders copies call are declared, under the library's own names.
 */
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.FieldDescriptor;

import java.nio.charset.Charset;

/** The charset and the two map-entry field descriptors (key, then value) of the proto encoder. */
public final class ProtobufDataEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor MAP_KEY_DESC = FieldDescriptor.of("key");
    public static final FieldDescriptor MAP_VALUE_DESC = FieldDescriptor.of("value");

    private ProtobufDataEncoderContext() {
    }
}
