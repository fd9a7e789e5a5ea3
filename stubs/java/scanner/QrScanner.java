/*
 * Stand-in for the camera QR scanner, a device this host lacks: a scan hands back the text of the
 * code that the run or the test gives it in the system property "scan.text" (the start command's
 * -Dscan.text=...), or null when no code was given, as a scan the user cancelled.
 */
package scanner;

public final class QrScanner {
    /** The system property holding the text of the code in front of the "camera". */
    public static final String TEXT_PROPERTY = "scan.text";

    private QrScanner() {
    }

    /** Scans one code: its text, or null when there is none. */
    public static String scan() {
        return System.getProperty(TEXT_PROPERTY);
    }
}
