/*
 * Stand-in: firebase-components' ComponentContainer (not on the registries this build reaches),
 * under the name the library copies use. None of its members is called here.
 */
package components;

public interface DependencyContainer {
}
