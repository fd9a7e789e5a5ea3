/*
 * Declares the four context operations: lookup and removal by key, folding over elements, and
 * merging with another context.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

public  interface CoroutineContext {

    CoroutineContext minusKey(Key key);

    Object fold(Object initial, Function2 operation);

    CoroutineContext plus(CoroutineContext context);

    Element get(Key key) ;

}
