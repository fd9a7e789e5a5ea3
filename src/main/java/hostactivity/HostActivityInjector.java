package hostactivity;

/** Marks the component that injects PaymentIntentHandlerActivity. */
public interface HostActivityInjector {
}
