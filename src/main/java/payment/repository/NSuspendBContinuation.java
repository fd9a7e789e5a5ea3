package payment.repository;

public final class NSuspendBContinuation extends qa.c_2 {
    public Object result;
    public int label;
    public final StaticIntentRepository owner;

    public NSuspendBContinuation(StaticIntentRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // Sign bit marks resumption; confirmStaticQr receives this continuation and null for its
        // other argument.
        this.label = (this.label | -2147483648);
        return this.owner.confirmStaticQr(null, this);
    }
}
