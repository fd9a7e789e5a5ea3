/*
 * Stand-in: play-services-measurement's value supplier (not on the registries this build reaches),
 * under the name SharedDefaults implements.
 */
package support;

public interface ValueSource {
    Object readCacheExpiration();
}
