package app.reflect;

import function.Function;

public interface ArityFunction extends Function {
    /**
     * The number of arguments this function accepts.
     */
    int getArity();
}
