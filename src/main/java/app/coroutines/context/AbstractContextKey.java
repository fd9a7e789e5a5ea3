/*
 * Base for a context key that records the root of its key chain and carries a function that
 * narrows an element to this key's type.
 */
package app.coroutines.context;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import checks.ArgumentChecks;

import kotlin.jvm.functions.Function1;

public abstract class AbstractContextKey implements Key {


       public final Function1 tryCastFn;

       public final Key topmostKey;

       public AbstractContextKey(Key baseKey, Function1 tryCastFn) {
               ArgumentChecks.checkNotNullParameter("baseKey", baseKey);
               this.tryCastFn = tryCastFn;
               // Chained keys collapse to one root: if baseKey is itself an AbstractContextKey,
               // its stored topmostKey is reused. So key C built on B, which was built on A,
               // stores A, not B.
               this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
       }

       public final Element tryCastElement(Element element) {
               ArgumentChecks.checkNotNullParameter("element", element);
               // Gives back whatever tryCastFn returns, cast to Element; a null result
               // stays null.
               return (Element) this.tryCastFn.invoke(element);
       }
}
