package flow.channel;

import app.coroutines.context.CoroutineContext;
import app.coroutines.context.CoroutineContinuation;

import intrinsics.SuspendMarkers;

import threading.ThreadContexts;

import units.UnitValue;

public final class ContextPreservingCollector implements kotlinx.coroutines.flow.c_2 {
    public final CoroutineContext context;
    public final Object threadContextState;
    public final EmitBlock collectBlock;


    public ContextPreservingCollector(kotlinx.coroutines.flow.c_2 collector, CoroutineContext context) {
        this.context = context;
        // Thread context state is computed once here and reused for every emitted value.
        this.threadContextState = ThreadContexts.threadContextElements(this.context);
        this.collectBlock = new EmitBlock(collector, (CoroutineContinuation) null);
    }

    /**
     * Each value is handed on with the stored context, state and collect block.
     */
    @Override
    public final Object b(Object t, CoroutineContinuation continuation) {
        Object obj = com.bumptech.glide.e_2.O0(this.context, t, this.threadContextState, this.collectBlock, continuation);
        // The suspension marker is passed up unchanged. Every other result is reported as done.
        if (obj == SuspendMarkers.COROUTINE_SUSPENDED) {
            return obj;
        }
        return UnitValue.INSTANCE;
    }


}
