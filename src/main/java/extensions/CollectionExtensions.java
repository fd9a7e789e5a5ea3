package extensions;

import java.util.Collection;

/** The size hint the Kotlin compiler emits for {@code map {}}: a collection's size, else 10. */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
