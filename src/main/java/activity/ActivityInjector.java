package activity;

/** Marks the component that injects MIntentPaymentActivity. */
public interface ActivityInjector {
}
