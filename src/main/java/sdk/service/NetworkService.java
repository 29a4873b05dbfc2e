package sdk.service;

import org.json.JSONObject;

/**
 * 网络接口，提供基本能力
 */
public interface NetworkService extends BaseService {
	/**
	 * Get 请求网络
	 *
	 * @param url 请求url
	 * @param key 请求key
	 * @param params 请求参数
	 * @param callback 请求回调接口
	 */
	<T> void requestGet(String url, String key, JSONObject params, ResponseCallback<T> callback);

	/**
	 * Post 请求网络
	 *
	 * @param url 请求url
	 * @param key 请求key
	 * @param params 请求参数
	 * @param callback 请求回调接口
	 */
	<T> void requestPost(String url, String key, JSONObject params, ResponseCallback<T> callback);

	/**
	 * 自定义请求回调接口
	 */
	interface ResponseCallback<T> {
		/**
		 * 数据请求成功
		 *
		 * @param model 网络数据对象
		 */
		void onSuccess(T model);

		/**
		 * 请求过程出错
		 *
		 * @param msg 错误信息
		 */
		void onError(String msg);

		/**
		 * 服务端响应具体信息
		 * @param jsonObject 回调信息具体内容
         */
		default void onExtResponse(JSONObject jsonObject) {
		}

		/**
		 * 请求流程结束
		 */
		default void onFinish(boolean isSuccess) {
		}

		/**
		 * 获取用于解析的 Class对象
		 */
		Class<T> getClazz();
	}

	/**
	 * 获取服务名称
	 *
	 * @return 服务名称
	 */
	String getName();
}
