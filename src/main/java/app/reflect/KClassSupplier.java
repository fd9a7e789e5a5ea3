/*
 * Declares one method, getKClass, returning a Kotlin Function.
 */
package app.reflect;

import kotlin.Function;

public interface KClassSupplier {
    Function getKClass();
}
