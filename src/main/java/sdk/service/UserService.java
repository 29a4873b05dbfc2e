package sdk.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import model.AccountInfo;
import model.UserProfile;

/**
 * 与用户登录注册相关的服务接口定义，包括用户信息查询，登录状态监听等能力
 */
public interface UserService extends BaseService {
	/**
	 * 获取用户基础信息
	 *
	 * @return 用户信息
	 */
	UserProfile getUserInfo();

	/**
	 * 获取用户完整账户信息
	 *
	 * @return 用户账户信息
	 */
	AccountInfo getCachedUserInfo();

	/**
	 * 更新用户信息
	 *
	 * @param accountInfo 用户账户信息
	 */
	void updateUserInfo(AccountInfo accountInfo);

	/**
	 * 获取用户登录态
	 *
	 * @return 用户登录态
	 */
	boolean isLoggedIn();

	/**
	 * 监听用户信息的变化
	 *
	 * @param owner    生命周期拥有者
	 * @param observer 数据观察者
	 */
	void observeUser(LifecycleOwner owner, Observer<? super AccountInfo> observer);

	/**
	 * 自动绑定用户信息变化
	 */
	void bindLifecycle(LifecycleOwner owner);

	/**
	 * 获取用户的等级信息
	 *
	 * @return 用户等级信息
	 */
	int getUserLevel();

	/**
	 * 获取用户的余额
	 *
	 * @return 用户余额
	 */
	double getBalance();

	/**
	 * 更新用户信息
	 *
	 * @param nickname 用户昵称
	 * @param headImg  用户头像
	 * @param phoneNum 用户手机号
	 */
	void updateProfile(String nickname, String headImg, String phoneNum);

	/**
	 * 获取服务名称
	 *
	 * @return 服务名称
	 */
	String getName();

	/**
	 * 获取当前用户的VIP状态
	 *
	 * @return 是否是VIP用户
	 */
	boolean isVip();

	default void saveAccountInfo(AccountInfo accountInfo) {
		updateUserInfo(accountInfo);
	}

	/** The account's coins (the implementation's getUserLevel). */
	default int getCoins() {
		return getUserLevel();
	}

	default int getCoinCount() {
		return getUserLevel();
	}

	/** The account's cash (getBalance). */
	default double getMoneyValue() {
		return getBalance();
	}

	default double getCoinValue() {
		return getBalance();
	}

	/** Reports a watched video as a member flag (updateProfile: event, value, extra). */
	default void reportEvent(String event, String value, String extra) {
		updateProfile(event, value, extra);
	}
}
