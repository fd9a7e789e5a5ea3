/*
 * Stand-in: firebase-components' ComponentRegistrar (not on the registries this build reaches):
 * the components one library registers.
 */
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<c6.Component> getComponents();
}
