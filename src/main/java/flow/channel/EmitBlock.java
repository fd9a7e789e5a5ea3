package flow.channel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The emit step that ContextPreservingCollector runs inside the stored context: each value goes to
 * the downstream collector. The continuation given at construction is not used; each call brings
 * its own.
 */
public final class EmitBlock implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final FlowCollector downstream;

    public EmitBlock(FlowCollector downstream, Continuation completion) {
        this.downstream = downstream;
    }

    @Override
    public Object invoke(Object value, Continuation<? super kotlin.Unit> continuation) {
        return downstream.emit(value, continuation);
    }
}
