package app.coroutines.context;

import androidx.lifecycle.f1_2;

import checks.ArgumentChecks;

import functions.Function1;

public abstract class AbstractContextKey implements ContextKey {


       public final Function1 tryCastFn;

       public final ContextKey topmostKey;

       public AbstractContextKey(ContextKey baseKey, f1_2 tryCastFn) {
               ArgumentChecks.checkNotNullParameter("baseKey", baseKey);
               this.tryCastFn = tryCastFn;
               // Keeps the root of a key chain: if C is derived from B and B from A, C's
               // topmostKey is A, so all derived keys share one root.
               this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
       }

       public final ContextElement tryCastElement(ContextElement element) {
               ArgumentChecks.checkNotNullParameter("element", element);
               // Gives back whatever tryCastFn returns, cast to ContextElement; a null result
               // stays null.
               return (ContextElement) this.tryCastFn.invoke(element);
       }
}
