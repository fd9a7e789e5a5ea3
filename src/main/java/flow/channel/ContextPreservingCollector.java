/*
 * Passes each emitted value to a downstream collector while running it in a fixed coroutine
 * context, switching context without a dispatch. The thread-context state and the EmitBlock
 * wrapping the collector are built once in the constructor and reused by every emit call.
 */
package flow.channel;

import kotlin.coroutines.CoroutineContext;
import app.coroutines.context.CoroutineContinuation;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;

import kotlin.Unit;

public final class ContextPreservingCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CoroutineContext context;
    public final Object threadContextState;
    public final EmitBlock collectBlock;


    public ContextPreservingCollector(kotlinx.coroutines.flow.FlowCollector collector, CoroutineContext context) {
        this.context = context;
        // Derived from the target context once, so emit does not recompute it for each value.
        this.threadContextState = ThreadContextKt.threadContextElements(this.context);
        this.collectBlock = new EmitBlock(collector, (CoroutineContinuation) null);
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        Object obj = ChannelFlowKt.withContextUndispatched(this.context, t, this.threadContextState, this.collectBlock, continuation);
        // Propagates suspension from the downstream collector; a completed call maps to Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }


}
