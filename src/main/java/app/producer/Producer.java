package app.producer;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the name the first commit's view-model producers implement. */
public interface Producer<R> extends Function0<R> {
}
