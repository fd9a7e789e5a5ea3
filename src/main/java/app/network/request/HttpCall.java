package app.network.request;

/**
 * A call to a remote server that can be copied, enqueued with a callback and cancelled.
 */
public interface HttpCall extends Cloneable {
    HttpCall copy();

    okhttp3.Request request();

    void cancel();

    /**
     * Sends without blocking; the result arrives through callback.
     */
    void enqueue(ResponseCallback callback);

    boolean isCanceled();
}
