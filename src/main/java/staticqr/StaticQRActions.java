package staticqr;

/** The static-QR amount screen's handler: its Proceed click is handed to it. */
public interface StaticQRActions {
}
