/*
 * Passes each invoke straight to the wrapped owner producer and returns its result uncast; the
 * caller decides when, and how often, that happens.
 */
package producers;

import kotlin.jvm.functions.Function0;

/** The result screen's `by viewModels()` owner initializer, `{ ownerProducer() }` (10 ResultFragment). */
public final class OwnerProducer implements Function0<Object> {
    public final Function0<?> ownerProducer;
    public final int variant;

    public OwnerProducer(Function0<?> ownerProducer, int variant) {
        this.ownerProducer = ownerProducer;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return ownerProducer.invoke();
    }
}
