package app.coroutines.context;

/**
 * Receives the outcome of a suspended call. resumeWith takes the result as a plain Object.
 */
public interface CoroutineContinuation<T> {

       CoroutineContext getContext();

       void resumeWith(Object result);

}
