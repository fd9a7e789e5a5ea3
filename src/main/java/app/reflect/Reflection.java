/*
 * Picks one ReflectionFactory for the whole process at class load and offers a helper that creates
 * class references.
 */
package app.reflect;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory reflectionFactory;

    static {
        // Use the full reflection implementation when present, else the basic factory.
        ReflectionFactory factory;
        try {
            // newInstance needs a public no-argument constructor; any of the listed failures
            // leaves factory null.
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
            factory = null;
        }
        if (factory == null) {
            factory = new ReflectionFactory();
        }
        reflectionFactory = factory;
    }

    public static ClassReference getOrCreateKotlinClass(Class cls) {
        reflectionFactory.getClass();
        // Builds kotlin.jvm.internal.ClassReference, not app.reflect.ClassReference, and creates a
        // new one on every call.
        return new ClassReference(cls);
    }
}
