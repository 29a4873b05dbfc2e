// Stand-in for the maker's SDK vch.qqf.common.loader.QfqStatisticsLoader, written from its implementation
// (edus6/olnrkk9/big3/adloader/StatisticsLoaderImpl): where QfqStatistics hands each event.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {
    void send(String key, JSONObject params);
}
