package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;

/**
 * The two channel flows that flow.channel.ChannelFlow.fuse creates, told apart by kind: 0 runs a
 * channelFlow block (source is the block), anything else re-emits an upstream flow (source is the flow).
 * Collecting hands over to the coroutines library's own flow of that kind.
 */
public final class FusedChannelFlow extends flow.channel.ChannelFlow {
    public final int kind;
    public final Object source;

    public FusedChannelFlow(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.kind = 0;
        this.source = block;
    }

    public FusedChannelFlow(Flow upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.kind = 1;
        this.source = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow = kind == 0
                ? new ChannelFlowBuilder((Function2) source, context, capacity, onBufferOverflow)
                : new ChannelFlowOperatorImpl((Flow) source, context, capacity, onBufferOverflow);
        return flow.collect(collector, continuation);
    }
}
