package app.coroutines.context;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's coroutine context key under the name SharedDefaults implements. */
public interface ContextKey extends CoroutineContext.Key<CoroutineContext.Element> {
}
