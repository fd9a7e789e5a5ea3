package paymentdialog;

/**
 * What PaymentInstrumentDialogFragment casts its fragment component to: the component that
 * injects the payment instrument sheet (app.ui.paymentdialog.PaymentDialogInjector).
 */
public interface PaymentDialogComponent extends app.ui.paymentdialog.PaymentDialogInjector {
}
