/*
 * Stand-in: firebase-components' ComponentRegistrarProcessor (not on the registries this build
 * reaches), under the name NavArgsParser uses.
 */
package c6;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

public interface ComponentRegistrarProcessor {
    List<Component> processRegistrar(ComponentRegistrar registrar);
}
