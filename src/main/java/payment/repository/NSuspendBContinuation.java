/*
 * Resumption object for StaticIntentRepository.confirmStaticQr: it stores the latest result and
 * sets the label's sign bit, then calls confirmStaticQr again with a null first argument and
 * itself as the continuation.
 */
package payment.repository;

public final class NSuspendBContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StaticIntentRepository owner;

    public NSuspendBContinuation(StaticIntentRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return this.owner.confirmStaticQr(null, this);
    }
}
