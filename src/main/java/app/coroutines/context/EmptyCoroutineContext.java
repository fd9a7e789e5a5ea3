/*
 * Context with no elements, shared through the static instance field. Lookups find nothing,
 * removing a key returns this same object, fold hands back the initial value, and adding another
 * context yields that context unchanged.
 */
package app.coroutines.context;

import checks.ArgumentChecks;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

       public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

       @Override
       public final int hashCode() {
               // Every empty context carries no state, so all of them share the fixed hash 0.
               return 0;
       }

       @Override
       public final Element get(Key contextKey) {
               ArgumentChecks.checkNotNullParameter("key", contextKey);
               return null;
       }

       @Override
       public final CoroutineContext plus(CoroutineContext context) {
               ArgumentChecks.checkNotNullParameter("context", context);
               // Empty is the identity for plus, so the argument itself is returned without
               // building any combined context.
               return context;
       }

       @Override
       public final Object fold(Object initial,  Function2 operation) {
               // operation is never invoked because there are no elements to visit.
               return initial;
       }

       @Override
       public final String toString() {
               return "EmptyCoroutineContext";
       }

       @Override
       public final CoroutineContext minusKey(Key key) {
               ArgumentChecks.checkNotNullParameter("key", key);
               return this;
       }

}
