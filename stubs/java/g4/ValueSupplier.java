/*
 * Stand-in: play-services-measurement's value supplier (not on the registries this build reaches),
 * under the name NavArgsParser implements.
 */
package g4;

public interface ValueSupplier {
    Object get();
}
