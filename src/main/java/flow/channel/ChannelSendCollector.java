/*
 * Adapts a flow collector onto a producer's send channel, so each emitted value is sent into the
 * channel and the emitter suspends whenever send does.
 */
package flow.channel;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ProducerScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ChannelSendCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final SendChannel channel;
    public ChannelSendCollector(ProducerScope channel) {
        this.channel = channel;
    }

    @Override
    public final Object emit (Object t, Continuation continuation) {
        Object coroutineContinuation = this.channel.send(t, continuation);
        // The suspension marker is passed back up so the caller suspends too; otherwise the send
        // has finished and emit returns Unit.
        if (coroutineContinuation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return coroutineContinuation;
        }
        return Unit.INSTANCE;
    }


}
