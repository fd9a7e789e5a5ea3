/*
 * Stand-in: the factory that firebase-components wraps around a named component (not on the
 * registries this build reaches), under the name NavArgsParser calls. It creates through the
 * wrapped component's own factory; firebase's tracing around the call has nothing to trace here.
 */
package b7;

import c6.Component;
import components.ComponentCreator;
import components.DependencyContainer;

public final class ComponentFactoryWrapper implements ComponentCreator {
    private final Component component;

    public ComponentFactoryWrapper(int kind, Component component, String name) {
        this.component = component;
    }

    @Override
    public Object registerComponents(DependencyContainer container) {
        return component.factory.registerComponents(container);
    }
}
