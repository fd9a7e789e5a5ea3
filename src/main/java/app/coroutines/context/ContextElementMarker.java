package app.coroutines.context;

public interface ContextElementMarker extends kotlin.coroutines.CoroutineContext.Element {

    /**
     * Always 0, because begin$marker returns a constant.
     */
    int marker = begin$marker() ;


    static int begin$marker() {
        return 0 ;
    }


}
