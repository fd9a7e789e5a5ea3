package payment.repository;

public final class NSuspendCContinuation extends qa.c_2 {
    public StaticIntentRepository savedRepository;
    public Object result;
    public int label;
    public final StaticIntentRepository ownerRef;

    public NSuspendCContinuation(StaticIntentRepository ownerRef, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.ownerRef = ownerRef;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // Sign bit, Integer.MIN_VALUE, marks a resumed call; resolveStaticIntent is re-entered
        // through ownerRef with this continuation and a null argument.
        this.label = (this.label | -2147483648);
        return this.ownerRef.resolveStaticIntent(null, this);
    }
}
