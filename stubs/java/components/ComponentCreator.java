/*
 * Stand-in: firebase-components' ComponentFactory (not on the registries this build reaches),
 * under the name the library copies use: creates a component's instance from its container.
 */
package components;

public interface ComponentCreator {
    Object registerComponents(DependencyContainer container);
}
