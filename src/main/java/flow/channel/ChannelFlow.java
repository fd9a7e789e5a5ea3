/*
 * Holds the upstream context, buffer capacity and overflow policy of a channel-backed flow, and
 * merges a newly requested set of those settings into it. fuse combines the requested values with
 * the stored ones. It returns the same instance when nothing changes and otherwise builds a new
 * FusedChannelFlow around the same source. toString reports only the settings that differ from
 * their defaults.
 */
package flow.channel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

import checks.ArgumentChecks;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public abstract class ChannelFlow implements kotlinx.coroutines.flow.Flow {
    // upstream context
    public final CoroutineContext context;

    // buffer capacity; OPTIONAL_CHANNEL and BUFFERED are special values
    public final int capacity;

    // desired action on buffer overflow
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow)
    {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public final kotlinx.coroutines.flow.Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow)
    {
        // The stored context is added last, so its elements win over requested elements with the
        // same key.
        CoroutineContext context1 = context.plus(this.context);
        Object ret;

        // Capacities are combined only for a suspending request; a non-suspending request keeps
        // its own capacity and overflow policy unchanged.
        if (onBufferOverflow == BufferOverflow.SUSPEND)
        {
            // An optional stored capacity leaves the requested one as is, and an optional request
            // takes the stored capacity.
            if (this.capacity != Channel.OPTIONAL_CHANNEL)
            {
                if (capacity == Channel.OPTIONAL_CHANNEL)
                {
                    capacity = this.capacity;
                }
                else if (this.capacity != Channel.BUFFERED)
                {
                    if (capacity == Channel.BUFFERED)
                    {
                        capacity = this.capacity;
                    }
                    else
                    {
                        // Two explicit sizes add up, e.g. a stored 16 and a requested 8 give 24. A
                        // sum past Integer.MAX_VALUE wraps negative and is clamped back to
                        // Integer.MAX_VALUE.
                        capacity += this.capacity;

                        if (capacity < 0)
                        {
                            capacity = Integer.MAX_VALUE;
                        }
                    }
                }
            }

            // A suspending request yields to the stored overflow policy.
            onBufferOverflow = this.onBufferOverflow;
        }

        if (ArgumentChecks.areEqual(context1, this.context)
                && capacity == this.capacity
                && onBufferOverflow == this.onBufferOverflow)
        {
            // Unchanged settings return this instance rather than a new wrapper.
            ret = this;
        }
        else {
            kotlinx.coroutines.flow.FusedChannelFlow impl = (kotlinx.coroutines.flow.FusedChannelFlow) this;
            // The rebuilt flow keeps the original source: kind 0 marks a source held as a
            // two-argument function, and any other kind marks a source held as a Flow.
            switch (impl.kind)
            {
                case 0:
                    ret = new kotlinx.coroutines.flow.FusedChannelFlow(
                        (Function2) impl.source,
                            context1, capacity, onBufferOverflow);
                    break;
                default:
                    ret = new kotlinx.coroutines.flow.FusedChannelFlow(
                        (kotlinx.coroutines.flow.Flow) impl.source,
                            context1, capacity, onBufferOverflow);
            }
        }

        return (kotlinx.coroutines.flow.Flow) ret;
    }

    @Override
    public String toString()
    {
        ArrayList<Object> list = new ArrayList<Object>(4);
        CoroutineContext ctx = context;

        if (ctx != EmptyCoroutineContext.INSTANCE)
        {
            list.add("context=" + ctx);
        }

        int capacity = this.capacity;

        if (capacity != Channel.OPTIONAL_CHANNEL)
        {
            list.add("capacity=" + capacity);
        }

        BufferOverflow overflow = onBufferOverflow;

        if (overflow != BufferOverflow.SUSPEND)
        {
            list.add("onBufferOverflow=" + overflow);
        }

        // For example, an empty context, capacity 64 and SUSPEND give the runtime class's simple
        // name followed by "[capacity=64]". The limit of -1 lets joinToString keep every entry.
        return getClass().getSimpleName() + '[' + CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null) + ']';
    }
}
