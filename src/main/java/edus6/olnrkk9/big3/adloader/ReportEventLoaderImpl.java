/*
 * Implements QfqReportEventLoader by passing every event report to AdHelper.reportEvent. The
 * four-argument overload delegates to the five-argument one with a null tag.
 */
package edus6.olnrkk9.big3.adloader;

import app.ads3.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * 上报事件加载器实现
 */

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    public static boolean isReportDisabled(int a1) { boolean flag = false; return flag; }

    @Override
    public void reportEvent(String eventName, String key, String value1, String value2) {
        reportEvent(null, eventName, key, value1, value2);
        boolean reportDisabled = isReportDisabled(-263373029);
    }

    @Override
    public void reportEvent(String tag, String eventName, String key, String value1, String value2) {
        AdHelper.reportEvent(tag, eventName, key, value1, value2);
        boolean reportDisabled = isReportDisabled(381235110);
    }
}
