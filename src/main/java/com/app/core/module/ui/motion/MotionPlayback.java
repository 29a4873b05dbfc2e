package com.app.core.module.ui.motion;

/**
 * Playback of a motion (animation); MotionPlayback$2 maps its directions for a switch.
 */
public class MotionPlayback {

    /** The way the motion runs. */
    public enum Direction {
        FORWARD,
        REVERSE
    }
}
