package app.coroutines.context;

import functions.Function2;

/**
 * Operations every context supports. Empty, single-element and combined contexts all implement the
 * same four.
 */
public  interface CoroutineContext {

    CoroutineContext minusKey(ContextKey key);

    Object fold(Object initial, Function2 operation);

    CoroutineContext plus(CoroutineContext context);

    ContextElement get(ContextKey key) ;

}
