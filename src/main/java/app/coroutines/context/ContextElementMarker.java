package app.coroutines.context;

public interface ContextElementMarker extends kotlin.coroutines.CoroutineContext.Element {

    /**
     * Always 0, because begin$marker returns a constant. combineContext casts interceptor lookups
     * to this type.
     */
    int marker = begin$marker() ;


    static int begin$marker() {
        return 0 ;
    }


}
