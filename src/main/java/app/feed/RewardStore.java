package app.feed;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

/**
 * Holds the feed page's data (chick, feed count, missions) and the signals the dialogs send to
 * the feed page. Values are set on the main thread.
 */
public class RewardStore {

    private static final RewardStore INSTANCE = new RewardStore();

    /** Index data changed: the money display is updated. */
    public final MutableLiveData<Boolean> dataLiveData = new MutableLiveData<>();
    /** Missions changed: the mission timer is restarted. */
    public final MutableLiveData<Boolean> missionLiveData = new MutableLiveData<>();
    /** true: the feed page goes on with its next step (newcomer page, withdraw entry). */
    public final MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();
    /** true while a reward or withdraw dialog is open: the duration timer waits. */
    public final MutableLiveData<Boolean> timerLiveData = new MutableLiveData<>();
    /** true: coins or weight changed on the server, the index is reloaded. */
    public final MutableLiveData<Boolean> coinLiveData = new MutableLiveData<>();
    /** Position of a mission item to rebind. */
    public final MutableLiveData<Integer> taskStatusLiveData = new MutableLiveData<>();
    /** How many award broadcasts to take off the total. */
    public final MutableLiveData<Integer> reduceCountLiveData = new MutableLiveData<>();

    // The callers name the same signals differently.
    public final MutableLiveData<Boolean> doneLiveData = refreshLiveData;
    public final MutableLiveData<Boolean> status = refreshLiveData;
    public final MutableLiveData<Boolean> resetFlag = timerLiveData;
    public final MutableLiveData<Boolean> flag = timerLiveData;
    public final MutableLiveData<Boolean> rewardState = timerLiveData;
    public final MutableLiveData<Boolean> successFlag = coinLiveData;
    public final MutableLiveData<Boolean> rewardFlag = coinLiveData;
    public final MutableLiveData<Boolean> coinLive = coinLiveData;
    public final MutableLiveData<Boolean> cashLive = dataLiveData;
    public final MutableLiveData<Boolean> rewardLive = missionLiveData;
    public final MutableLiveData<Boolean> withdrawLive = timerLiveData;

    private IndexData indexData;
    private double moneyValue;
    private int taskType;
    private final Map<Integer, Integer> counts = new HashMap<>();

    public static RewardStore getInstance() {
        return INSTANCE;
    }

    public IndexData getIndexData() {
        return indexData;
    }

    public void saveIndexData(IndexData indexData) {
        this.indexData = indexData;
        dataLiveData.setValue(true);
        missionLiveData.setValue(true);
    }

    public boolean isLoaded() {
        return indexData != null;
    }

    /** First mission of the given type (1 withdraw, 2 quiz), or null. */
    private IndexMissionData findMission(int type) {
        if (indexData == null) {
            return null;
        }
        List<IndexMissionData> missions = indexData.getIndexMissionDataList();
        if (missions == null) {
            return null;
        }
        for (IndexMissionData mission : missions) {
            if (mission.getType() == type) {
                return mission;
            }
        }
        return null;
    }

    /** Times the mission of this type can still be done today. */
    public int getTaskCount(int type) {
        IndexMissionData mission = findMission(type);
        return mission == null ? 0 : mission.getRemain();
    }

    /** Seconds until the mission of this type can be done again. */
    public int getRemainCount(int type) {
        IndexMissionData mission = findMission(type);
        return mission == null ? 0 : mission.getFreezeseconds();
    }

    /** Withdraws left (the type 1 mission's remain). */
    public int getDrawCount(int type) {
        return getTaskCount(type);
    }

    /** Withdraw missions whose progress has reached the goal and that have times left. */
    public int getWithdrawableCount() {
        int count = 0;
        if (indexData != null && indexData.getIndexMissionDataList() != null) {
            for (IndexMissionData mission : indexData.getIndexMissionDataList()) {
                if (mission.getType() == 1 && mission.getRemain() > 0 && mission.getTotalProgress() > 0
                        && mission.getCurrentProgress() >= mission.getTotalProgress()) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Rewards taken in this session for a mission type. */
    public int getCount(int type) {
        Integer count = counts.get(type);
        return count == null ? 0 : count;
    }

    public void addCount(int type) {
        counts.put(type, getCount(type) + 1);
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setFeed(int feed) {
        if (indexData != null) {
            indexData.setFeed(feed);
        }
    }

    public boolean isFeedReady() {
        return indexData != null && indexData.getFeed() > 0;
    }

    /** Feeding uses up all the feed. */
    public void markFeedDone() {
        setFeed(0);
    }

    public void addFeed(int feed, boolean notify) {
        if (indexData != null) {
            indexData.setFeed(indexData.getFeed() + feed);
        }
        if (notify) {
            dataLiveData.setValue(true);
        }
    }

    public void addReward(int feed, boolean notify) {
        addFeed(feed, notify);
    }

    public void recordFeed(int feed, boolean isMission) {
        addFeed(feed, true);
        if (isMission) {
            missionLiveData.setValue(true);
        }
    }

    public void setWeight(double weight) {
        if (indexData != null) {
            indexData.setWeight(weight);
        }
    }

    /** Weight gained by the last feeding. */
    public double getAddedWeight() {
        return indexData == null ? 0 : indexData.getAddWeight();
    }

    /** Weight (money) won by the last ad award. */
    public void setAddWeight(double addWeight) {
        moneyValue = addWeight;
    }

    public double getMoneyValue() {
        return moneyValue;
    }
}
