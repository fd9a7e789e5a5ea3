package mandatedetail;

/** The mandate detail screen, as its binding calls it back (the binding casts it to the screen). */
public interface MandateFragmentCallback {
}
