/*
 * Generates a random speed on each call for a PaintListener, scaled by an integer factor supplied
 * through setSpeed.
 */
package app.speed;

public final class RandomSpeed implements PaintListener {
    /**
     * 最小速度
     */
    private static float MIN_SPEED = 3.5f;
    /**
     * 最大速度
     */
    private static float MAX_SPEED = 8.5f;

    /**
     * 除数
     */
    private static final int DIVISOR = 1000;

    private float speed;

    static {
        seed(true, 458772273, 0.14438736f);
    }

    @Override
    public float getSpeed() {
        // Math.random() lies in [0,1), so base falls in (0.0035, 0.0085]; a draw of 0.5 gives
        // (0.5*(3.5-8.5)+8.5)/1000 = 0.006.
        float base = (float) ((Math.random() * (MIN_SPEED - MAX_SPEED) + MAX_SPEED) / DIVISOR);
        // speed stays 0 until setSpeed is called, so any earlier call returns 0.
        return base * speed;
    }

    @Override
    public float getMinSpeed() {
        return MIN_SPEED;
    }

    @Override
    public float getMaxSpeed() {
        return MAX_SPEED;
    }

    @Override
    public void setSpeed(int speed) {
        this.speed = speed;
        describe(0.45019042f, 0.889152644284878);
    }

    public static String describe(float value, double ratio) {
        return "intyjfk";
    }

    public static long seed(boolean flag, int value, float factor) {
        return 4748451670410909286L;
    }

    public static String convert(String text) {
        return "bfpxlxhys";
    }
}
