/*
 * Wraps a Java Class as a Kotlin class container that works without the full reflection library:
 * identity comes from the wrapped class, and member lookup is unsupported.
 */
package app.reflect;

import checks.ArgumentChecks;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public final class ClassReference implements ClassBasedDeclarationContainer {
    public final Class<?> jClass;

    public ClassReference(Class<?> cls) {
        ArgumentChecks.checkNotNullParameter("jClass", cls);
        this.jClass = cls;
    }

    public boolean equals(Object obj) {
        // No identity shortcut is needed, since a reference compared with itself has the same
        // jClass.
        if (!(obj instanceof ClassReference) || !ArgumentChecks.areEqual(this.jClass, ((ClassReference) obj).jClass)) {
            return false;
        }
        return true;
    }

    @Override // kotlin.jvm.internal.ClassBasedDeclarationContainer
    public Class<?> getJClass() {
        return this.jClass;
    }

    // Members need the full reflection library, which this reference does without.
    @Override // kotlin.reflect.KDeclarationContainer
    public java.util.Collection<kotlin.reflect.KCallable<?>> getMembers() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }

    public int hashCode() {
        return this.jClass.hashCode();
    }

    public String toString() {
        // For String.class this gives "class java.lang.String (Kotlin reflection is not
        // available)".
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
