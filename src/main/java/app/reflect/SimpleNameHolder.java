package app.reflect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CallableReference;

public abstract class SimpleNameHolder extends CallableReference implements Function0 {
    @Override // producer.Producer
    public final Object invoke() {
        // This works only when this instance is a g_2. Any other subclass throws
        // ClassCastException.
        CallableReference holder = this;
        return holder.getBoundReceiver().getClass().getSimpleName();
    }

    public SimpleNameHolder(Object receiver) {
        super(receiver);
    }
}
