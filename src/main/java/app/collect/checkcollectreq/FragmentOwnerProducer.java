package app.collect.checkcollectreq;

import kotlin.jvm.functions.Function0;

/** The lazy owner of a screen's view models: what the owner producer gives. */
public final class FragmentOwnerProducer implements Function0<Object> {
    public final Function0<?> ownerProducer;
    public final int variant;

    public FragmentOwnerProducer(Function0<?> ownerProducer, int variant) {
        this.ownerProducer = ownerProducer;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return ownerProducer.invoke();
    }
}
