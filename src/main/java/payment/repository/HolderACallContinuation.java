/*
 * Resumption object for MandateRepository.listMandates: it keeps the owning repository, the latest
 * result and a state label, and on resumption calls listMandates again with itself as the
 * continuation.
 */
package payment.repository;

public final class HolderACallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MandateRepository owner;

    public HolderACallContinuation(MandateRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets the sign bit and keeps the low bits, e.g. label 1
        // becomes -2147483647.
        this.label = (this.label | Integer.MIN_VALUE);
        return this.owner.listMandates(null, this);
    }
}
