package payment.repository;

public final class HolderBCallContinuation extends qa.c_2 {
    public Object result;
    public int label;
    public final MandateRepository owner;

    public HolderBCallContinuation(MandateRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // Sets the sign bit to mark resumption, then re-enters resolveMandateIntent with this
        // continuation and null arguments.
        this.label = (this.label | -2147483648);
        return this.owner.resolveMandateIntent(null, null, this);
    }
}
