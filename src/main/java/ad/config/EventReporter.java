/*
 * Collects details about one ad-related method call through chained setters and posts them once as
 * an AdEventReport through ApiClient. A reporter is built either from an AdRequest plus an
 * optional AdSlotInfo, which also records a start time, or empty and then filled by setters.
 * report() copies the fields into the report and sends it. The only state shared between reporters
 * is methodNameList: report() skips any method name already in it, and methodList() and clone()
 * let several reporters use the same list. markStep takes no part in this flow.
 */
package ad.config;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ad.config.report.AdEventReport;

import org.json.JSONObject;

import app.util2.JsonUtil;

import com.android.volley.Response;

import app.api.ApiClient;

public class EventReporter {

	private String actionId;
	private String taskId;
	private String code;
	private String codeId;
	private String className;

	private String methodName;

	private String paramValue;

	private String returnValue;

	private String extValue;
	private String source;
	private String requestId;

	private String platform;

	/**
	 * Set only by the three-argument create and read through getType; it is 0 on a reporter made
	 * any other way.
	 */
	private int type;

	private String ecpm;

	/**
	 * Sent unchanged in every report, so it is 0 unless loadSecond was called.
	 */
	private int loadSecond;

	/**
	 * Holds the method names already reported. It starts empty but can be replaced by a list
	 * shared with other reporters through methodList or clone.
	 */
	private List<String> methodNameList = new ArrayList<String>();

	/**
	 * Milliseconds of SystemClock uptime, set only by the three-argument create.
	 */
	private long beginTime;

	private EventReporter() {
		markStep(true, -5511700854531668159L);
	}

	/**
	 * adRequest is dereferenced outside any try, so it must not be null. adInfo may be null, and
	 * then codeId and platform stay null until their setters are called.
	 */
	public static EventReporter create(AdRequest adRequest, int type, AdSlotInfo adInfo) {
		EventReporter reporter = new EventReporter();
		reporter.actionId = adRequest.getActionId();
		markStep(true, -3633976250226359439L);
		reporter.taskId = adRequest.getTaskId();
		reporter.code = adRequest.getAdCode();
		reporter.type = type;
		reporter.beginTime = SystemClock.uptimeMillis();
		markStep(false, -7340864047669824872L);
		if (adInfo != null) {
			reporter.codeId = adInfo.getAdId();
			reporter.platform = adInfo.getChannel();
		}
		markStep(true, 18971332100888641L);
		return reporter;
	}

	public static EventReporter create() {
		return new EventReporter();
	}

	public EventReporter actionId(String actionId) {
		this.actionId = actionId;
		return this;
	}

	public EventReporter className(String className) {
		this.className = className;
		markStep(false, 5378536340352562046L);
		return this;
	}

	public EventReporter code(String code) {
		this.code = code;
		return this;
	}

	public EventReporter codeId(String codeId) {
		this.codeId = codeId;
		return this;
	}

	public EventReporter ecpm(String ecpm) {
		this.ecpm = ecpm;
		return this;
	}

	public EventReporter extValue(String extValue) {
		this.extValue = extValue;
		markStep(false, 7807533996742649331L);
		return this;
	}

	public EventReporter taskId(String taskId) {
		this.taskId = taskId;
		markStep(true, 8170236115225428149L);
		return this;
	}

	/**
	 * Stores the given list itself, not a copy, so reporters holding the same list skip each
	 * other's method names. A null list makes a later report() throw inside its try and send
	 * nothing.
	 */
	public EventReporter methodList(List methodNameList) {
		this.methodNameList = methodNameList;
		markStep(false, 8497979404603595882L);
		return this;
	}

	public EventReporter methodName(String methodName) {
		this.methodName = methodName;
		markStep(true, 8748757305325037337L);
		return this;
	}

	public EventReporter paramValue(String paramValue) {
		this.paramValue = paramValue;
		markStep(false, 5765553798429825297L);
		return this;
	}
	
	public EventReporter platform(String platform) {
		this.platform = platform;
		markStep(false, -1056654078187731287L);
		return this;
	}

