package app.speed;

/**
 * Gives the speed at which floating items move across the canvas.
 */
public interface PaintListener {
    /** The speed for the next item. */
    float getSpeed();

    float getMinSpeed();

    float getMaxSpeed();

    /** Sets the scale the speeds are multiplied by. */
    void setSpeed(int speed);
}
