package hashing;

/** The hash of an enum kept as an int: its position. */
public final class OrdinalHashes {
    private OrdinalHashes() {
    }

    public static int hashOf(int value) {
        return value == 0 ? 0 : value - 1;
    }
}
