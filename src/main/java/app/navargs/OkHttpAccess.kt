/*
 * The parts of OkHttp's Headers and CacheControl that NavArgsParser's copy of the cache-control
 * parser reads or builds and that OkHttp keeps private to itself.
 */
package app.navargs

/** Header names and values alternately: two entries per header. */
internal val okhttp3.Headers.namesAndValues: Array<String>
    get() = Array(size * 2) { if (it % 2 == 0) name(it / 2) else value(it / 2) }

/**
 * OkHttp's CacheControl from its parsed directives; OkHttp keeps this constructor private to its
 * parser, so it is reached by reflection.
 */
internal fun CacheControl(noCache: Boolean, noStore: Boolean, maxAgeSeconds: Int, sMaxAgeSeconds: Int, isPrivate: Boolean,
    isPublic: Boolean, mustRevalidate: Boolean, maxStaleSeconds: Int, minFreshSeconds: Int, onlyIfCached: Boolean,
    noTransform: Boolean, immutable: Boolean, headerValue: String?): okhttp3.CacheControl {
    val b = java.lang.Boolean.TYPE
    val i = Integer.TYPE
    val constructor = okhttp3.CacheControl::class.java.getDeclaredConstructor(b, b, i, i, b, b, b, i, i, b, b, b,
        String::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic,
        mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerValue)
}
