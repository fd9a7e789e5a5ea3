/*
 * Base for a coroutine context element that acts as its own one-entry context. It keeps the key it
 * was built with and hands lookup, removal and merging to the Kotlin default implementations.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

public abstract class AbstractContextElement implements Element {

       public final Key key;

       public AbstractContextElement(Key key) {
               this.key = key;
       }

       @Override
       public final Key getKey() {
               return this.key;
       }

       @Override
       public Element get(Key key) {
               return CoroutineContext.Element.DefaultImpls.get(this, key);
       }

       @Override
       public final CoroutineContext plus(CoroutineContext context) {
               return CoroutineContext.DefaultImpls.plus(this, context);
       }

       @Override
       public final Object fold(Object initial, Function2 operation) {
               // A lone element folds like a one-entry context, so the operation runs exactly
               // once, with the initial value and this element.
               return operation.invoke(initial, this);
       }

       @Override
       public CoroutineContext minusKey(Key key) {
               return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
       }
}
