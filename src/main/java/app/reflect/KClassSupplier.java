package app.reflect;

import function.Function;

public interface KClassSupplier {
    /**
     * Supplies the class reference, typed only as Function.
     */
    Function getKClass();
}
