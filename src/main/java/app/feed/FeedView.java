package app.feed;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

/**
 * The feed page as ChickenFeedPresenter drives it (QuaraNexFragment).
 */
public interface FeedView {

    /** Runs a step now (true) or once the page is free (false). */
    void runSafely(Runnable r, boolean enqueueFirst);

    /** Plays the eating animation; the presenter is told when it ends. */
    void playEatAnimation();

    void notifyItem(int position, String data);

    void setBalance(int balance);

    /** Goes on with the next step of the page (reloads the index). */
    void onRefresh();

    void updateFeedMark(int feedTimes);

    void setIndexData(IndexData indexData);

    void setMoneyInfo(CharSequence money, boolean isNewParent, boolean enabled);

    void setChickenProgress(CharSequence currentWeight, boolean isAdult, int progress, int max);

    void setRedPacketInfo(CharSequence wechatContent, CharSequence alipayContent);
}
