package ad.config;

import java.io.Serializable;

/**
 * One reward of the reward preview list (RewardPreviewResponse.QfqRewardPreviewModel).
 */
public class RewardItem implements Serializable {
}
