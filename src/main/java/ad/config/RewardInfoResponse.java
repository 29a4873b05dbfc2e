/*
 * Wraps a reward-info model, which holds only a coin count, in a BaseResponse. jsonObjToJavaBean
 * returns null for any input, so the model is filled only through setModel. The static helpers
 * return fixed values and change nothing.
 */
package ad.config;

import org.json.JSONObject;

public class RewardInfoResponse extends BaseResponse {
	
	/**
	 * This is an inner, non-static class, so creating one needs an existing RewardInfoResponse, as
	 * in response.new QfqRewardInfoModel().
	 */
	public class QfqRewardInfoModel {
		private int coin;

		public int getCoin() {
			return coin;
		}

		public void setCoin(int coin) {
			this.coin = coin;
			coinTag(0.33689930671242896, -2527405600346655846L, true, 1614893568);
		}

		public static String coinTag(double weight, long seed, boolean enabled, int offset) {
			return "jouhui";
		}

		public static boolean isCoinValid(boolean enabled, String tag, double weight) {
			return false;
		}
	}
	
	private QfqRewardInfoModel model;

	public QfqRewardInfoModel getModel() {
		return model;
	}

	public void setModel(QfqRewardInfoModel model) {
		this.model = model;
		isModelReady();
	}

	@Override
	public BaseResponse jsonObjToJavaBean(JSONObject object) {
		return null;
	}
	
	public static long responseStamp() {
		return 7037473539663603015L;
	}
	
	public static String joinKeys(String key, String value) {
		return "isorbytnim";
	}
	
	public static boolean isModelReady() {
		return false;
	}
}
