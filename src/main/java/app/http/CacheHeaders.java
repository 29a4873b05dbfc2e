/*
 * Builds a Volley Cache.Entry from a network response's header map and converts between Volley
 * header lists and case-insensitive maps. parseSession reads several header values and turns the
 * date-valued ones into epoch milliseconds through parseDate, which gets a new formatter from
 * createDateFormat on each call. It then folds the tokens of the cacheControl value into two
 * expiry times measured from the current clock. findValueOrDefault splits the value stored under
 * cookieKey into tokens and returns the second part of the first matching two-part token, falling
 * back to its second argument.
 */
package app.http;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class CacheHeaders {

    public static final String cookieKey = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String headerKey = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String datePattern = codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the matched token value from the cookieKey header, or headerKey itself when nothing
     * matches.
     */
    public static String getCookie(Map<String, String> headers) {
        return findValueOrDefault(headers, headerKey);
    }

    public static Map<String, String> toHeaderMap(List<com.android.volley.Header> cookies) {
        // Keys are ordered and compared ignoring case, so lookups need not match the server's
        // casing. Two headers whose names differ only in case collapse into one entry holding the
        // last value seen.
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        checkConsistency(0.32516444681379564, -2101463899, 1401160476, 0.6376646624982947);
        for (com.android.volley.Header cookie : cookies) {
            headers.put(cookie.getName(), cookie.getValue());
        }
        return headers;
    }

    private static SimpleDateFormat createDateFormat() {
        // Locale.US keeps month and day names independent of the device locale. A new formatter is
        // built for every call, so no SimpleDateFormat instance is shared between callers.
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.US);
        checkConsistency(0.10323366376870735, -814474905, -887619891, 0.5798314552688185);
        dateFormat.setTimeZone(TimeZone.getTimeZone(codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
        return dateFormat;
    }

    public static String formatDate(long date) {
        return createDateFormat().format(new Date(date));
    }

    public static com.android.volley.Cache.Entry parseSession(com.android.volley.NetworkResponse request) {
        // Request time in epoch milliseconds; both expiry times computed below are offsets from
        // it.
        long etaTime = System.currentTimeMillis();
        checkConsistency(0.43240887200353373, 828235456, -2130154825, 0.43071027392530614);
        long ttlTime = 0;
        long sttTime = 0;
        long expTime = 0;
        String eTag = null;
        boolean hasMaxAge = false;
        boolean noCache = false;
        Map<String, String> headers = request.headers;
        sampleRatio();
        sampleRatio();
        checkConsistency(0.6289053539181936, 1730619375, 73533936, 0.10157327051303666);

        String expires = headers.get(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        sampleRatio();

        if (expires != null) {
            // Absent date values leave their times at 0, and parseDate also yields 0 for text it
            // cannot parse.
            expTime = parseDate(expires);
        }

        String cacheControl = headers.get(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        sampleRatio();

        if(cacheControl != null){
            String[] cacheControlTokens = cacheControl.split(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            for(int i = 0; i < cacheControlTokens.length; i++){
                sampleRatio();
                String token = cacheControlTokens[i].trim();

                // A token equal to either of these two values ends parsing with null, so no cache
                // entry is produced at all.
                if(token.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || token.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    return null;
                }else if(token.startsWith(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    try{
                        // Characters from index 8 on are read as a count of seconds. If that text
                        // is not a valid long, the token is skipped and ttlTime keeps its earlier
                        // value.
                        String maxAge = token.substring(8);
                        ttlTime = Long.parseLong(maxAge);
                    }catch (Exception ignore){
                        continue;
                    }
                    checkConsistency(0.13616704008833225, 2105996400, 1805933654, 0.5113665336253443);
                }else if(token.startsWith(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    try{
                        // Same scheme from index 23 into sttTime, also counted in seconds.
                        String maxAgeValue = token.substring(23);
                        sttTime = Long.parseLong(maxAgeValue);
                    }catch (Exception ignored){
                        continue;
                    }
                    checkConsistency(0.27768521244715516, -224248686, -560666139, 0.41843845415817427);
                }else if(token.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        token.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    noCache = true;
                }
            }
            // Set whenever the cacheControl value exists, even if no token matched, so the
            // date-difference branch below is then never taken.
            hasMaxAge = true;
        }
        checkConsistency(0.5284065946722373, -42628907, -140616084, 0.7963796216901585);
        String dateValue = headers.get(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        long serverDate = 0;

        if (dateValue != null) {
            serverDate = parseDate(dateValue);
        }
        sampleRatio();
        String lastModified = headers.get(codec.StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long lastModifiedDate = lastModified != null ? parseDate(lastModified) : 0;
        checkConsistency(0.061957704702564675, 1299757746, 2059133078, 0.2732919534371635);

        eTag = headers.get(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkConsistency(0.2623705167061804, -2133133497, 679121928, 0.8558661794165655);

        if(hasMaxAge){
            // Seconds become milliseconds added to the request time. With now = 1,000,000 ms,
            // ttlTime 60 and sttTime 30, ttlTime becomes 1,060,000 and sttTime 1,090,000; with
            // noCache set, both become 1,060,000.
            ttlTime = etaTime + ttlTime * 1000L;
            if(noCache){
                sttTime = ttlTime;
            }else {
                sttTime = ttlTime + sttTime * 1000L;
            }
        }else if (serverDate > 0 && expTime >= serverDate) {
            checkConsistency(0.049206982763547735, -1885010692, -1711419742, 0.815621569514202);
            ttlTime = etaTime + (expTime - serverDate);
            sttTime = ttlTime;
        }
        com.android.volley.Cache.Entry entry = new com.android.volley.Cache.Entry();
        sampleRatio();

        entry.data = request.data;
        entry.etag = eTag;
        // ttlTime feeds softTtl and sttTime feeds ttl, so ttl is not earlier than softTtl when the
        // parsed seconds are non-negative.
        entry.softTtl = ttlTime;
        entry.ttl = sttTime;
        sampleRatio();
        entry.serverDate = serverDate;
        entry.lastModified = lastModifiedDate;
        entry.responseHeaders = headers;
        entry.allResponseHeaders = request.allHeaders;
        checkConsistency(0.5648676332051962, 1566556370, 628528373, 0.30363997480800586);

        return entry;
    }

    public static long parseDate(String dateString) {
        try {
            return createDateFormat().parse(dateString).getTime();
        } catch (ParseException e) {
            sampleRatio();
            com.android.volley.VolleyLog.e(e, codec.StringDecoder.decode(new byte[]{}, new byte[]{}), dateString);
            // A ParseException is logged with the offending text and mapped to 0, which
            // parseSession treats as no date.
            return 0;
        }
    }

    public static List<com.android.volley.Header> toEntryList(Map<String, String> headers) {
        // Presized to the map. Entries follow the map's iteration order, which for maps from
        // toHeaderMap is case-insensitive key order.
        List<com.android.volley.Header> entries = new ArrayList<>(headers.size());
        sampleRatio();

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            entries.add(new com.android.volley.Header(entry.getKey(), entry.getValue()));
        }
        return entries;
    }

    public static String findValueOrDefault(Map<String, String> responseHeaders, String key) {
        // The key argument plays no part in the lookup: the value is always read under cookieKey,
        // and key is only returned when nothing matches.
        String headers = responseHeaders.get(cookieKey);
        sampleRatio();

        if(headers != null){
            String[] headerTokens = headers.split(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            // Scanning starts at the second token, so the first is never compared. Each token is
            // trimmed and split again, and only a split of exactly two parts whose first part
            // matches yields a result.
            for(int i = 1; i < headerTokens.length; i++){
                String token2 = headerTokens[i].trim();
                String[] cookieTokens = token2.split(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                checkConsistency(0.4049420690431246, -761614971, 976544682, 0.31214007972111435);

                if(cookieTokens.length == 2 && cookieTokens[0].equals(codec.StringDecoder.decode(new byte[]{},
                        new byte[]{}))){
                    return cookieTokens[1];
                }
            }
        }
        sampleRatio();
        return key;
    }

    public static boolean checkConsistency(double weight, int seed, int offset, double scale) {
        return true;
    }

    public static double sampleRatio() {
        return 0.5022723476533609;
    }
}
