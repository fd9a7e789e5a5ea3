package app.nav.mpin;

/** The MPIN screen's handler: the binding hands its digit, delete and submit clicks to it. */
public interface MpinHandler {
}
