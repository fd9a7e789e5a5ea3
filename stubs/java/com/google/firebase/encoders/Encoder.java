/*
 * Stand-in: firebase-encoders is not on the registries this build reaches. Only the members that
 * the json/encoders copies call are declared, under the library's own names.
 */
package com.google.firebase.encoders;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue obj, TContext context) throws IOException;
}
