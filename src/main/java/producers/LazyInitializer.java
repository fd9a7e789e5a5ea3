package producers;

import kotlin.jvm.functions.Function0;

/** The app's `by viewModels()` owner initializer, `{ ownerProducer() }` (the int tells the call sites apart). */
public final class LazyInitializer implements Function0<Object> {
    public final Function0<?> ownerProducer;
    public final int variant;

    public LazyInitializer(Function0<?> ownerProducer, int variant) {
        this.ownerProducer = ownerProducer;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return ownerProducer.invoke();
    }
}
