package ad.network.error;

/**
 * A failed request of the app's transport: the message, and the server's answer when there was one.
 */
public class RequestError extends Exception {
    public final NetworkResponse networkResponse;

    public RequestError(String message) {
        this(message, null);
    }

    public RequestError(String message, NetworkResponse networkResponse) {
        super(message);
        this.networkResponse = networkResponse;
    }

    /**
     * Status code and body of an answer that was not a success.
     */
    public static class NetworkResponse {
        public final int statusCode;
        public final String data;

        public NetworkResponse(int statusCode, String data) {
            this.statusCode = statusCode;
            this.data = data;
        }
    }
}
