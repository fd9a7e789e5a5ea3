/*
 * Resumption object for StaticIntentRepository.confirmPayment: it stores the latest result and
 * flags the label, then calls confirmPayment again with null for its three other arguments and
 * itself as the continuation.
 */
package payment.repository;

public final class NSuspendAContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StaticIntentRepository owner;

    public NSuspendAContinuation(StaticIntentRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the low bits, e.g. label 2 becomes -2147483646.
        this.label = (this.label | Integer.MIN_VALUE);
        return this.owner.confirmPayment(null, null, null, this);
    }
}
