/*
 * A continuation that exposes its coroutine context and is resumed with a result object.
 */
package app.coroutines.context;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContinuation<T> extends kotlin.coroutines.Continuation<T> {

       CoroutineContext getContext();

       void resumeWith(Object result);

}