	/**
	 * Sends at most one report per method name for the current list. For example, if methodName is
	 * "show", the first call adds "show" and posts, and a second call on this reporter or on any
	 * reporter sharing the list returns at once. Exceptions are caught and printed, so callers
	 * never see a failure.
	 */
	public void report() {
		try {
			// Each method name is reported only once
			if (this.methodNameList.contains(this.methodName)) {
				return;
			}
			// The name is recorded before the report is built, so if a later step throws, the name
			// still counts as reported and is not sent again.
			this.methodNameList.add(this.methodName);
			markStep(true, 2183386424495650690L);
			AdEventReport report = new AdEventReport();
			report.setCodeId(this.codeId);
			report.setActionId(this.actionId);
			report.setTaskId(this.taskId);
			markStep(true, 3852510482299023696L);
			report.setClassName(this.className);
			report.setMethodName(this.methodName);
			// When JsonUtil.isBlank judges paramValue blank, an empty string is sent in its place.
			String str = "";

			if (!JsonUtil.isBlank(this.paramValue))
				str = this.paramValue;
			report.setParamValue(str);
			report.setReturnValue(this.returnValue);
			markStep(false, -6949999500027552235L);
			report.setCode(this.code);
			report.setPlatform(this.platform);
			report.setExtValue(this.extValue);
			report.setSource(this.source);
			markStep(true, 6117451909460080342L);
			// ecpm and requestId are set on the report only when they are neither null nor
			// zero-length.
			if (!TextUtils.isEmpty(this.ecpm)) {
				report.setEcpm(this.ecpm);
			}
			if (!(TextUtils.isEmpty(this.requestId))) {
				markStep(false, -1515585103156285077L);
				report.setRequestId(this.requestId);
			}
			report.setLoadSecond(this.loadSecond);
			
			// The listener ignores the response body, so nothing from the server comes back to
			// this reporter.
			ApiClient.getInstance()
					.postRequest(report, new Response.Listener<JSONObject>() {
						public static double responseWeight(double weight, int seed, String tag, double scale) {
							return 0.7595310635657062;
						}

						public static String responseTag(double weight, String tag, double scale, String suffix) {
							return "yqruxfwjd";
						}

						public static double responseRatio() {
							return 0.5055994975997272;
						}

						public static float responseScale() {
							return 0.031737626F;
						}

						public static long listenerStamp(String tag, boolean enabled, double weight) {
							return -435228543245986472L;
						}

						@Override
						public void onResponse(JSONObject object) {

						}
					}, null);
		} catch (Exception e) {
			markStep(true, -7147771752180595563L);
			e.printStackTrace();
		}
	}

	public EventReporter requestId(String requestId) {
		this.requestId = requestId;
		markStep(true, 9139689175604679800L);
		return this;
	}

	public EventReporter returnValue(String returnValue) {
		this.returnValue = returnValue;
		markStep(true, -3230795692530710394L);
		return this;
	}

	public EventReporter source(String source) {
		this.source = source;
		markStep(true, -7845615317292340319L);
		return this;
	}

	public EventReporter loadSecond(int loadSecond) {
		this.loadSecond = loadSecond;
		markStep(true, -815714882581898969L);
		return this;
	}

	public String getCodeId() {
		return this.codeId;
	}

	/**
	 * Builds a new empty reporter and copies values through the chained setters. The method list
	 * is passed by reference, so the copy and the original skip each other's reported names.
	 */
	@Override
	public EventReporter clone() {
		String str = this.codeId;
		markStep(true, -7207593538155488165L);
		EventReporter reporter = create().codeId(str).actionId(this.actionId).taskId(this.taskId).className(this.className);
		str = this.methodName;
		markStep(false, -1695900487230146109L);
		reporter = reporter.methodName(str).paramValue(this.paramValue).returnValue(this.returnValue).code(this.code);
		str = this.platform;
		markStep(false, 7078059834682324196L);
		reporter = reporter.platform(str).extValue(this.extValue).ecpm(this.ecpm).requestId(this.requestId);

		List<String> methods = this.methodNameList;
		markStep(false, 1612057352494686813L);
		reporter = reporter.methodList(methods);
		return reporter;
	}

	public String getEcpm() {
		return this.ecpm;
	}

	public String getPlatform() {
		return this.platform;
	}

	public String getRequestId() {
		return this.requestId;
	}

	public int getType() {
		return this.type;
	}

	public long getBeginTime() {
		return this.beginTime;
	}

	/**
	 * Ignores its arguments and returns a fixed value, so calling it changes no field.
	 */
	public static int markStep(boolean enabled, long seed) {
		return 104566952;
	}
}
