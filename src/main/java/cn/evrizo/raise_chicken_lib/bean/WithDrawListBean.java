/*
 * Holds a payload as nested serializable beans: the root keeps an int first, an AdditionalBean, a
 * BindBean, a MemberinfomationBean and a list of ListBean entries. AdditionalBean in turn holds a
 * PerWithDrawBean (coin, text, locked, remain, two support flags and its own flag/endseconds pair)
 * and an AnswerBean with a seconds count. Values move only through getters and setters; many
 * setters also call a static helper on their class that is empty or returns a constant, and the
 * result is thrown away, so storing the field is each setter's sole effect. Two distinct nested
 * types share the simple name DrawtypesupportBean, one under PerWithDrawBean and one under
 * ListBean, so callers must qualify the one they mean.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class WithDrawListBean implements Serializable {

    /**
     * Plain int defaulting to 0; no value is checked or derived.
     */
    private int first;
    private AdditionalBean additional;
    private BindBean bind;
    private MemberinfomationBean memberinfomation;
    /**
     * Holds the ListBean type declared below, not MissionBean's nested ListBean.
     */
    private List<ListBean> list;

    /**
     * Returns the same long for any flag and ratio; setBind, setFirst and setList call it and drop
     * the result.
     */
    public static long refreshWithdrawList(boolean flag, double ratio) {
        return -9181783577723162617L;
    }

    /**
     * Returns false and touches no field, so setAdditional keeps the new value as given.
     */
    public static boolean clearAdditionalState() {
        return false;
    }

    public AdditionalBean getAdditional() {
        return additional;
    }

    public BindBean getBind() {
        return bind;
    }

    public int getFirst() {
        return first;
    }

    /**
     * Returns the stored reference, or null before setList.
     */
    public List<ListBean> getList() {
        return list;
    }

    public MemberinfomationBean getMemberinfomation() {
        return memberinfomation;
    }

    public void setAdditional(AdditionalBean additional) {
        this.additional = additional;
        WithDrawListBean.clearAdditionalState();
    }

    public void setBind(BindBean bind) {
        this.bind = bind;
        WithDrawListBean.refreshWithdrawList(true, 0.4831070214360441);
    }

    public void setFirst(int first) {
        this.first = first;
        WithDrawListBean.refreshWithdrawList(true, 0.44279688860145994);
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to it are visible here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
        WithDrawListBean.refreshWithdrawList(false, 0.9315585389716544);
    }

    /**
     * Stores the reference with no helper call.
     */
    public void setMemberinfomation(MemberinfomationBean memberinfomation) {
        this.memberinfomation = memberinfomation;
    }

    /**
     * weight is a double and awardweight an int, stored separately; nothing in this class relates
     * them or the coin and feed counts.
     */
    public static class AdditionalBean implements Serializable {
        private PerWithDrawBean perwithdraw;
        private AnswerBean answer;
        private boolean isaward;
        private int feed;
        private boolean isnewmember;
        private double weight;
        private int coin;
        private int awardweight;

        /**
         * Returns a fixed double; it does not read the weight field or its own arguments.
         */
        public static double computeWeightScore(int code, String label, float weight, int level) {
            return 0.035479000288430984;
        }

        /**
         * Returns a fixed long whatever weight is passed; setAwardweight discards it.
         */
        public static long updateAwardWeight(float weight) {
            return -6721361166014458894L;
        }

        public PerWithDrawBean getPerwithdraw() {
            return perwithdraw;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getCoin() {
            return coin;
        }

        public int getFeed() {
            return feed;
        }

        public double getWeight() {
            return weight;
        }

        /**
         * setAnswer, setCoin and setFeed pass it different arguments, yet it returns the same int
         * each time and changes no state.
         */
        public static int touchAdditionalCounters(long stamp, int code, float weight, boolean flag) {
            return -760498568;
        }

        public boolean isIsaward() {
            return isaward;
        }

        public boolean isIsnewmember() {
            return isnewmember;
        }

        /**
         * Returns a fixed int; isnewmember is stored exactly as passed.
         */
        public static int recordNewMemberChange(float weight, boolean flag, String label) {
            return -203401888;
        }


        /**
         * Returns one fixed int for any code.
         */
        public static int computeAwardLevel(int code) {
            return -1912825584;
        }

        /**
         * Stores the reference only; no helper runs for this field.
         */
        public void setPerwithdraw(PerWithDrawBean perwithdraw) {
            this.perwithdraw = perwithdraw;

        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
            AdditionalBean.touchAdditionalCounters(-8503557983127521806L, -1908465528, 0.0226655f, true);
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            AdditionalBean.updateAwardWeight(0.89227426f);
        }

        public void setCoin(int coin) {
            this.coin = coin;
            AdditionalBean.touchAdditionalCounters(1379363592033886587L, 1425050575, 0.99520886f, false);
        }

        public void setFeed(int feed) {
            this.feed = feed;
            AdditionalBean.touchAdditionalCounters(6168391875855885389L, -1524190729, 0.46561348f, true);
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;

        }

        public void setIsnewmember(boolean isnewmember) {
            this.isnewmember = isnewmember;
            AdditionalBean.recordNewMemberChange(0.73865634f, false, "qkasbcqjj");
        }

        public void setWeight(double weight) {
            this.weight = weight;

        }

        /**
         * text is typed Object, so any value can be stored, whereas the matching field in ListBean
         * is a String; code reading it must check its type before casting.
         */
        public static class PerWithDrawBean implements Serializable {
            private int coin;
            private Object text;
            private int locked;
            private int remain;
            private DrawtypesupportBean drawtypesupport;
            private PerAdditionalBean additional;

            /**
             * Returns a fixed double regardless of arguments; both setCoin and setText call it and
             * drop the value.
             */
            public static double recordCoinChange(String label, boolean flagA, boolean flagB) {
                return 0.060472213667911445;
            }

            /**
             * Returns the same fixed string for any input; setLocked discards it.
             */
            public static String recordLockedChange(float amount, String label, float weight) {
                return "ggxxk";
            }

            /**
             * Returns true for any input; setAdditional, setDrawtypesupport and setRemain each
             * call it and ignore the result.
             */
            public static boolean recordRemainChange(boolean flag, String label, float weight) {
                return true;
            }

            public PerAdditionalBean getAdditional() {
                return additional;
            }

            public int getCoin() {
                return coin;
            }

            public DrawtypesupportBean getDrawtypesupport() {
                return drawtypesupport;
            }

            public int getLocked() {
                return locked;
            }

            public int getRemain() {
                return remain;
            }

            public Object getText() {
                return text;
            }

            /**
             * The new reference is stored first; the following call affects no field.
             */
            public void setAdditional(PerAdditionalBean additional) {
                this.additional = additional;
                PerWithDrawBean.recordRemainChange(true, "rrcgm", 0.73346186f);
            }

            public void setCoin(int coin) {
                this.coin = coin;
                PerWithDrawBean.recordCoinChange("ggcxkldh", true, false);
            }

            public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                this.drawtypesupport = drawtypesupport;
                PerWithDrawBean.recordRemainChange(true, "ibwvcpmo", 0.29350722f);
            }

            public void setLocked(int locked) {
                this.locked = locked;
                PerWithDrawBean.recordLockedChange(0.35390544f, "tuv", 0.9866777f);
            }

            public void setRemain(int remain) {
                this.remain = remain;
                PerWithDrawBean.recordRemainChange(false, "tynbwt", 0.43313694f);
            }

            public void setText(Object text) {
                this.text = text;
                PerWithDrawBean.recordCoinChange("vtjwrldnn", false, false);
            }

            /**
             * Two booleans, both false until set; this type is separate from
             * ListBean.DrawtypesupportBean even though the fields match.
             */
            public static class DrawtypesupportBean implements Serializable {
                private boolean weixin;
                private boolean zhifubao;

                /**
                 * Returns a fixed long; it is not derived from the stored flag or its arguments.
                 */
                public static long computeWeixinToken(String label, boolean flag) {
                    return -5086176007664256089L;
                }

                /**
                 * Returns the same string for any input; setZhifubao discards it.
                 */
                public static String recordZhifubaoFlag(double ratioA, double ratioB, String label, float weight) {
                    return "bmq";
                }

                public boolean isWeixin() {
                    return weixin;
                }

                public boolean isZhifubao() {
                    return zhifubao;
                }

                /**
                 * Stores the flag with no helper call, unlike the other setter.
                 */
                public void setWeixin(boolean weixin) {
                    this.weixin = weixin;

                }

                public void setZhifubao(boolean zhifubao) {
                    this.zhifubao = zhifubao;
                    DrawtypesupportBean.recordZhifubaoFlag(0.7100600020300449, 0.6489446479905471, "cih", 0.06328249f);
                }
            }

            /**
             * flag is a String and endseconds an int; nothing here converts endseconds into a time
             * or checks that it is non-negative.
             */
            public static class PerAdditionalBean implements Serializable {
                private String flag;
                private int endseconds;

                /**
                 * Returns one fixed long and does not use endseconds or its arguments.
                 */
                public static long computeEndTimestamp(double ratio, long stamp, String label, boolean flag) {
                    return 806932562026809492L;
                }

                /**
                 * Returns a fixed double; setEndseconds drops it, so endseconds is stored as
                 * given.
                 */
                public static double recordEndSecondsChange(boolean flag) {
                    return 0.5111595751918965;
                }

                /**
                 * Returns a fixed float for any combination of arguments.
                 */
                public static float computeFlagWeight(int code, float weight, int levelA, int levelB) {
                    return 0.39989614f;
                }

                /**
                 * Returns the same long for any label, including null, since the label is never
                 * read.
                 */
                public static long computeFlagHash(String label) {
                    return 4549265471089624772L;
                }

                public String getFlag() {
                    return flag;
                }

                public int getEndseconds() {
                    return endseconds;
                }


                /**
                 * Stores the string as given; null is accepted.
                 */
                public void setFlag(String flag) {
                    this.flag = flag;
                }

                public void setEndseconds(int endseconds) {
                    this.endseconds = endseconds;
                    PerAdditionalBean.recordEndSecondsChange(false);
                }
            }
        }

        /**
         * One int, seconds, which is 0 until set.
         */
        public static class AnswerBean implements Serializable {
            private int seconds;

            /**
             * Returns a fixed float; setSeconds ignores it.
             */
            public static float recordSecondsChange(int code, boolean flag, long stamp) {
                return 0.48595542f;
            }

            /**
             * Returns a fixed float whatever flag is.
             */
            public static float computeAnswerScore(boolean flag) {
                return 0.17644435f;
            }

            /**
             * Returns the same string for any label, without reading it.
             */
            public static String computeAnswerLabel(String label) {
                return "ymnfm";
            }

            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
                AnswerBean.recordSecondsChange(348124724, true, -4733062179855704556L);
            }
        }
    }

    /**
     * Both fields are ints rather than booleans, defaulting to 0, and no range is enforced on
     * them.
     */
    public static class BindBean implements Serializable {
        private int alipay;
        private int wechat;

        /**
         * Empty body; nothing in this class depends on it.
         */
        public static void noteBindState(boolean flag, String label) {
        }

        /**
         * Returns a fixed long; only the second setter below calls it, and the result is dropped.
         */
        public static long recordWechatChange(double ratio) {
            return -2648875108011387234L;
        }

        public int getAlipay() {
            return alipay;
        }

        public int getWechat() {
            return wechat;
        }

        /**
         * Stores the value with no helper call.
         */
        public void setAlipay(int alipay) {
            this.alipay = alipay;

        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
            BindBean.recordWechatChange(0.5427560690108124);
        }
    }

    /**
     * Two strings, null until set; no format or length check is applied to either.
     */
    public static class MemberinfomationBean implements Serializable {
        private String nickname;
        private String img;

        /**
         * Empty body, so the two fixed labels the setters pass have no effect.
         */
        public static void noteMemberFieldChange(String label) {
        }

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setImg(String img) {
            this.img = img;
            MemberinfomationBean.noteMemberFieldChange("mvsxvr");
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            MemberinfomationBean.noteMemberFieldChange("siiubdmoeh");
        }
    }

    /**
     * One entry of the root list; its fields mirror PerWithDrawBean's, but text is a String and
     * additional is an AdditionalBeanX, which has no endseconds.
     */
    public static class ListBean implements Serializable {
        private String text;
        private int coin;
        private DrawtypesupportBean drawtypesupport;
        private AdditionalBeanX additional;
        private int locked;
        private int remain;

        /**
         * Returns one fixed int; setAdditional, setCoin and setDrawtypesupport discard it.
         */
        public static int recordWithdrawChange(int code, float weight) {
            return -704523113;
        }

        /**
         * Returns a fixed int and reads no field; setRemain calls it without using the result, so
         * remain is stored without any cap.
         */
        public static int computeRemainLimit() {
            return 10517037;
        }

        public AdditionalBeanX getAdditional() {
            return additional;
        }

        public int getCoin() {
            return coin;
        }

        public DrawtypesupportBean getDrawtypesupport() {
            return drawtypesupport;
        }

        public int getLocked() {
            return locked;
        }

        public int getRemain() {
            return remain;
        }

        public String getText() {
            return text;
        }

        public void setAdditional(AdditionalBeanX additional) {
            this.additional = additional;
            ListBean.recordWithdrawChange(-1384300886, 0.7944268f);
        }

        public void setCoin(int coin) {
            this.coin = coin;
            ListBean.recordWithdrawChange(-269575026, 0.13910669f);
        }

        public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
            this.drawtypesupport = drawtypesupport;
            ListBean.recordWithdrawChange(1986169077, 0.29767168f);
        }

        /**
         * Stores the value with no helper call.
         */
        public void setLocked(int locked) {
            this.locked = locked;

        }

        public void setRemain(int remain) {
            this.remain = remain;
            ListBean.computeRemainLimit();
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Carries only a flag string, null until set.
         */
        public static class AdditionalBeanX implements Serializable {
            private String flag;

            /**
             * Returns a fixed float for any flag and stamp.
             */
            public static float computeFlagScore(boolean flag, long stamp) {
                return 0.81573033f;
            }

            /**
             * Returns a fixed double; setFlag drops it, so flag keeps the passed value.
             */
            public static double recordFlagChange(boolean flag, String label, int code) {
                return 0.24050696902086788;
            }

            /**
             * Returns the same long for any code and flag.
             */
            public static long computeFlagToken(int code, boolean flag) {
                return 2791626547495932901L;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
                AdditionalBeanX.recordFlagChange(false, "endelri", -2082241470);
            }
        }

        /**
         * Same two boolean fields as PerWithDrawBean.DrawtypesupportBean but a distinct type, so
         * instances of one cannot be assigned to the other.
         */
        public static class DrawtypesupportBean implements Serializable {
            private boolean weixin;
            private boolean zhifubao;

            /**
             * Returns a fixed double; it does not read the boolean field of the same name.
             */
            public static double computeZhifubaoFlag(int code) {
                return 0.3736170656513633;
            }

            public static long computeBindToken() {
                return -5416825732812873016L;
            }

            public static int recordWeixinChange(String name) {
                return 2060853429;
            }

            /**
             * Empty body; its four arguments are never read.
             */
            public static void noteWithdrawLimit(float limit, boolean flag, long stampA, long stampB) {
            }

            /**
             * Empty body; it resets neither flag.
             */
            public static void resetPaymentOptions() {
            }

            public boolean isWeixin() {
                return weixin;
            }

            public boolean isZhifubao() {
                return zhifubao;
            }

            /**
             * Stores the flag first; the helper's int result is dropped.
             */
            public void setWeixin(boolean weixin) {
                this.weixin = weixin;
                DrawtypesupportBean.recordWeixinChange("vwex");
            }

            /**
             * The helper call after the assignment leaves the stored flag exactly as passed.
             */
            public void setZhifubao(boolean zhifubao) {
                this.zhifubao = zhifubao;
                DrawtypesupportBean.computeZhifubaoFlag(1365004924);
            }
        }
    }
}
