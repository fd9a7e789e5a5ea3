/*
 * Resumption object for UpiRepository.resolveIntent: it stores the latest result, sets the label's
 * sign bit and calls resolveIntent again with two null arguments and itself as the continuation.
 */
package payment.repository;

public final class SuspendCallBContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final UpiRepository owner;

    public SuspendCallBContinuation(UpiRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return this.owner.resolveIntent(null, null, this);
    }
}
