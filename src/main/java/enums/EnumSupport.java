package enums;

/**
 * A resource's status, kept as an int: 1 SUCCESS, 2 ERROR, 3 LOADING (0 is no status).
 */
public final class EnumSupport {
    public static final int SUCCESS = 1;
    public static final int ERROR = 2;
    public static final int LOADING = 3;

    private EnumSupport() {
    }

    /** Refuses a missing status, as a null check on a non-null parameter does. */
    public static void checkParameter(String name, int status) {
        if (status == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }

    public static String statusName(int status) {
        switch (status) {
            case SUCCESS:
                return "SUCCESS";
            case ERROR:
                return "ERROR";
            case LOADING:
                return "LOADING";
            default:
                return "null";
        }
    }
}
