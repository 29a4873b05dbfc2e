// Stand-in for the maker's SDK vch.qqf.common.loader.QfqReportEventLoader, written from its implementation
// (edus6/olnrkk9/big3/adloader/ReportEventLoaderImpl): where reported events go, with or without a tag.
package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String eventName, String key, String value1, String value2);

    void reportEvent(String tag, String eventName, String key, String value1, String value2);
}
