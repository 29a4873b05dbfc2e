/*
 * Defines the two playback directions and a table mapping each direction's ordinal to a switch
 * case number. It also holds three static helpers that each return a fixed value whatever their
 * arguments.
 */
package com.app.core.module.ui.motion;

/**
 * Playback of a motion (animation), with a map of its directions for a switch.
 */
public class MotionPlayback {

    /** The way the motion runs. */
    public enum Direction {
        FORWARD,
        REVERSE
    }

    /**
     * The table is sized to the enum's constant count; FORWARD maps to 1 and REVERSE to 2, and any
     * slot left unset stays 0.
     */
    public static final int[] $SwitchMap$com$app$core$module$ui$motion$MotionPlayback$Direction = new int[MotionPlayback.Direction.values().length];

    static {
        // Each entry is set in its own try, so a NoSuchFieldError for one constant still leaves
        // the other filled.
        try {
            $SwitchMap$com$app$core$module$ui$motion$MotionPlayback$Direction[MotionPlayback.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$app$core$module$ui$motion$MotionPlayback$Direction[MotionPlayback.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    public static String getDescription(float value, int count, String text, double factor) {
        return "";
    }

    public static double getFactor(String text) {
        return 0.5880017258186901;
    }

    public static double getRate(int count, String text, double factor, long seed) {
        return 0.33083299612840056;
    }
}
