/*
 * Wraps a continuation so that it reports its own coroutine context while every resume result is
 * forwarded unchanged to the wrapped continuation. Through the stack-frame interface it links to
 * the wrapped continuation's frame whenever that continuation is itself a frame.
 */
package flow.channel;

import kotlin.coroutines.CoroutineContext;
import app.coroutines.context.CoroutineContinuation;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContinuationDelegate
        implements CoroutineContinuation, CoroutineStackFrame
{
    public final CoroutineContinuation delegate;
    public final CoroutineContext context;

    public ContinuationDelegate(CoroutineContinuation delegate,
                                CoroutineContext context)
    {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame()
    {
        // Returns null when the wrapped continuation carries no frame information, which ends the
        // frame chain here.
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    // No frame of its own: the stack trace shows the delegate's frames.
    @Override
    public final StackTraceElement getStackTraceElement()
    {
        return null;
    }

    @Override
    public final CoroutineContext getContext()
    {
        return context;
    }

    @Override
    public final void resumeWith(Object obj)
    {
        delegate.resumeWith(obj);
    }
}
