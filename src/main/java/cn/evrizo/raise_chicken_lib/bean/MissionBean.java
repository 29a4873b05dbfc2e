/*
 * Holds a mission payload as a tree of serializable beans: the root keeps one CheckinBean and a
 * list of DaymissionlistBean. A CheckinBean keeps a day count and a list of per-entry feed and
 * check-in records, and each DaymissionlistBean may carry an InfoData of four counters. Values
 * move only through plain getters and setters, and nothing is computed from the stored fields.
 * Several setters also call a static helper on their own class that is empty or returns a fixed
 * value the setter discards, so storing the field is each setter's sole effect. No call order is
 * required; unset references read as null and numbers as 0.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class MissionBean implements Serializable {

    /**
     * The day count and the entry list are independent: nothing here checks that the list length
     * matches day.
     */
    public static class CheckinBean implements Serializable {
        private int day;
        private List<ListBean> list;

        public static class ListBean implements Serializable {


            public static void noteCheckinEntry(String key, int count) {
            }

            /**
             * Returns the same long for every input and reads or writes no field.
             */
            public static long updateCheckinStatus(boolean flag, float weight) {
                return 5411308069082390621L;
            }

            private int feed;
            private boolean ischeckin;

            /**
             * Ignores all four arguments and returns one fixed float; it does not read or change
             * feed.
             */
            public static float updateFeedAmount(float amount, boolean flagA, boolean flagB, float weight) {
                return 0.11813396f;
            }


            public int getFeed() {
                return feed;
            }

            public boolean isIscheckin() {
                return ischeckin;
            }


            /**
             * The field is stored before the helper call, and the helper's result is dropped, so
             * getFeed returns exactly the value passed here.
             */
            public void setFeed(int feed) {
                this.feed = feed;
                updateFeedAmount(0.16758215f, true, true, 0.34823877f);
            }

            public void setIscheckin(boolean ischeckin) {
                this.ischeckin = ischeckin;
                updateCheckinStatus(false, 0.03755212f);
            }

        }

        /**
         * Returns false for any arguments; setDay discards the result, so day is stored unchanged.
         */
        public static boolean resolveCheckinDay(String nameA, String nameB, long stamp, boolean flag) {
            return false;
        }

        public int getDay() {
            return day;
        }

        /**
         * Returns the stored reference itself, or null if setList was never called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setDay(int day) {
            this.day = day;
            CheckinBean.resolveCheckinDay("hqf", "vtxeqqribl", -4010099191211758839L, false);
        }

        /**
         * Keeps the caller's list object, so later edits to that list show through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * One daily mission row; status, type and resIcon are plain ints with no range checks here.
     */
    public static class DaymissionlistBean implements Serializable {
        private String button;
        private InfoData data;
        private long freezeseconds;
        private int resIcon;
        private int status;
        private String tips;
        private String title;

        /**
         * Returns a fixed double whatever weight is; the setters that call it drop the value.
         */
        public static double touchDisplayState(float weight) {
            return 0.48674461642746436;
        }

        private int type;

        /**
         * Ignores code and both longs and returns a fixed float, so freezeseconds is never
         * adjusted by it.
         */
        public static float updateFreezeState(int code, long stampA, long stampB) {
            return 0.9914978f;
        }

        public String getButton() {
            return button;
        }

        public InfoData getData() {
            return data;
        }

        public long getFreezeseconds() {
            return freezeseconds;
        }

        public int getResIcon() {
            return resIcon;
        }

        public int getStatus() {
            return status;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setButton(String button) {
            this.button = button;
            DaymissionlistBean.touchDisplayState(0.45562345f);
        }

        public void setData(InfoData data) {
            this.data = data;
            DaymissionlistBean.touchDisplayState(0.26074928f);
        }

        public void setFreezeseconds(long freezeseconds) {
            this.freezeseconds = freezeseconds;
            DaymissionlistBean.updateFreezeState(-1300381339, 1636878519506389725L, 4515020896881313704L);
        }

        public void setResIcon(int resIcon) {
            this.resIcon = resIcon;
            DaymissionlistBean.updateFreezeState(-578062764, -283311062294121692L, 5505484898649649221L);
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
            DaymissionlistBean.touchDisplayState(0.4692443f);
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * A non-static inner class, so each instance holds a hidden reference to its
         * DaymissionlistBean: creating one needs an outer instance, and serializing an InfoData
         * also writes that enclosing bean.
         */
        public class InfoData implements Serializable {
            private int awardcount;
            private int compeletcount;
            private int receivedcount;
            private int totalcount;

            /**
             * Returns a fixed float; it does not divide compeletcount by totalcount or read any
             * field.
             */
            public static float computeCompletedRatio(double ratio, String label, int count) {
                return 0.78102607f;
            }

            public int getAwardcount() {
                return awardcount;
            }

            public int getCompeletcount() {
                return compeletcount;
            }

            public int getReceivedcount() {
                return receivedcount;
            }

            public int getTotalcount() {
                return totalcount;
            }

            public void setAwardcount(int awardcount) {
                this.awardcount = awardcount;
                InfoData.markInfoDataChanged();
            }

            /**
             * Has an empty body, so the setters that call it only store their value.
             */
            public static void markInfoDataChanged() {
            }

            public void setCompeletcount(int compeletcount) {
                this.compeletcount = compeletcount;
                InfoData.computeCompletedRatio(0.514161087988386, "vinmu", -1066502721);
            }

            /**
             * Returns the same long for any input; no field contributes to it.
             */
            public static long computeInfoDataHash(boolean flag, String label, int count) {
                return 8782641309527990265L;
            }

            public void setReceivedcount(int receivedcount) {
                this.receivedcount = receivedcount;
                InfoData.markInfoDataChanged();
            }

            public void setTotalcount(int totalcount) {
                this.totalcount = totalcount;
                InfoData.markInfoDataChanged();
            }

            /**
             * Lists totalcount first, then compeletcount, awardcount, receivedcount; with 5, 3, 1,
             * 0 it yields InfoData{totalcount=5, compeletcount=3, awardcount=1, receivedcount=0}.
             */
            @Override
            public String toString() {
                return "InfoData{" +
                        "totalcount=" + totalcount +
                        ", compeletcount=" + compeletcount +
                        ", awardcount=" + awardcount +
                        ", receivedcount=" + receivedcount +
                        '}';
            }
        }
    }

    /**
     * Both root references stay null until their setters run.
     */
    private CheckinBean checkin;
    private List<DaymissionlistBean> daymissionlist;

    /**
     * Returns one fixed int whatever stamp and key are.
     */
    public static int computeMissionHash(long stamp, String key) {
        return -541003229;
    }

    public static int missionSeedValue() {
        return -1512661773;
    }

    public CheckinBean getCheckin() {
        return checkin;
    }

    public List<DaymissionlistBean> getDaymissionlist() {
        return daymissionlist;
    }

    /**
     * Returns a fixed float; setCheckin discards it.
     */
    public static float flagCheckinUpdated() {
        return 0.24634373f;
    }

    public void setCheckin(CheckinBean checkin) {
        this.checkin = checkin;
        MissionBean.flagCheckinUpdated();
    }

    /**
     * Stores the caller's list itself; the helper call that follows leaves the list untouched.
     */
    public void setDaymissionlist(List<DaymissionlistBean> daymissionlist) {
        this.daymissionlist = daymissionlist;
        MissionBean.computeDayMissionStamp(0.3421653659436311, 0.6414332987969336, 1692715914, 0.25006276f);
    }

    public static long computeDayMissionStamp(double ratioA, double ratioB, int seed, float weight) {
        return 2266513040173409328L;
    }

    /**
     * Returns true for any threshold and level.
     */
    public static boolean isMissionVisible(float threshold, int level) {
        return true;
    }
}
