/*
 * Resumption object for MandateRepository.resolveMandateIntent: it stores the latest result, flags
 * the label and calls that method again, passing null for both other arguments and itself as the
 * continuation.
 */
package payment.repository;

public final class HolderBCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MandateRepository owner;

    public HolderBCallContinuation(MandateRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return this.owner.resolveMandateIntent(null, null, this);
    }
}
