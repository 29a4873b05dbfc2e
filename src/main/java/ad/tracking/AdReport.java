/*
 * Collects timing and result values for one ad session in a map and sends them once as JSON. begin
 * creates the map and schedules a ReportTask. Until that task runs, putStage stores values under
 * keys of the form "group:name". The task then serializes the map through toJsonString, reports it
 * with the ad type and item, removes the session from AdReportRegistry and clears the map. After
 * that, writes are ignored and toJsonString returns "".
 */
package ad.tracking;

import com.vivo.ad.model.ADItemData;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import task.TimedTask;
import support.AdReporter;
import support.TaskExecutor;

public class AdReport {

    /**
     * Null before begin and again after the report is sent. Every builder and putStage checks for
     * null, so stage values are accepted only between those two points.
     */
    private ConcurrentHashMap<String, Object> stageMap;
    public int adType;
    public String sessionId;
    public ADItemData adItem;

    /**
     * Each builder reads a fixed list of keys, so keys outside these lists are stored but never
     * reported. A missing key yields null, and JSONObject.put with a null value leaves the key
     * out.
     */
    private JSONObject buildInitJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (stageMap == null) return jsonObject;

        jsonObject.put(stripPrefix("init:init"), stageMap.get("init:init"));
        jsonObject.put(stripPrefix("init:stage1"), stageMap.get("init:stage1"));
        jsonObject.put(stripPrefix("init:stage2"), stageMap.get("init:stage2"));
        return jsonObject;
    }

    private JSONObject buildLoadJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (stageMap == null) return jsonObject;

        jsonObject.put(stripPrefix("load:load"), stageMap.get("load:load"));
        jsonObject.put(stripPrefix("load:stage1"), stageMap.get("load:stage1"));
        jsonObject.put(stripPrefix("load:stage2"), stageMap.get("load:stage2"));
        jsonObject.put(stripPrefix("load:stage3"), stageMap.get("load:stage3"));
        // The nested sdkLoad and dataLoad objects come from their own "sdkload:" and "dataload:"
        // key groups, not from "load:" keys.
        jsonObject.put(stripPrefix("load:sdkLoad"), buildSdkLoadJson());
        jsonObject.put(stripPrefix("load:dataLoad"), buildDataLoadJson());
        return jsonObject;
    }

    private JSONObject buildSdkLoadJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (stageMap == null) return jsonObject;

        jsonObject.put(stripPrefix("sdkload:stage1"), stageMap.get("sdkload:stage1"));
        jsonObject.put(stripPrefix("sdkload:stage2"), stageMap.get("sdkload:stage2"));
        return jsonObject;
    }

    private JSONObject buildDataLoadJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (stageMap == null) return jsonObject;

        jsonObject.put(stripPrefix("dataload:stage1"), stageMap.get("dataload:stage1"));
        jsonObject.put(stripPrefix("dataload:stage2"), stageMap.get("dataload:stage2"));
        jsonObject.put(stripPrefix("dataload:stage3"), stageMap.get("dataload:stage3"));
        jsonObject.put(stripPrefix("dataload:stage4"), stageMap.get("dataload:stage4"));
        jsonObject.put(stripPrefix("dataload:stage5"), stageMap.get("dataload:stage5"));
        jsonObject.put(stripPrefix("dataload:stage6"), stageMap.get("dataload:stage6"));
        jsonObject.put(stripPrefix("dataload:stage7"), stageMap.get("dataload:stage7"));
        return jsonObject;
    }

    private JSONObject buildShowJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (stageMap == null) return jsonObject;

        jsonObject.put(stripPrefix("show:show"), stageMap.get("show:show"));
        jsonObject.put(stripPrefix("show:result"), stageMap.get("show:result"));
        jsonObject.put(stripPrefix("show:stage1"), stageMap.get("show:stage1"));
        jsonObject.put(stripPrefix("show:stage2"), stageMap.get("show:stage2"));
        jsonObject.put(stripPrefix("show:stage3"), stageMap.get("show:stage3"));
        jsonObject.put(stripPrefix("show:stage3_1"), stageMap.get("show:stage3_1"));
        jsonObject.put(stripPrefix("show:stage3_2"), stageMap.get("show:stage3_2"));
        jsonObject.put(stripPrefix("show:stage4"), stageMap.get("show:stage4"));
        return jsonObject;
    }

    /**
     * Static accessors through which the inner ReportTask reads and resets the outer map.
     */
    public static ConcurrentHashMap assignStageMap(AdReport report, ConcurrentHashMap map) {
        report.stageMap = map;
        return map;
    }

    public static ConcurrentHashMap stageMapOf(AdReport report) {
        return report.stageMap;
    }

    /**
     * Returns the second colon-separated segment, so "show:stage3_1" becomes "stage3_1". A key
     * with no colon comes back unchanged.
     */
    private String stripPrefix(String key) {
        String[] ss = key.split(":");
        if (ss != null && ss.length > 1)
            return ss[1];
        return key;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public class ReportTask extends TimedTask {
        @Override
        public void run() {
            // Serializing must come before the map is cleared and nulled, because after that
            // toJsonString returns "".
            String jsonStr = toJsonString();
            AdReporter.report("3", jsonStr, adType, adItem);
            // The session is dropped from the registry, so later registry writes for this id find
            // no report and do nothing.
            AdReportRegistry.getInstance().remove(sessionId);
            if (stageMapOf(AdReport.this) != null) {
                stageMapOf(AdReport.this).clear();
                assignStageMap(AdReport.this, null);
            }
        }
    }

    /**
     * Only a call made while no map exists creates one and schedules a report, so repeated calls
     * within a session send a single report. A call after the report has run starts a new cycle.
     */
    public void begin() {
        if (stageMap == null) {
            stageMap = new ConcurrentHashMap<String, Object>();
            // The report fires after a fixed delay of 10 * 1000 passed to TaskExecutor. Stages
            // recorded after it fires are not included.
            TaskExecutor.schedule(new ReportTask(), 10 * 1000L);
        }
    }

    public void setAdItem(ADItemData item) {
        adItem = item;
    }

    /**
     * The field is copied to a local so that a concurrent reset to null cannot slip between the
     * check and the reads. Any JSON error yields "" rather than partial output.
     */
    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        ConcurrentHashMap<String, Object> map = stageMap;
        if (map == null)
            return "";
        try {
            jsonObject.put(AdEventNames.startEvent, map.get(AdEventNames.startEvent));
            jsonObject.put(AdEventNames.initEvent, buildInitJson());
            jsonObject.put(AdEventNames.loadEvent, buildLoadJson());
            jsonObject.put(AdEventNames.showEvent, buildShowJson());
        } catch (Exception e) {
            return "";
        }
        return jsonObject.toString();
    }

    /**
     * The local copy likewise guards against the map being nulled between the check and the put.
     * val must be non-null, because ConcurrentHashMap rejects null values.
     */
    public void putStage(String category, Object val) {
        ConcurrentHashMap<String, Object> map = stageMap;
        if(map!=null) {
            map.put(category, val);
        }
    }
}
