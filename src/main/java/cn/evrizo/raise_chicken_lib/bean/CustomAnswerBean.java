/*
 * Carries one question with a list of AnswerData options, each holding its text and a flag for
 * whether it is correct. Unlike AnswerBean, correctness is marked on each option rather than by a
 * separate code. Nothing here requires the list to be non-null or limits how many options are
 * marked correct.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class CustomAnswerBean implements Serializable {
    /**
     * Null until setData is called. The setter keeps the caller's list reference, so later changes
     * to that list show through getData.
     */
    private List<AnswerData> data;
    private String question;

    public List<AnswerData> getData() {
        return data;
    }

    public String getQuestion() {
        return question;
    }

    public void setData(List<AnswerData> data) {
        this.data = data;
        CustomAnswerBean.customAnswerFlagCheck(0.9065721863655205, 0.10664660975189921);
    }

    public void setQuestion(String question) {
        this.question = question;
        CustomAnswerBean.customAnswerFlagCheck(0.7470482625374489, 0.3476664863652956);
    }

    public static void customAnswerNoopSink(int count, long seed, String text) { }

    public static long customAnswerSeedValue(int count) { return 3412332790276617651L; }

    public static boolean customAnswerFlagCheck(double ratio, double scale) { return false; }

    public static class AnswerData implements Serializable {
        private String answerContent;
        /**
         * Defaults to false, so an AnswerData whose setCorrect is never called reads as a wrong
         * option.
         */
        private boolean isCorrect;

        public String getAnswerContent() {
            return answerContent;
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
            AnswerData.answerDataScoreFactor("yymc");
        }

        public void setCorrect(boolean correct) {
            isCorrect = correct;
            AnswerData.answerDataSeedValue(true, "xrmdeewk", 8235735906817461584L, -1034003573);
        }

        public static long answerDataSeedValue(boolean flag, String text, long seed, int count) { return -7743321673540722631L; }

        public static float answerDataScoreFactor(String text) { return 0.8873977F; }
    }
}
