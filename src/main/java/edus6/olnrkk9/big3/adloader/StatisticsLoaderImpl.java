/*
 * Forwards each statistics event, by key and JSON parameters, straight to EventLogger unchanged.
 */
package edus6.olnrkk9.big3.adloader;

import org.json.JSONObject;

import app.ads3.EventLogger;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    @Override
    public void send(String key, JSONObject params) {
        EventLogger.logEvent(key, params);
    }
}
