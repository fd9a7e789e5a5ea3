package flow.channel;

import app.coroutines.context.CoroutineContinuation;

/**
 * Slot of a [SlotPool].
 */
public abstract class Slot
{
    /**
     * Claims this slot for the pool; returns false if it cannot be taken.
     */
    public abstract boolean allocate(SlotPool pool);

    /**
     * Frees this slot and returns the continuations that shall be resumed
     * after the **synchronized** section.
     */
    public abstract CoroutineContinuation[] free(SlotPool pool);

}
