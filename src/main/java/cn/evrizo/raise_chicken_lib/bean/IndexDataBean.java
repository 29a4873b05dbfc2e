/*
 * Models the index data as a tree: IndexDataBean holds a ChickBean with weight, feed and award
 * values plus two sub-beans. One is an AnswerBean holding remain and freezeseconds counts. The
 * other is an AddtiondrawBean whose MinidrawBean carries coin, remain, lock and text values and
 * two further beans, one for supported draw types and one for an extra flag. Every nested class is
 * static and Serializable, so each level can be built on its own. The getters and setters only
 * move values, and the toString chain prints only part of the tree.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexDataBean implements Serializable {
    /**
     * Null until setChick is called; in that case toString prints chick=null.
     */
    private ChickBean chick;

    public ChickBean getChick() {
        return chick;
    }

    public void setChick(ChickBean chick) {
        this.chick = chick;
        IndexDataBean.indexDataNoopSink(false, -1533073937);
    }

    public static void indexDataNoopSink(boolean flag, int code) { }

    /**
     * Gets the chick text by string concatenation through ChickBean.toString, so the output shows
     * weight, award and feed values but none of the answer or draw sub-beans.
     */
    @Override
    public String toString() {
        return "IndexDataBean{" +
                "chick=" + chick +
                '}';
    }

    /**
     * Holds the per-chick state as scalar fields plus two sub-beans, answer and addtiondraw, each
     * of which stays null until its setter runs.
     */
    public static class ChickBean implements Serializable {
        private AddtiondrawBean addtiondraw;
        /**
         * This type resolves to the member class ChickBean.AnswerBean declared below, which
         * shadows the top-level AnswerBean of this package, so a quiz-list AnswerBean cannot be
         * assigned here.
         */
        private AnswerBean answer;
        private int awardweight;
        private int feed;
        /**
         * A primitive boolean, so it reads false until setIsaward runs.
         */
        private boolean isaward;
        /**
         * A double, unlike the int awardweight, so fractional weights are kept here but not in
         * awardweight.
         */
        private double weight;

        public AddtiondrawBean getAddtiondraw() {
            return addtiondraw;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getFeed() {
            return feed;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isIsaward() {
            return isaward;
        }

        /**
         * Assigns the reference only; the helper call after it changes no field.
         */
        public void setAddtiondraw(AddtiondrawBean addtiondraw) {
            this.addtiondraw = addtiondraw;
            ChickBean.chickAwardScore("bsbocn", 6633432152672058119L, -2300912365696722431L, false);
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
        }

        public void setFeed(int feed) {
            this.feed = feed;
            ChickBean.chickLabelText(0.089465916F);
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            ChickBean.chickLabelText(0.79838157F);
        }

        public static float chickAwardScore(String text, long seed, long other, boolean flag) { return 0.49721372F; }

        public static String chickLabelText(float ratio) { return "iaaspfk"; }

        public static boolean chickAwardCheck(double scale, int count) { return true; }

        public static String chickMessageText(long seed, int count, long other) { return "ocqtyldn"; }

        public static boolean chickFlagCheck(long seed, double scale, double offset) { return true; }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        /**
         * Lists only the four scalar fields, in the order weight, isaward, awardweight, feed.
         * addtiondraw and answer are left out, so printing an IndexDataBean never walks into the
         * draw or answer sub-beans.
         */
        @Override
        public String toString() {
            return "ChickBean{" +
                    "weight=" + weight +
                    ", isaward=" + isaward +
                    ", awardweight=" + awardweight +
                    ", feed=" + feed +
                    '}';
        }

        /**
         * Holds two ints, remain and freezeseconds, both 0 until set. Nothing here checks how the
         * two relate.
         */
        public static class AnswerBean implements Serializable {
            private int freezeseconds;
            private int remain;

            public int getFreezeseconds() {
                return freezeseconds;
            }

            public int getRemain() {
                return remain;
            }

            public void setFreezeseconds(int freezeseconds) {
                this.freezeseconds = freezeseconds;
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            /**
             * Prints remain before freezeseconds; for example remain=2 and freezeseconds=30 give
             * AnswerBean{remain=2, freezeseconds=30}.
             */
            @Override
            public String toString() {
                return "AnswerBean{" +
                        "remain=" + remain +
                        ", freezeseconds=" + freezeseconds +
                        '}';
            }

            public static int chickAnswerCode(long seed) { return 1636321303; }

            public static float chickAnswerRatio(long seed) { return 0.32655394F; }

            public static int chickAnswerOffset(int count, long seed) { return -81751833; }
        }

        /**
         * Wraps one MinidrawBean together with its own remain count. That count is separate from
         * MinidrawBean.remain, and no code keeps the two in step.
         */
        public static class AddtiondrawBean implements Serializable {
            /**
             * Null until setMinidraw is called, so callers walking
             * chick.getAddtiondraw().getMinidraw() must check each step for null.
             */
            private MinidrawBean minidraw;
            private int remain;

            public MinidrawBean getMinidraw() {
                return minidraw;
            }

            public int getRemain() {
                return remain;
            }

            public void setMinidraw(MinidrawBean minidraw) {
                this.minidraw = minidraw;
                AddtiondrawBean.addtionDrawCode(0.922575217427351, "wuvcfsf", -383026012, 0.89235854F);
            }

            public void setRemain(int remain) {
                this.remain = remain;
                AddtiondrawBean.addtionDrawSeedValue(-1306412007, "ofvdvjr");
            }

            public static long addtionDrawSeedValue(int seed, String text) { return -2807743027930339055L; }

            public static void addtionDrawNoopSink(boolean flag, double scale, long seed, boolean other) { }

            public static int addtionDrawCode(double scale, String text, int code, float ratio) { return -736161994; }

            /**
             * Carries the values of one mini draw: coin, remain and locked as ints, a text label,
             * and two sub-beans for the supported draw types and an extra flag.
             */
            public static class MinidrawBean implements Serializable {
                private AdditionalBean additional;
                private int coin;
                private DrawtypesupportBean drawtypesupport;
                /**
                 * Stored as an int rather than a boolean, so any value is kept; nothing here
                 * limits it to 0 or 1.
                 */
                private int locked;
                private int remain;
                private String text;

                public AdditionalBean getAdditional() {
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

                public void setAdditional(AdditionalBean additional) {
                    this.additional = additional;
                    MinidrawBean.miniDrawNoopSink(0.27954656623073526, "ngekp");
                }

                public void setCoin(int coin) {
                    this.coin = coin;
                    MinidrawBean.miniDrawFlagSink(true, "vdynn", 0.4720928F, 0.78853923F);
                }

                public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                    this.drawtypesupport = drawtypesupport;
                    MinidrawBean.miniDrawNoopSink(0.12127598989963995, "porbitdnc");
                }

                public static void miniDrawFlagSink(boolean flag, String text, float ratio, float offset) { }

                public static float miniDrawRatio(int count, int other) { return 0.3195992F; }

                public static String miniDrawLabel(float ratio, double scale) { return "bsleacwhp"; }

                public static void miniDrawNoopSink(double scale, String text) { }

                public void setLocked(int locked) {
                    this.locked = locked;
                    MinidrawBean.miniDrawLabel(0.023593307F, 0.31974889867162903);
                }

                public void setRemain(int remain) {
                    this.remain = remain;
                    MinidrawBean.miniDrawLabel(0.46960205F, 0.43781532040126747);
                }

                public void setText(String text) {
                    this.text = text;
                    MinidrawBean.miniDrawLabel(0.8898209F, 0.583266317062423);
                }

                /**
                 * Includes the two nested beans through their own toString by concatenation, so a
                 * null sub-bean prints as null instead of throwing. For example coin=5, remain=1,
                 * text ab, locked=0 with both sub-beans null give MinidrawBean{coin=5, remain=1,
                 * text='ab', locked=0, additional=null, drawtypesupport=null}.
                 */
                @Override
                public String toString() {
                    return "MinidrawBean{" +
                            "coin=" + coin +
                            ", remain=" + remain +
                            ", text='" + text + '\'' +
                            ", locked=" + locked +
                            ", additional=" + additional +
                            ", drawtypesupport=" + drawtypesupport +
                            '}';
                }

                /**
                 * Holds two independent boolean flags, weixin and zhifubao, both false by default.
                 * They can be true together or both false, since nothing here enforces a single
                 * choice.
                 */
                public static class DrawtypesupportBean implements Serializable {
                    private boolean weixin;
                    private boolean zhifubao;

                    public boolean isWeixin() {
                        return weixin;
                    }

                    public boolean isZhifubao() {
                        return zhifubao;
                    }

                    public void setWeixin(boolean weixin) {
                        this.weixin = weixin;
                        DrawtypesupportBean.drawTypeCheck("ksn", 2575282985502814287L);
                    }

                    public void setZhifubao(boolean zhifubao) {
                        this.zhifubao = zhifubao;
                        DrawtypesupportBean.drawTypeCheck("ojeskxyp", 5082329794904396391L);
                    }

                    public static boolean drawTypeCheck(String text, long seed) { return false; }

                    public static int drawTypeCode(boolean flag, float ratio, String text, long seed) { return 1365434655; }

                    @Override
                    public String toString() {
                        return "DrawtypesupportBean{" +
                                "weixin=" + weixin +
                                ", zhifubao=" + zhifubao +
                                '}';
                    }
                }

                /**
                 * Wraps a single int flag; any value is stored, and toString prints it as
                 * AdditionalBean{flag=N}.
                 */
                public static class AdditionalBean implements Serializable {
                    private int flag;

                    public int getFlag() {
                        return flag;
                    }

                    public void setFlag(int flag) {
                        this.flag = flag;
                        AdditionalBean.additionalRatio(-106763513);
                    }

                    public static int additionalFlagCode(int code, boolean flag, long seed, String text) { return 572767887; }

                    public static boolean additionalTextCheck(String text) { return false; }

                    public static boolean additionalValidCheck(int code, boolean flag, String text) { return true; }

                    public static double additionalRatio(int count) { return 0.7311277753462182; }

                    public static String additionalLabel(double scale, int count, double other) { return "yqkpy"; }

                    @Override
                    public String toString() {
                        return "AdditionalBean{" +
                                "flag=" + flag +
                                '}';
                    }
                }
            }
        }
    }
}
