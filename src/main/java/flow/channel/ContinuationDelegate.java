package flow.channel;

import app.coroutines.context.CoroutineContext;
import app.coroutines.context.CoroutineContinuation;

import frames.CoroutineFrame;

/**
 * Resumes the wrapped continuation but reports its own context instead of the delegate's.
 */
public final class ContinuationDelegate
        implements CoroutineContinuation, CoroutineFrame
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
    public final CoroutineFrame getCallerFrame()
    {
        // A caller frame is reported only when the delegate is itself a frame; otherwise null.
        return delegate instanceof CoroutineFrame ? (CoroutineFrame) delegate : null;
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
