package staticqr;

/** Marks the fragment component as the injector of the static-QR amount screen. */
public interface FragmentInjector {
}
