package sdk.service;

/**
 * 基础接口，表示所有公共服务的基础能力
 *
 */
public interface BaseService {
	/**
	 * 获取服务名称
	 *
	 * @return 服务名称
	 */
	String getName();

	/**
	 * 获取服务版本号
	 *
	 * @return 服务版本号
	 */
	String getVersion();
}
