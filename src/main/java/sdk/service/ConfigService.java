package sdk.service;

import org.json.JSONObject;

/**
 * 配置服务提供接口
 */
public interface ConfigService extends BaseService {
	/**
	 * Used by addConfigListener and removeConfigListener; fetchConfig and fetchConfigByType answer
	 * through ConfigStringCallback with a plain string instead.
	 */
	interface ConfigJsonCallback {
		void onResponse(JSONObject result);
	}

	interface ConfigStringCallback {
		void onResponse(String result);
	}

	/**
	 * 获取指定唯一标识的配置信息
	 *
	 * @param key 唯一标识生成的key
	 * @param callback 配置结果回调
	 */
	void fetchConfig(String key, ConfigStringCallback callback);

	/**
	 * 获取指定类型的配置信息
	 *
	 * @param type 目标配置key对应的值
	 * @param callback 配置结果回调
	 */
	void fetchConfigByType(int type, ConfigStringCallback callback);

	void addConfigListener(ConfigJsonCallback listener);

	void removeConfigListener(ConfigJsonCallback listener);

	void clearConfig();

	/**
	 * 获取服务名称
	 *
	 * @return 服务名称
	 */
	String getName();

	/**
	 * The app config (see addConfigListener).
	 */
	default void requestConfig(ConfigJsonCallback callback) {
		addConfigListener(callback);
	}

	default void loadConfig(ConfigJsonCallback callback) {
		addConfigListener(callback);
	}

	/** The app config once (see addConfigListener), e.g. whether the feed is a native one. */
	default void loadFeedConfig(ConfigJsonCallback callback) {
		addConfigListener(callback);
	}

	/** The A/B test group of the given test (fetchConfigByType), e.g. "b". */
	default void requestFeed(int type, ConfigStringCallback callback) {
		fetchConfigByType(type, callback);
	}

	default void loadFeedAsync(int type, ConfigStringCallback callback) {
		fetchConfigByType(type, callback);
	}

	/** fetchConfigByType for a type read as a number (e.g. an A/B test id from the manifest). */
	default void fetchConfig(int type, ConfigStringCallback callback) {
		fetchConfigByType(type, callback);
	}
}
