/*
 * Turns a bound callable reference into a zero-argument function; CallableReference stores the
 * receiver passed to the constructor, and invoke reads it back.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CallableReference;

public abstract class SimpleNameHolder extends CallableReference implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The simple name of the bound receiver's class.
        CallableReference holder = this;
        return holder.getBoundReceiver().getClass().getSimpleName();
    }

    public SimpleNameHolder(Object receiver) {
        super(receiver);
    }
}
