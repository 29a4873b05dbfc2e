// Stand-in for the maker's SDK vch.qqf.common.report.QfqReportEvent, written from its caller
// (com/client/app/login/LoginManager): keeps the QfqReportEventLoader that the app registers.
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

public class QfqReportEvent {
    private static QfqReportEventLoader reportEventLoader;

    public static void init(QfqReportEventLoader loader) {
        reportEventLoader = loader;
    }
}
