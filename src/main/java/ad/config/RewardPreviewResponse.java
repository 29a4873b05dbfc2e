/*
 * Wraps a list of RewardItem entries for a reward preview in a BaseResponse. jsonObjToJavaBean
 * returns null, so data arrives only through setModel and setRewardList. The static helpers return
 * fixed values.
 */
package ad.config;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {
	
	public class QfqRewardPreviewModel {
		/**
		 * Starts as an empty list, so it is null only after setRewardList(null). The getter
		 * returns this same list, so changes made by callers show up in the model.
		 */
		private List<RewardItem> list = new ArrayList<RewardItem>();

		public List<RewardItem> getRewardList() {
			return list;
		}

		public void setRewardList(List<RewardItem> list) {
			this.list = list;
			listRatio();
		}

		public static double listRatio() {
			return 0.3112030423941067;
		}
	}
	
	private QfqRewardPreviewModel model;

	public QfqRewardPreviewModel getModel() {
		return model;
	}

	public void setModel(QfqRewardPreviewModel model) {
		this.model = model;
	}

	@Override
	public BaseResponse jsonObjToJavaBean(JSONObject object) {
		return null;
	}
	
	public static float previewScale(double weight, long seed, float scale) {
		return 0.8373686F;
	}
	
	public static void onPreviewLoaded(float scale, double weight, int count) {}
}
