package app.coroutines.context;

import functions.Function2;

/**
 * Base for a context made of one element. The key is fixed at construction, and lookups, plus and
 * minusKey go to shared helpers.
 */
public abstract class AbstractContextElement implements ContextElement {

       public final ContextKey key;

       public AbstractContextElement(ContextKey key) {
               this.key = key;
       }

       @Override
       public final ContextKey getKey() {
               return this.key;
       }

       @Override
       public ContextElement get(ContextKey key) {
               return com.bumptech.glide.e_2.m0(this, key);
       }

       @Override
       public final CoroutineContext plus(CoroutineContext context) {
               return com.bumptech.glide.e_2.D0(this, context);
       }

       @Override
       public final Object fold(Object initial, Function2 operation) {
               // A single element folds as itself: the operation is applied once to (initial,
               // this).
               return operation.invoke(initial, this);
       }

       @Override
       public CoroutineContext minusKey(ContextKey key) {
               return com.bumptech.glide.e_2.z0(this, key);
       }
}
