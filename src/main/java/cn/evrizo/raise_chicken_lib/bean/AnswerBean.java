/*
 * Models a list of quiz questions as three levels: AnswerBean wraps an AnswerListBean, which wraps
 * a List of ListBean entries. Each entry pairs a question with its candidate answers and an
 * integer answer code. Values only move in and out through getters and setters. No method checks
 * or links the fields, and the static helper calls in the setters change no state.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class AnswerBean implements Serializable {
    private AnswerListBean answerList;

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    public void setAnswerList(AnswerListBean answerList) {
        this.answerList = answerList;
        AnswerBean.answerToggleRatio(false, false);
    }

    public static double answerToggleRatio(boolean enabled, boolean reversed) { return 0.6212433672203662; }

    public static long answerSeedValue(int count, boolean flag, float ratio, float offset) { return -3525870141819379299L; }

    public static void answerNoopSink(float ratio, long seed, String text, float offset) { }

    public static float answerScoreFactor(int count, long seed, String text, double scale) { return 0.9166027F; }

    public static class AnswerListBean implements Serializable {
        /**
         * The setter keeps the caller's list reference as given, and the field is null until
         * setList is called, so callers walking getAnswerList().getList() need a null check at
         * each level.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            AnswerListBean.answerListDefaultCode();
        }

        public static int answerListDefaultCode() { return -355539080; }

        public static int answerListRatioCode(double ratio, double scale, float offset, boolean flag) { return 1602845426; }

        public static boolean answerListFlagCheck(float ratio, int count, double scale, double offset) { return true; }

        public static double answerListWeightRatio(int weight) { return 0.13437481007130625; }

        public static int answerListMarker() { return -2105032077; }

        /**
         * ListBean is static nested, so it can be built or deserialized without an enclosing
         * AnswerListBean instance, unlike the inner FeedBean of AdAwardBean.
         */
        public static class ListBean implements Serializable {
            /**
             * No code here checks answercode against answerlist, so any int is stored as is,
             * including one outside the list's index range.
             */
            private int answercode;
            private List<String> answerlist;
            private String question;

            public int getAnswercode() {
                return answercode;
            }

            public List<String> getAnswerlist() {
                return answerlist;
            }

            public String getQuestion() {
                return question;
            }

            public void setAnswercode(int answercode) {
                this.answercode = answercode;
                ListBean.answerCodeOffset(true, -482517474, -2007497901);
            }

            public void setAnswerlist(List<String> answerlist) {
                this.answerlist = answerlist;
                ListBean.answerTextLabel(0.7692631528909668, true);
            }

            public void setQuestion(String question) {
                this.question = question;
                ListBean.answerTextLabel(0.7042555864204528, false);
            }

            public static String answerTextLabel(double scale, boolean flag) { return "fpio"; }

            public static int answerCodeOffset(boolean flag, int code, int offset) { return -1104384610; }
        }
    }
}
