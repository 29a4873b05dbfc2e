package network;

import java.util.List;
import java.util.Map;

/**
 * A response as read from the network: body and headers (by name, and all of them in order).
 */
public class HttpResponse {
    public byte[] data;
    public Map<String, String> headers;
    public List<CookieEntry> allHeaders;
}
