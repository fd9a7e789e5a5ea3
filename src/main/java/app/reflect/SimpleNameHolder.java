package app.reflect;

import producer.Producer;

public abstract class SimpleNameHolder extends BoundReceiver implements Producer {
    @Override // producer.Producer
    public final Object produce() {
        // This works only when this instance is a g_2. Any other subclass throws
        // ClassCastException.
        kotlinx.coroutines.internal.g_2 holder = (kotlinx.coroutines.internal.g_2) this;
        return holder.s.getClass().getSimpleName();
    }

    public SimpleNameHolder(Object receiver) {
        super(receiver);
    }
}
