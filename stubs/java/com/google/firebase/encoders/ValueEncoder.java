/*
 * Stand-in: firebase-encoders is not on the registries this build reaches. Only the members that
 * the json/encoders copies call are declared, under the library's own names.
 */
package com.google.firebase.encoders;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
