package network;

import java.util.List;
import java.util.Map;

/**
 * A cache of HTTP responses, keyed by request.
 */
public interface ResponseCache {

    /** A cached response: its body, validators, freshness times (ms since epoch) and headers. */
    class Entry {
        public byte[] data;
        public String etag;
        /** The server's Date header. */
        public long date;
        public long lastModified;
        /** Until this time the entry may be used without revalidation. */
        public long softExpiry;
        /** After this time the entry must not be used at all. */
        public long expiry;
        public Map<String, String> headers;
        public List<CookieEntry> allHeaders;
    }
}
