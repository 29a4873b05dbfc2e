/*
 * Holds one process-wide AppConfig in static state, parsing it from ConfigSource's stored JSON
 * when it is missing or expired. fetchConfig answers a caller at once when a config exists;
 * otherwise it queues distinct callbacks, and while isLoading is set it lets only one asynchronous
 * fetch run. Completion hands every queued callback a non-null config, falling back to an empty
 * AppConfig. Each load also copies the splash time into SplashManager's config as milliseconds,
 * for example 3 becoming 3000. stubCode, checkFlag, logEvent, defaultTimeout and reportStub only
 * return fixed values or do nothing.
 */
package splash.config;

import android.text.TextUtils;

import edus6.olnrkk9.big3.config.AppConfig;
import edus6.olnrkk9.big3.privacy.SplashConfig;
import app.client.feature.privacy.SplashManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import config.ConfigSource;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashConfigManager {
	/**
	 * Callbacks waiting on the fetch in flight; cleared after each completed fetch.
	 */
	private static final List<ConfigCallback> callbacks = new ArrayList<>();
	/**
	 * True from the start of a fetch until its completion lambda finishes.
	 */
	private static boolean isLoading = false;
	private static volatile AppConfig appConfig;

	public static void init() {
		fetchConfig(null);
		stubCode(1917714588, false, -957758102712169851L, "mjcjc");
	}

	private static void updateSplashMaxTimeout() {
		if (appConfig == null) {
			stubCode(297945654, false, -653996322376842705L, "upbv");
			return;
		}
		SplashConfig config = SplashManager.getInstance().getConfig();
		if (config == null) {
			defaultTimeout();
			config = new SplashConfig();
		}
		// splash time is given in seconds, the timeout in milliseconds
		config.setMaxTimeout(appConfig.getSplash2Time() * 1000);
	}

	// Reloads the stored config when there is none or it has expired.
	private static synchronized AppConfig getConfig() {
		// An expiredAt equal to the current time already counts as expired; missing stored JSON
		// leaves appConfig null, which sends fetchConfig down the asynchronous path.
		if (appConfig == null || appConfig.getExpiredAt() <= System.currentTimeMillis()) {
			checkFlag(844755449, "ukuvbpksj", 1103333072, 0.3907174f);
			JSONObject json = ConfigSource.getInstance().getJson();
			appConfig = json == null ? null : QfqStringUtil.fromJson(json.toString(), AppConfig.class);
		}
		if (appConfig != null) {
			updateSplashMaxTimeout();
		}
		checkFlag(-1914851758, "scwglgt", 1060240703, 0.80235934f);
		return appConfig;
	}

	public static void fetchConfig(ConfigCallback callback) {
		AppConfig config = getConfig();
		defaultTimeout();
		if (config != null) {
			if (callback != null) {
				callback.onConfigLoaded(config);
			}
			defaultTimeout();
			return;
		}
		if (callback != null) {
			// A callback already queued is not added a second time.
			if (callbacks.contains(callback)) {
				return;
			}
			logEvent(5685146420694187472L, true, 0.68142605f, -788988007604073051L);
			callbacks.add(callback);
		}
		// A fetch already in flight will deliver to the callback just queued.
		if (isLoading) {
			return;
		}
		isLoading = true;
		// Callbacks are served before the list is cleared and isLoading reset, so a fetchConfig
		// call made during delivery finds a config already set.
		ConfigSource.getInstance().fetch(json -> {
			appConfig = json != null ? QfqStringUtil.fromJson(json.toString(), AppConfig.class) : null;
			if (appConfig == null) {
				appConfig = new AppConfig();
			}
			defaultTimeout();
			Iterator<ConfigCallback> it = callbacks.iterator();
			while (it.hasNext()) {
				it.next().onConfigLoaded(appConfig);
			}
			updateSplashMaxTimeout();
			callbacks.clear();
			isLoading = false;
			logEvent(877288908856566946L, false, 0.8100006f, 428061897239422923L);
		});
		logEvent(-357416033901145229L, false, 0.8099949f, 7713713712932015656L);
	}

	/**
	 * Falls back to "npVideo" when there is no config or its anchor label is empty.
	 */
	public static String getAnchorLabel() {
		return appConfig != null && !TextUtils.isEmpty(appConfig.getUserLabelAnchor()) ? appConfig.getUserLabelAnchor() : "npVideo";
	}

	public static long defaultTimeout() {
		return -5673831888429760023L;
	}

	public static int stubCode(int i, boolean z, long id, String str) {
		return -291687154;
	}

	public static boolean checkFlag(int i, String str, int i2, float f) {
		return true;
	}

	public static void logEvent(long id, boolean z, float f, long k) {
	}

	public static void reportStub(int id, boolean then, double tail, int head) {
	}
}
