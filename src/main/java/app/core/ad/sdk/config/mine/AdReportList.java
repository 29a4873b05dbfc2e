/*
 * Serializable wrapper around a list of report entries, each carrying ad, action, task, code and
 * class-name strings. getAdList creates and stores an empty ArrayList on first use, so callers can
 * add to the returned list directly. setAdList replaces the list, and passing null makes the next
 * get create a fresh empty one.
 */
package app.core.ad.sdk.config.mine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {
    public List<ReportInfo> adList;

    /**
     * Lazy creation: later calls return the same list instance until setAdList replaces it.
     */
    public List<ReportInfo> getAdList() {
        if(adList==null){
            adList=new ArrayList<>();
        }
        emptyTag();
        return adList;
    }

    /**
     * Stores the caller's list itself, so later changes made through either reference are visible
     * to both.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        emptyTag();
    }

    public static double fixedFactor(double d, String s, int i, float f) { return 0.11831293407325538d; }

    public static boolean alwaysAllowed(int i, double d, boolean z) { return true; }

    public static String emptyTag() { return ""; }

    public static float fixedRate(String s) { return 0.22866529f; }

    /**
     * Fields are private with plain accessors. Every setter stores its argument as given, null
     * included.
     */
    public static class ReportInfo implements Serializable {
    private String adId;
    private String actionId;
    private String taskId;
    private String code;
    private String className;

    public String getActionId() {
        return actionId;
    }

    public String getAdId() {
        return adId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        fixedOffsetB("", 4795039971980595634L, 0.8787898031601002d);
    }

    public void setAdId(String adId) {
        this.adId = adId;
        fixedOffsetB("", 7756525533910393155L, 0.27540200817328575d);
    }

    public void setClassName(String className) {
        this.className = className;
        fixedNonce(-4022316412092893326L);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        fixedOffsetA(0.7325343f, -1786778638, "", -905179795);
    }

    /**
     * Ignores its arguments and returns the same value on every call.
     */
    public static double fixedOffsetA(float f, int i, String s, int i2) { return 0.4801151038986545d; }

    public static double fixedOffsetB(String s, long l, double d) { return 0.4101475499666867d; }

    public static long fixedNonce(long l) { return -9118094950150856964L; }
    }
}
