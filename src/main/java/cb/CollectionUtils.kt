package cb

/**
 * The size the repositories give a list built from an iterable: the collection's size, or 10
 * when the iterable is not a collection (the initial capacity that map {} uses).
 */
object CollectionUtils {
    fun sizeOrDefault(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
