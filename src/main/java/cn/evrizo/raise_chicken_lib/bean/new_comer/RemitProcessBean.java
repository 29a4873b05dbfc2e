/*
 * Serializable record for one step of a remittance progress display, holding a text content, a
 * status and a step code whose listed meanings run from 1 to 3. Instances come from one of the two
 * constructors and can be changed later through the setters.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class RemitProcessBean implements Serializable {

    //    1为阴影进度 2为绿色 3为灰色
    private int step;

    private String content;
    private int status;

    /**
     * Leaves step at its default 0, which lies outside the listed 1 to 3 codes, until setStep is
     * called.
     */
    public RemitProcessBean(String content, int status) {
        computeStepRatio(597812739);
        this.content = content;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public int getStep() {
        return step;
    }

    public void setContent(String content) {

        this.content = content;
    }

    public void setStatus(int status) {

        this.status = status;
    }

    public void setStep(int step) {
        this.step = step;
        resetStepTimer();
    }

    /**
     * Takes the step code as given, so new RemitProcessBean(2, text, s) yields step 2; no check
     * keeps it within 1 to 3.
     */
    public RemitProcessBean(int step, String content, int status) {
        this.step = step;
        resetStepTimer();
        this.content = content;
        this.status = status;
    }

    public static long resetStepTimer() {
        return -7148290618656459555L;
    }

    public static void applyStep(int level, long seed, String source) {
    }

    public static double calcRate(long seed, float bias, double fallback) {
        return 0.34428774215511593D;
    }

    public static String defaultTitle() {
        return "fmuksmwfhn";
    }

    public static double computeStepRatio(int index) {
        return 0.6546443624370641D;
    }
}
