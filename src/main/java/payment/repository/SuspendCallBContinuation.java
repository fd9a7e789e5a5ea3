package payment.repository;

public final class SuspendCallBContinuation extends qa.c_2 {
    public Object result;
    public int label;
    public final UpiRepository owner;

    public SuspendCallBContinuation(UpiRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // Integer.MIN_VALUE's bit marks a resumed call; resolveIntent receives this continuation
        // and null arguments.
        this.label = (this.label | -2147483648);
        return this.owner.resolveIntent(null, null, this);
    }
}
