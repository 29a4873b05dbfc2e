package render;

/**
 * The area a floating item is drawn in: its right edge and its height, in pixels.
 */
public class DrawSlot {
    public int right;

    public int height;
}
