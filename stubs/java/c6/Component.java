/*
 * Stand-in: firebase-components' Component (not on the registries this build reaches), under the
 * name NavArgsParser uses: a registered component with its name, interfaces, dependencies, kind
 * and factory.
 */
package c6;

import java.util.Set;

public final class Component {
    public final String name;
    public final Set<Object> providedInterfaces;
    public final Set<Object> dependencies;
    public final int instantiation;
    public final int type;
    public final components.ComponentCreator factory;
    public final Set<Object> publishedEvents;

    public Component(String name, Set<Object> providedInterfaces, Set<Object> dependencies, int instantiation,
            int type, components.ComponentCreator factory, Set<Object> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
