/*
 * Extends FunctionBase with a getter for how many arguments a function takes.
 */
package app.reflect;

import kotlin.jvm.internal.FunctionBase;

public interface ArityFunction extends FunctionBase {
    int getArity();
}
