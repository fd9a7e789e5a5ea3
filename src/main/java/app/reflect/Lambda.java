/*
 * Base for function objects that fix their arity at construction and render themselves through the
 * shared reflection factory.
 */
package app.reflect;

import checks.ArgumentChecks;

import java.io.Serializable;

public abstract class Lambda implements ArityFunction, Serializable {
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    public final String toString() {
        // Dereferences the factory first, so a null factory fails here with NullPointerException.
        Reflection.reflectionFactory.getClass();
        String rendered = Reflection.reflectionFactory.renderLambdaToString(this);
        ArgumentChecks.checkNotNullExpressionValue("renderLambdaToString(this)", rendered);
        return rendered;
    }

    @Override // app.reflect.ArityFunction
    public final int getArity() {
        return this.arity;
    }
}
