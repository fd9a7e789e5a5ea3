/*
 * One Function2 class whose behaviour is chosen by operationId, with shared instances for ids 0 to
 * 6, meant to be passed as the operation of a context fold that feeds it the accumulator and one
 * element per step. Id 0 joins element strings with comma separators, and ids 1 and 2 build up a
 * context through combineContext. The remaining ids return the accumulator, or null, without using
 * the element. combineContext itself depends on the id: only id 1 drops an existing element with
 * the same key and keeps the interceptor last, while every other id simply calls plus.
 */
package app.coroutines.context;

import app.reflect.Lambda;

import checks.ArgumentChecks;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.ContinuationInterceptor;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;

import support.ValueCasts;

public final class ContextFoldOperation extends Lambda implements Function2 {

        /**
         * Ids 0 to 6 follow declaration order; id 6 has no case of its own in invoke and falls to
         * the default branch.
         */
        public static final ContextFoldOperation stringFolder = new ContextFoldOperation (0);
        public static final ContextFoldOperation contextMerger = new ContextFoldOperation (1);
        public static final ContextFoldOperation keyedMerger = new ContextFoldOperation (2);
        public static final ContextFoldOperation booleanFolder = new ContextFoldOperation (3);
        public static final ContextFoldOperation identityFolder = new ContextFoldOperation (4);
        public static final ContextFoldOperation resetFolder = new ContextFoldOperation (5);
        public static final ContextFoldOperation discardFolder = new ContextFoldOperation (6);
        /**
         * Selects the branch in both invoke and combineContext; any id other than 0 to 5 reaches
         * the default branch of invoke.
         */
        public final int operationId;

        public ContextFoldOperation (int index) {
                super(2);
                this.operationId = index;
        }

        @Override
        public final Object invoke(Object accumulator, Object element) {
                switch (this.operationId) {
                        case 0:
                                String acc = (String) accumulator;
                                Element element2 = (Element)element;
                                ArgumentChecks.checkNotNullParameter("acc", acc);
                                ArgumentChecks.checkNotNullParameter("element", element2);
                                // An empty accumulator means this is the first element, so no
                                // separator is added: folding elements A then B from "" gives "A",
                                // then "A, B".
                                if (acc.length() == 0) return element2.toString();
                                StringBuilder sb = new StringBuilder();
                                sb.append(acc);
                                sb.append(", ");
                                sb.append(element2);
                                return sb.toString();
                        case 1:
                                CoroutineContext   acc2 = (CoroutineContext) accumulator;
                                return combineContext((Element) element, acc2);
                        case 2:
                                CoroutineContext   acc3 = (CoroutineContext) accumulator;
                                // Id 2 also goes through combineContext, but because its id is not
                                // 1 that method returns acc3.plus(element) directly.
                                return combineContext((Element) element, acc3);
                        case 3:
                                Boolean acc4 = (Boolean) accumulator;
                                Element element5 = (Element) element;
                                // The Boolean is unboxed but not changed, and acc4 comes back as
                                // it was, so the element plays no part in the result.
                                acc4.booleanValue();
                                return acc4;
                        case 4:
                                Element element6 = (Element) element;
                                return accumulator;
                        case 5:
                                // Whatever the inputs, this branch returns null once the cast
                                // steps complete.
                                ValueCasts.cast(accumulator);
                                Element element7 = (Element) element;
                                return null;
                        default:
                                Object acc5 = accumulator;
                                Element contextElement = (Element) element;
                                return acc5;
                }
        }

        // Merges an element into the accumulated context, keeping the interceptor element outermost.
        public final CoroutineContext combineContext(Element element, CoroutineContext accumulator) {
                // Every id except 1 takes this shortcut, so for those ids the replacement of a
                // same-key element is left entirely to plus.
                if (this.operationId != 1) {
                        return accumulator.plus(element);
                }
                CoroutineContext  acc3 = accumulator;
                Element   element4 = element;
                ArgumentChecks.checkNotNullParameter("acc", acc3);
                ArgumentChecks.checkNotNullParameter("element", element4);
                // Removing the element's own key first makes the new element replace any old one
                // with that key instead of sitting beside it.
                CoroutineContext   remaining = acc3.minusKey(element4.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // Compared by identity with the shared empty context: when nothing else remains,
                // for example when the accumulator held only an element with the same key, the
                // element alone is the result.
                if (remaining == empty) {
                        return element4;
                }
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = remaining.get(interceptorKey);
                // With no interceptor in the rest, the element is simply appended after it.
                if (interceptor == null) {
                        return new CombinedContext(remaining, element4);
                }
                CoroutineContext   remainingWithoutInterceptor = remaining.minusKey(interceptorKey);
                boolean ok = true ;
                // ok stays true only when the interceptor was the sole element left after removing
                // the key.
                if (!(remainingWithoutInterceptor == empty)) {
                        ok = false;
                }
                if (ok) {
                        return new CombinedContext(element4, interceptor);
                }
                // Rebuilds the context as (rest + element) + interceptor, so the interceptor
                // always ends up last; for example, rest {A, I} merged with B gives ((A, B), I).
                return new CombinedContext(new CombinedContext(remainingWithoutInterceptor, element4), interceptor);
        }
}
