/*
 * Resumption object for UpiRepository.confirmPayment: it keeps the latest result and a state label
 * and re-enters confirmPayment with itself as the continuation.
 */
package payment.repository;

public final class SuspendCallAContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final UpiRepository owner;

    public SuspendCallAContinuation(UpiRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags re-entry from a resumed continuation.
        this.label = (this.label | Integer.MIN_VALUE);
        // The three other arguments are null, and the method's return value is passed back
        // unchanged.
        return this.owner.confirmPayment(null, null, null, this);
    }
}
