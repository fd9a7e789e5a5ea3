package flow.channel;

import channels.ChannelSink;
import channels.ProducerChannel;

import app.coroutines.context.CoroutineContinuation;

import intrinsics.SuspendMarkers;

import units.UnitValue;

/**
 * Sends each collected value into the given channel.
 */
public final class ChannelSendCollector implements kotlinx.coroutines.flow.c_2 {
    public final ChannelSink channel;
    public ChannelSendCollector(ProducerChannel channel) {
        this.channel = channel;
    }

    @Override
    public final Object b (Object t, CoroutineContinuation continuation) {
        Object coroutineContinuation = this.channel.send(t, continuation);
        // The suspension marker is passed up so the caller suspends. Any other result counts as
        // done.
        if (coroutineContinuation == SuspendMarkers.COROUTINE_SUSPENDED) {
            return coroutineContinuation;
        }
        return UnitValue.INSTANCE;
    }


}
