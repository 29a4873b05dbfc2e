package reporting;

import ad.config.EventReporter;

/**
 * Reports the ecpm of a shown ad (slot id, ad type, platform) as an ad event.
 */
public class ReportHelper {

    public static void report(String codeId, int adType, String platform, String ecpm) {
        EventReporter.create()
                .codeId(codeId)
                .platform(platform)
                .ecpm(ecpm)
                .className(ReportHelper.class.getSimpleName())
                .methodName("ecpm")
                .paramValue(String.valueOf(adType))
                .report();
    }
}
