package support;

/**
 * The unchecked cast that the compiler emits for a generic value; only the type changes.
 */
public final class ValueCasts {
    private ValueCasts() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object value) {
        return (T) value;
    }
}
