/*
 * Process-wide singleton that fetches a daily withdrawal list from the network and uses the
 * current day's entry to decide whether to open the withdrawal dialog. Both entry points,
 * showWithListener and loadAndToast, go through loadWithdrawList. That method stores the response
 * in withdrawModel, which showWithdrawDialog passes on as an intent extra. Registered listeners
 * are notified once on failure and then dropped. A separate LiveData carries a boolean result set
 * by callers, and getConfig lazily loads asset rules that decide whether a feed ad is cached
 * before the dialog.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.common.service.INetworkService;
import plib.core.common.service.PubService;
import plib.core.common.utils.FileUtils;
import app.util3.LazyValue;
import plib.core.common.utils.PubHttpUtils;
import com.blankj.utilcode.util.ToastUtils;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import callback.WithdrawListener;
import storage.ChickenRecordDatabase;

import vch.qqf.common.utils.QfqStringUtil;

public class WithdrawManager {

	private static final LazyValue<WithdrawManager> instanceHolder = new LazyValue<WithdrawManager>() {
		@Override
		public WithdrawManager create() {
			return new WithdrawManager();
		}
	};

	public static WithdrawManager getInstance() {
		return instanceHolder.get();
	}

	private DayWithdrawListModel withdrawModel;

	private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

	private final List<WithdrawListener> listeners = new ArrayList<>();

	public void observeResult(LifecycleOwner owner, Observer<Boolean> observer) {
		resultLiveData.observe(owner, observer);
	}

	public void removeObservers(LifecycleOwner owner) {
		resultLiveData.removeObservers(owner);
	}

	public void setResult(boolean value) {
		// setValue may only run on the main thread, so background callers use postValue. It
		// delivers later on the main thread and keeps only the latest pending value.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			resultLiveData.setValue(value);
		} else {
			resultLiveData.postValue(value);
		}
	}

	private ChickenRecordDatabase config;

	public ChickenRecordDatabase getConfig() {
		// Parsed once and cached. If the asset does not parse into an object, a default instance
		// is used, so this method does not return null.
		if (config == null) {
			String json = FileUtils.readAssetsJsonFile2String(PubService.getInstance().getsApp(), "day_withdraw_alipay_ad_rule.json");
			config = QfqStringUtil.fromJson(json, ChickenRecordDatabase.class);
			if (config == null) {
				config = new ChickenRecordDatabase();
			}
		}
		return config;
	}

	public void addListener(WithdrawListener listener) {
		if (listener == null) {
			return;
		}
		// Duplicates are ignored, so a listener receives each notification only once.
		if (listeners.contains(listener)) {
			return;
		}
		getClass().getSimpleName();
		listeners.add(listener);
	}

	/**
	 * 通知所有监听者，通知后即移除
	 */
	public void notifyListeners(int code, String message) {
		// Each listener is called and then removed through the iterator, making it one-shot. Code
		// 1 is the only value reported as success.
		Iterator<WithdrawListener> iterator = listeners.iterator();
		while (iterator.hasNext()) {
			WithdrawListener listener = iterator.next();
			listener.onResult(code == 1, code, message);
			iterator.remove();
		}
	}

	/**
	 * 先检查数据
	 */
	public void loadWithdrawList(boolean isToast, WithdrawListener listener) {
		// Without a listener, no request is sent.
		if (listener == null) {
			return;
		}
		PubHttpUtils.get(PubService.getWebService().getQfqData4Api(), "ali/ali7-days-registration-withdraw-list")
				.send(new INetworkService.INetworkCallback<DayWithdrawListModel>() {

					public Class<DayWithdrawListModel> getDataClass() {
						return DayWithdrawListModel.class;
					}

					public void onFailure(String message) {
						withdrawModel = null;
						listener.onResult(false, -3, "");
					}

					@Override
					public void onSuccess(DayWithdrawListModel response) {
						withdrawModel = response;
						// currentDay is 1-based. With three entries, currentDay 3 reads index 2,
						// while currentDay 4 is rejected here with code -4.
						if (response == null
								|| response.list == null || response.list.isEmpty()
								|| response.currentDay > response.list.size()) {
							withdrawModel = null;
							listener.onResult(false, -4, "没有获取到有效的列表");
							return;
						}

						int want = response.list.get(response.currentDay - 1).alipayEveryDayWithdrawEnum;
						// isToast accepts any day's entry. Otherwise only an entry value of 3
						// succeeds, and any other value comes back as code -5 with the value as
						// text.
						if (isToast || want == 3) {
							listener.onResult(true, 0, null);
						} else {
							listener.onResult(false, -5, want + "");
						}
					}
				});
	}

	public void showWithListener(Context context, WithdrawListener listener) {
		if (listener != null) {
			addListener(listener);
		}

		// On success the dialog opens and the registered listener stays in the list. On failure,
		// notifyListeners passes it the code and then removes it.
		loadWithdrawList(false, (success, code, message) -> {
			handlePopupResult(context, success, code, message);
		});
	}

	/**
	 * 直接弹出
	 */
	public void loadAndToast(Context context) {
		// Failures are shown as a toast of the message, which is empty for a network failure (-3).
		loadWithdrawList(true, (success, code, message) -> {
			showToastResult(context, success, code, message);
		});
	}

	private void handlePopupResult(Context context, boolean success, int code, String message) {
		if (success) {
			showWithdrawDialog(context);
		} else {
			notifyListeners(code, message);
		}
	}

	private void showToastResult(Context context, boolean success, int code, String message) {
		if (success) {
			showWithdrawDialog(context);
		} else {
			ToastUtils.showShort(message);
		}
	}

	private void showWithdrawDialog(Context context) {
		boolean activityContext = context instanceof Activity;
		// Feed caching needs an Activity, so it is skipped for other contexts and when the config
		// flag is set.
		if (activityContext && !getInstance().getConfig().ignoreDayWithdrawNewFeed) {
			PubService.getAdCacheService().cacheFeed((Activity) context, "daywithdraw_newfeed");
		}
		Intent intent = new Intent(context, DayWithdrawDialog.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		// withdrawModel holds whatever the last successful load stored.
		intent.putExtra("dayWithdraw", withdrawModel);
		// Starting an activity from a non-Activity context requires the new-task flag.
		if (!activityContext) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
