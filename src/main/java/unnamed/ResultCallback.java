/*
 * Listener with onResult for a request and its response, plus onFinished.
 */
package unnamed;

public interface ResultCallback extends BaseListener {
    void onResult(RequestData request, ResponseData response);

    void onFinished();
}
