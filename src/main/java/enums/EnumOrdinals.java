package enums;

/** The position of a resource status among SUCCESS, ERROR, LOADING (see EnumSupport). */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int status) {
        if (status == 0) {
            throw null;
        }
        return status - 1;
    }
}
