package payment.repository;

public final class HolderACallContinuation extends qa.c_2 {
    public Object result;
    public int label;
    public final MandateRepository owner;

    public HolderACallContinuation(MandateRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // Sets the sign bit to mark resumption, then re-enters listMandates with this continuation
        // and a null argument.
        this.label = (this.label | -2147483648);
        return this.owner.listMandates(null, this);
    }
}
