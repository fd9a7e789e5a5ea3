package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;

/**
 * The two channel flows that flow.channel.ChannelFlow.fuse creates, told apart by d: 0 runs a
 * channelFlow block (e is the block), anything else re-emits an upstream flow (e is the flow).
 * Collecting hands over to the coroutines library's own flow of that kind.
 */
public final class a_2 extends flow.channel.ChannelFlow {
    public final int d;
    public final Object e;

    public a_2(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.d = 0;
        this.e = block;
    }

    public a_2(Flow upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.d = 1;
        this.e = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow = d == 0
                ? new ChannelFlowBuilder((Function2) e, context, capacity, onBufferOverflow)
                : new ChannelFlowOperatorImpl((Flow) e, context, capacity, onBufferOverflow);
        return flow.collect(collector, continuation);
    }
}
