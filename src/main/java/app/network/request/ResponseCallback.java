package app.network.request;

/**
 * Receives the outcome of a {@link HttpCall}: either a response or a failure.
 */
public interface ResponseCallback {
    void onResponse(HttpCall call, retrofit2.Response response);
    /**
     * Gets the error when the call ends without a response.
     */
    void onFailure(HttpCall call, Throwable t);
}
