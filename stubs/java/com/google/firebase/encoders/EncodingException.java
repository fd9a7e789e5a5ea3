/*
 * Stand-in: firebase-encoders is not on the registries this build reaches. Only the members that
 * the json/encoders copies call are declared, under the library's own names.
 */
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
