/*
 * Stand-in: firebase-encoders is not on the registries this build reaches. Only the members that
 * the json/encoders copies call are declared, under the library's own names.
 */
package com.google.firebase.encoders;

public final class FieldDescriptor {
    private final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    public String getName() {
        return name;
    }
}
