/*
 * Resumption object for StaticIntentRepository.resolveStaticIntent: it stores the latest result,
 * sets the label's sign bit and calls resolveStaticIntent again through ownerRef. It also has a
 * public savedRepository field that this class itself never reads or writes.
 */
package payment.repository;

public final class NSuspendCContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StaticIntentRepository savedRepository;
    public Object result;
    public int label;
    public final StaticIntentRepository ownerRef;

    public NSuspendCContinuation(StaticIntentRepository ownerRef, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.ownerRef = ownerRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return this.ownerRef.resolveStaticIntent(null, this);
    }
}
